package com.yourname.qaqaccounting.ui.yearend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.core.AccountingRepository;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The year-end screen ("more" item 6) posts the year's closing entry CLOSE-<year> into capital. */
@RunWith(RobolectricTestRunner.class)
public class YearEndClosingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(25);
    }

    @Test
    public void closingPostsTheYearsLossIntoCapital() throws Exception {
        AccountingDao dao = AppDatabase.getDatabase(app).accountingDao();
        AccountingRepository repository = new AccountingRepository(dao, app);
        AccountEntity rent = new AccountEntity(0, "مصروف الإيجار", "مصروفات", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        int rentId = BuildersKt.<Long>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.createAccount(rent, "", c)).intValue();
        JournalEntryEntity expense = new JournalEntryEntity(0, System.currentTimeMillis(), "EXP-1", "إيجار المحل", "سند صرف");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.postDoubleEntry(expense, Arrays.asList(
                new EntryLineEntity(0, 0, rentId, 1, 200.0, 1.0, 200.0, 0.0, "إيجار"),
                new EntryLineEntity(0, 0, 1, 1, 200.0, 1.0, 0.0, 200.0, "إيجار")), c));

        YearEndClosingActivity activity = Robolectric.buildActivity(YearEndClosingActivity.class).setup().get();
        for (int i = 0; i < 200 && activity.netProfit == 0.0; i++) {
            idle();
        }
        assertEquals(-200.0, activity.netProfit, 0.001);

        activity.executeClosingButton.performClick();
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            idle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String closeRef = "CLOSE-" + activity.selectedYear;
        JournalEntryEntity closing = null;
        for (int i = 0; i < 400 && closing == null; i++) {
            idle();
            closing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.getJournalEntryByDocumentNumber(closeRef, c));
        }

        assertNotNull(closing);
        int entryId = closing.getEntryId();
        List<EntryLineEntity> lines = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.getEntryLinesByEntryId(entryId, c));
        assertEquals(2, lines.size());
        for (EntryLineEntity line : lines) {
            // A loss is debited to capital (6).
            if (line.getAccountId() == 6) {
                assertEquals(200.0, line.getDebit(), 0.001);
            }
        }
    }
}
