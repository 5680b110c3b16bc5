package com.yourname.qaqaccounting.ui.reports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.AccountingRepository;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.robolectric.RuntimeEnvironment;

/** What the reports screens' tests share: the real database, posted entries, and waiting for the screens. */
public final class ReportsScreens {
    /** The seeded main cash box and general sales accounts (DatabaseCallback). */
    public static final int CASH_BOX = 1;
    public static final int SALES = 5;

    private ReportsScreens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static AccountingRepository repository() {
        return new AccountingRepository(AppDatabase.getDatabase(app()).accountingDao(), app());
    }

    public static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static EntryLineEntity line(int accountId, double debit, double credit) {
        return new EntryLineEntity(0, 0, accountId, 1, 0.0, 1.0, debit, credit, null);
    }

    /** Creates an account of the given type and returns its id. */
    public static int account(String name, String type) {
        AccountEntity account = new AccountEntity(0, name, type, "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        return ReportsScreens.<Long>run((s, c) -> repository().createAccount(account, "", c)).intValue();
    }

    /**
     * Today's cash sale: two items at 500 (cost 200 each) less a discount of 100, so 1000 gross, 900 net and
     * 400 cost of sales; the entry debits the cash box and credits sales with 900.
     */
    public static void postCashSale() {
        AccountingRepository repository = repository();
        ProductEntity product = new ProductEntity(0, "p-مكيف", "", "", "مكيف", "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 200.0, 500.0, 10.0, 1.0, "حبة", "");
        int productId = ReportsScreens.<Long>run((s, c) -> repository.getAccountingDao().insertProduct(product, c)).intValue();
        long now = System.currentTimeMillis();
        InvoiceEntity invoice = new InvoiceEntity(0, "INV-1", now, "مبيعات", CASH_BOX, 1000.0, 100.0, 900.0, 900.0, 0.0, null);
        run((s, c) -> repository.saveSalesInvoice(invoice,
                Collections.singletonList(new InvoiceItemEntity(0, 0, productId, 2.0, 500.0, 1000.0, 200.0)),
                new JournalEntryEntity(0, now, "INV-1", "فاتورة", "فاتورة مبيعات"),
                Arrays.asList(line(CASH_BOX, 900.0, 0.0), line(SALES, 0.0, 900.0)), c));
    }

    /** A voucher of today, debiting one account and crediting the other. */
    public static void postVoucher(String number, String type, int debitAccount, int creditAccount, double amount) {
        run((s, c) -> repository().postDoubleEntry(new JournalEntryEntity(0, System.currentTimeMillis(), number, type, ""),
                Arrays.asList(line(debitAccount, amount, 0.0), line(creditAccount, 0.0, amount)), c));
    }

    /** Idles the main looper (Room and the IO dispatcher post back to it) until the condition holds, at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays a list out so that its rows exist as views, and returns the row whose view {@code id} reads {@code value}. */
    public static View row(ViewGroup list, int id, String value) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (value.equals(text(child, id))) {
                return child;
            }
        }
        throw new AssertionError("no row " + value);
    }

    public static void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }
}
