package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Settings card 11 (demo data): the seeder fills the database with its 9 accounts, 8 items and a sales invoice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DemoDataSeederTest {

    @Test
    public void seedsTheSampleAccountsItemsAndInvoice() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // seed() returns kotlin.Result, so its JVM name carries Kotlin's mangling suffix.
        Method seed = null;
        for (Method m : DemoDataSeeder.class.getMethods()) {
            if (m.getName().startsWith("seed")) seed = m;
        }
        final Method seedMethod = seed;
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            try {
                return seedMethod.invoke(new DemoDataSeeder(context), c);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(String.valueOf(result), !(result instanceof Result.Failure));

        AccountingDao dao = AppDatabase.getDatabase(context).accountingDao();
        List<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.getAllAccounts(), c));
        List<?> products = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllProductsDirect(c));
        List<InvoiceEntity> invoices = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.getAllInvoices(), c));
        assertTrue(accounts.size() >= 9);
        assertEquals(8, products.size());
        assertEquals(1, invoices.size());
        assertEquals("INV-2026-0001", invoices.get(0).getInvoiceNumber());
        assertEquals(30000.0, invoices.get(0).getRemainingAmount(), 0.0);
    }
}
