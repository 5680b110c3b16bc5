package com.yourname.qaqaccounting.ui.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.AccountingRepository;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily transactions screen (dashboard, "more") lists the day's journal entries. */
@RunWith(RobolectricTestRunner.class)
public class DailyTransactionsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    @Test
    public void listsTheDaysEntries() throws Exception {
        AccountingRepository repository = new AccountingRepository(AppDatabase.getDatabase(app).accountingDao(), app);
        JournalEntryEntity entry = new JournalEntryEntity(0, System.currentTimeMillis(), "DT-1", "توريد نقدية اليوم", "سند قيد");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.postDoubleEntry(entry, Arrays.asList(
                new EntryLineEntity(0, 0, 1, 1, 75.0, 1.0, 75.0, 0.0, "توريد"),
                new EntryLineEntity(0, 0, 6, 1, 75.0, 1.0, 0.0, 75.0, "توريد")), c));

        DailyTransactionsActivity activity = Robolectric.buildActivity(DailyTransactionsActivity.class).setup().get();
        JournalEntryEntity shown = null;
        for (int i = 0; i < 200 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            for (JournalEntryEntity e : activity.adapter.getCurrentList()) {
                if ("DT-1".equals(e.getDocumentNumber())) {
                    shown = e;
                }
            }
        }

        assertNotNull(shown);
        assertEquals("توريد نقدية اليوم", shown.getDescription());
        assertEquals("سند قيد", shown.getEntryType());
    }
}
