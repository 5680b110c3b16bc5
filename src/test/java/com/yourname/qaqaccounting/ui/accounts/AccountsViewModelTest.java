/*
 * Exercises the accounts view model and repository against the real Room database, with no screen.
 * A new account saved through the view model must leave the Saved state, its signed balance and
 * exactly one statement line from its opening balance. A soft-deleted account must be listed as
 * deleted and be undeleted by restore. Kotlin suspend functions are called from Java through
 * runBlocking. The database singleton is closed and cleared after each test.
 */
package com.yourname.qaqaccounting.ui.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AccountingRepository;
import app.core.Saved;
import app.core.SaveAccountKt;
import app.core.StatementRow;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.util.List;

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

/** The accounts view model's save (the path the create sheet takes) on the real database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountsViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing the database and nulling instance and databaseName make the next getDatabase
        // call build a new database instead of reusing this one.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    /**
     * Bridges a Kotlin suspend lambda into Java by blocking the test thread until the coroutine
     * returns. The InterruptedException that runBlocking declares is rethrown as a test failure.
     */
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

    @Test
    public void newAccountIsSavedWithItsOpeningBalanceAndEntryLines() {
        AccountsViewModel viewModel = new AccountsViewModel(new AccountingRepository(dao(), app));
        // The opening balance of -250.0 is the 13th argument, and a negative value stands for a
        // credit (له) balance, as the assertions below expect.
        AccountEntity account = new AccountEntity(0, "مورد سالم", "مورد", "777000111", "", "", "", "", "", 0.0, false, 1, -250.0, "WHATSAPP", "IMAGE", false, 0L);
        // saveAccount is a Kotlin top-level function compiled as a static method on SaveAccountKt,
        // so the view model is passed as its first argument.
        run((s, c) -> SaveAccountKt.saveAccount(viewModel, account, "رصيد سابق", c));
        // assertSame fits because Saved is a Kotlin object with one INSTANCE.
        assertSame(Saved.INSTANCE, viewModel._uiState.getValue());
        // first() takes the current emission of the accounts flow and completes, which lets the
        // blocking call return.
        List<AccountEntity> all = run((s, c) -> kotlinx.coroutines.flow.FlowKt.first(dao().getAllAccounts(), c));
        AccountEntity saved = null;
        for (AccountEntity a : all) {
            // The account is matched by name because its id is assigned by the database.
            if (a.getAccountName().equals("مورد سالم")) saved = a;
        }
        final int id = saved.getAccountId();
        // The stored balance keeps the sign it was given, so -250.0 goes in and -250.0 is stored.
        assertEquals(-250.0, saved.getCurrentBalance(), 0.001);
        List<StatementRow> rows = run((s, c) -> dao().getAccountStatementList(id, c));
        // The statement must hold exactly one line, the opening-balance entry. Its credit is
        // 250.0, the magnitude of -250.0.
        assertEquals(1, rows.size());
        // A credit opening balance (له) credits the account.
        assertEquals(250.0, rows.get(0).credit, 0.001);
        assertEquals("رصيد سابق", rows.get(0).lineDescription);
    }

    @Test
    public void deletedAccountIsRestoredFromTheRecycleBin() {
        AccountingRepository repository = new AccountingRepository(dao(), app);
        AccountEntity account = new AccountEntity(0, "عميل محذوف", "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        // createAccount returns the new row id as a Long, and the explicit type argument tells
        // Java's inference that result type.
        int id = this.<Long>run((s, c) -> repository.createAccount(account, "", c)).intValue();
        // A soft delete only marks the row, so getAccountEntityDirect still finds it and reports
        // isDeleted.
        run((s, c) -> dao().softDeleteAccount(id, c));
        List<AccountEntity> deleted = run((s, c) -> kotlinx.coroutines.flow.FlowKt.first(dao().getDeletedAccounts(), c));
        assertEquals(1, deleted.size());
        assertTrue(this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(id, c)).isDeleted());
        run((s, c) -> dao().restoreAccount(id, c));
        assertFalse(this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(id, c)).isDeleted());
    }
}
