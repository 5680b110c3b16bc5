package com.yourname.qaqaccounting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.core.AccountingRepository;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: the real database and repository, posted entries, and waiting for the screens. */
public final class ScreenTests {
    /** The seeded main cash box and general sales accounts (DatabaseCallback). */
    public static final int CASH_BOX = 1;
    public static final int SALES = 5;

    private ScreenTests() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static AccountingDao dao() {
        return AppDatabase.getDatabase(app()).accountingDao();
    }

    public static AccountingRepository repository() {
        return new AccountingRepository(dao(), app());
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
        return ScreenTests.<Long>run((s, c) -> repository().createAccount(account, "", c)).intValue();
    }

    /** A voucher of today, debiting one account and crediting the other. */
    public static void postVoucher(String number, String type, int debitAccount, int creditAccount, double amount) {
        run((s, c) -> repository().postDoubleEntry(new JournalEntryEntity(0, System.currentTimeMillis(), number, "", type),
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

    /** Lays a list out so that its rows exist as views. */
    public static void layout(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** Lays a list out and returns the row whose view {@code id} reads {@code value}. */
    public static View row(ViewGroup list, int id, String value) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (value.equals(text(child, id))) {
                return child;
            }
        }
        throw new AssertionError("no row " + value);
    }

    /**
     * Ends a screen test: closes the database, and empties FileProvider's static cache of share roots, which would
     * otherwise keep the folders of this test's data directory for the next test.
     */
    public static void closeDatabase() {
        try {
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }
}
