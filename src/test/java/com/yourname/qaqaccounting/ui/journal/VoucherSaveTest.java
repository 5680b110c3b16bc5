package com.yourname.qaqaccounting.ui.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AccountingRepository;
import app.core.JournalSaveSuccess;
import app.core.SaveVoucherBlock;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The voucher screen's save (SaveVoucherBlock on JournalViewModel) posts a double entry that moves both balances. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoucherSaveTest {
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

    private AccountingDao dao() {
        return AppDatabase.getDatabase(app).accountingDao();
    }

    private double balance(int accountId) {
        return this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    @Test
    public void savedVoucherMovesTheCashBoxAndTheAccount() {
        AccountingRepository repository = new AccountingRepository(dao(), app);
        AccountEntity customer = new AccountEntity(0, "عميل سالم", "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        int customerId = this.<Long>run((s, c) -> repository.createAccount(customer, "", c)).intValue();
        JournalViewModel model = new JournalViewModel(repository);

        // A receipt of 250 from the customer into cash box 1, as the save button launches it.
        run((Function2) new SaveVoucherBlock(model, 250.0, 1.0, 0, 1_700_000_000_000L, "RV-10", "دفعة من الحساب", "سند قبض", 1, 1, customerId, customerId, null));

        assertEquals(250.0, balance(1), 0.001);
        assertEquals(-250.0, balance(customerId), 0.001);
        JournalEntryEntity entry = run((s, c) -> dao().getJournalEntryByDocumentNumber("RV-10", c));
        assertEquals("سند قبض", entry.getEntryType());
        Object state = model._entryStatus.getValue();
        assertTrue(state instanceof JournalSaveSuccess);
        assertEquals(-250.0, ((JournalSaveSuccess) state).updatedBalance, 0.001);
    }
}
