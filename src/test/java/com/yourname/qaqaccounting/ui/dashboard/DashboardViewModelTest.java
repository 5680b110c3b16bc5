/*
 * Inserts five accounts of different types with signed balances, plus one product, straight
 * through the DAO. It then builds DashboardViewModel on a repository over that DAO and checks each
 * dashboard figure. The figures arrive asynchronously through DelegatingFlow fields. settled polls
 * each field until it equals the expected value or ten seconds pass, idling the main looper
 * between tries. The assertion then compares whatever value was last seen, so a timeout shows as a
 * mismatch.
 */
package com.yourname.qaqaccounting.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.AccountingRepository;
import app.core.BalancesSummary;
import app.core.CustomerBalancesSummary;
import app.core.DelegatingFlow;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home dashboard's totals, read by DashboardViewModel from the seeded database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashboardViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing and clearing the singleton lets the next test open a new database.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    private static AccountEntity account(String name, String type, double balance) {
        // Only the name, the type and the 13th argument, the balance, vary. A positive balance
        // counts on one side of a summary and a negative one by its magnitude on the other, as the
        // expected values show.
        return new AccountEntity(0, name, type, "", "", "", "", "", "", 0.0, false, 1, balance, "WHATSAPP", "IMAGE", false, 0L);
    }

    private static Object settled(DelegatingFlow flow, Object expected) {
        // The ten-second cap keeps a value that never arrives from hanging the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!expected.equals(flow.getValue()) && System.currentTimeMillis() < end) {
            // Idling runs main-thread work the flows post, and the sleep gives background database
            // work time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return flow.getValue();
    }

    @Test
    public void totalsFollowTheAccountsAndStockInTheDatabase() throws Exception {
        AccountingDao dao = AppDatabase.getDatabase(app).accountingDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertAccount(account("سالم", "عميل", 300.0), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertAccount(account("خالد", "عميل", -40.0), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertAccount(account("مؤسسة النور", "مورد", -200.0), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertAccount(account("أحمد", "موظف", 50.0), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertAccount(account("إيجار", "مصروف", 70.0), c));
        ProductEntity product = new ProductEntity(0, "سكر", "", "", "سكر", "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 4.0, 6.0, 12.0, 5.0, "حبة", "");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertProduct(product, c));

        DashboardViewModel viewModel = new DashboardViewModel(new AccountingRepository(dao, app));

        // The customer balances 300 and -40 give 300 on the first side and 40 on the second.
        assertEquals(new CustomerBalancesSummary(300.0, 40.0, 1), settled(viewModel.customersSummary, new CustomerBalancesSummary(300.0, 40.0, 1)));
        // Customer debt is only the positive 300; the -40 customer does not reduce it.
        assertEquals(300.0, settled(viewModel.customersDebt, 300.0));
        // The supplier's -200 appears as 200 on the second side, with 0.0 on the first.
        assertEquals(new BalancesSummary(0.0, 200.0, 1), settled(viewModel.suppliersSummary, new BalancesSummary(0.0, 200.0, 1)));
        assertEquals(200.0, settled(viewModel.suppliersPayables, 200.0));
        // Only the employee account's 50 counts here; the expense's 70 is summed separately below.
        assertEquals(50.0, settled(viewModel.employeesBalance, 50.0));
        assertEquals(70.0, settled(viewModel.expensesTotal, 70.0));
        // The expected valuation is 12.0 times 6.0, which is 72, from two of the product's
        // constructor values.
        assertEquals(12.0 * 6.0, settled(viewModel.inventoryValuation, 72.0));
    }
}
