package com.yourname.qaqaccounting.ui.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.core.AccountingRepository;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voucher screen, opened as the "+" menu and the account actions open it: save, refusal, edit. */
@RunWith(RobolectricTestRunner.class)
public class VoucherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AccountingDao dao() {
        return AppDatabase.getDatabase(app).accountingDao();
    }

    private double balance(int accountId) {
        return this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    private List<Integer> entryIds(int accountId) {
        return run((s, c) -> dao().getEntryIdsByAccountId(accountId, c));
    }

    private int customer() {
        AccountingRepository repository = new AccountingRepository(dao(), app);
        AccountEntity customer = new AccountEntity(0, "عميل سالم", "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        return this.<Long>run((s, c) -> repository.createAccount(customer, "", c)).intValue();
    }

    /** The account action's intent: the account's id and name. */
    private VoucherActivity open(Intent intent) {
        VoucherActivity activity = Robolectric.buildActivity(VoucherActivity.class, intent).setup().get();
        await(() -> !activity.accounts.isEmpty());
        return activity;
    }

    private Intent forAccount(int accountId) {
        return new Intent(app, VoucherActivity.class).putExtra("ACCOUNT_ID", accountId).putExtra("ACCOUNT_NAME", "عميل سالم");
    }

    private void receive(VoucherActivity activity, String amount) {
        activity.creditRadio.setChecked(true);
        activity.foreignAmountInput.setText(amount);
        activity.saveButton.performClick();
    }

    @Test
    public void receiptVoucherPostsADoubleEntry() {
        int customerId = customer();
        VoucherActivity activity = open(forAccount(customerId));

        receive(activity, "250");
        await(() -> balance(customerId) == -250.0);

        assertEquals(-250.0, balance(customerId), 0.001);
        List<Integer> ids = entryIds(customerId);
        assertEquals(1, ids.size());
        List<EntryLineEntity> lines = run((s, c) -> dao().getEntryLinesByEntryId(ids.get(0), c));
        assertEquals(2, lines.size());
        double debit = 0, credit = 0;
        for (EntryLineEntity line : lines) {
            debit += line.getDebit();
            credit += line.getCredit();
        }
        assertEquals(250.0, debit, 0.001);
        assertEquals(250.0, credit, 0.001);
    }

    @Test
    public void voucherWithoutAmountIsRefused() {
        int customerId = customer();
        VoucherActivity activity = open(forAccount(customerId));

        receive(activity, "");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("الرجاء إدخال المبلغ", String.valueOf(activity.foreignAmountInput.getError()));
        assertTrue(entryIds(customerId).isEmpty());
    }

    @Test
    public void editingAVoucherReplacesItsAmount() {
        int customerId = customer();
        receive(open(forAccount(customerId)), "250");
        await(() -> balance(customerId) == -250.0);
        int entryId = entryIds(customerId).get(0);
        JournalEntryEntity entry = run((s, c) -> dao().getJournalEntryById(entryId, c));

        // The statement line's edit intent.
        Intent edit = forAccount(customerId).putExtra("ENTRY_ID", entryId).putExtra("AMOUNT", 250.0).putExtra("CURRENCY_ID", 1)
                .putExtra("IS_DEBIT", false).putExtra("ENTRY_DATE", entry.getEntryDate())
                .putExtra("DESCRIPTION", entry.getDescription()).putExtra("DOC_NUMBER", entry.getDocumentNumber());
        VoucherActivity editor = open(edit);
        editor.foreignAmountInput.setText("400");
        editor.saveButton.performClick();
        await(() -> balance(customerId) == -400.0);

        assertEquals(-400.0, balance(customerId), 0.001);
        assertEquals(1, entryIds(customerId).size());
        assertEquals(entry.getDocumentNumber(), this.<JournalEntryEntity>run((s, c) -> dao().getJournalEntryById(entryId, c)).getDocumentNumber());
    }
}
