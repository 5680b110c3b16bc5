package com.yourname.qaqaccounting.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.core.KeyedItem;
import app.core.OrderActionHandler;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;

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
import org.robolectric.shadows.ShadowDialog;

/** The orders list (drawer nav_orders, "more", sales 1) and the order details screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class OrdersListActivityTest {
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

    private static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private AccountingDao dao() {
        return AppDatabase.getDatabase(app).accountingDao();
    }

    /** Two saved orders (as QuotationSaver writes them) and one ordinary invoice. */
    private int seed() {
        AccountEntity account = new AccountEntity(0, "سالم", "عميل", "777123456", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        int customer = this.<Long>run((s, c) -> dao().insertAccount(account, c)).intValue();
        long now = System.currentTimeMillis();
        run((s, c) -> dao().insertInvoice(new InvoiceEntity(0, "ORD-5", now - 60000L, "طلبية مبيعات / حجز بضاعة", customer, 30.0, 0.0, 30.0, 0.0, 30.0, ""), c));
        run((s, c) -> dao().insertInvoice(new InvoiceEntity(0, "ORD-7", now, "طلبية مبيعات / حجز بضاعة", customer, 12.0, 0.0, 12.0, 0.0, 12.0, ""), c));
        run((s, c) -> dao().insertInvoice(new InvoiceEntity(0, "INV-0001", now, "مبيعات نقدية", customer, 9.0, 0.0, 9.0, 9.0, 0.0, ""), c));
        return customer;
    }

    @Test
    public void listsOrdersNewestFirstDeletesOneAndSharesThePdfReport() {
        seed();
        OrdersListActivity activity = Robolectric.buildActivity(OrdersListActivity.class).setup().get();
        waitUntil(() -> activity.filteredOrders.size() == 2);
        assertEquals("7", ((KeyedItem) activity.filteredOrders.get(0)).orderNumber);
        assertEquals(2, activity.rvOrdersList.getAdapter().getItemCount());

        // The row's delete action asks first; confirming deletes the order.
        KeyedItem newest = (KeyedItem) activity.filteredOrders.get(0);
        new OrderActionHandler(activity, 4).invoke(newest);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> activity.filteredOrders.size() == 1);
        assertNull(run((s, c) -> dao().getInvoiceByNumber("ORD-7", c)));

        activity.findViewById(R.id.btnOrdersShareReport).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent shared = shadowOf(activity).getNextStartedActivity();
        Intent send = Intent.ACTION_CHOOSER.equals(shared.getAction()) ? (Intent) shared.getParcelableExtra(Intent.EXTRA_INTENT) : shared;
        assertEquals("application/pdf", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void orderRowOpensItsDetails() {
        seed();
        OrdersListActivity list = Robolectric.buildActivity(OrdersListActivity.class).setup().get();
        waitUntil(() -> list.filteredOrders.size() == 2);

        new OrderActionHandler(list, 0).invoke(list.filteredOrders.get(1));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        waitUntil(() -> details.order != null);
        assertEquals("#ORD-5", details.tvDocNumber.getText().toString());
        assertEquals("سالم", details.tvPartyName.getText().toString());
    }
}
