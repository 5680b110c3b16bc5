package com.yourname.qaqaccounting.ui.products;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.robolectric.RuntimeEnvironment;

/** What the products screens' tests share: the real database, and waiting for the screens' coroutines. */
public final class ProductsScreens {
    private ProductsScreens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static AccountingDao dao() {
        return AppDatabase.getDatabase(app()).accountingDao();
    }

    public static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Inserts a product the way the add sheet does (name, prices, stock, minimum stock) and returns its id. */
    public static int insert(String name, double salePrice, double stock, double minStock) {
        ProductEntity product = new ProductEntity(0, "p-" + name, "", "62900" + Math.abs(name.hashCode()), name, "عام", 0, 1, "FIFO",
                false, false, 5.0, 10.0, 0.0, 1000.0, true, salePrice / 2, salePrice, stock, minStock, "حبة", "");
        return ProductsScreens.<Long>run((s, c) -> dao().insertProduct(product, c)).intValue();
    }

    public static List<ProductEntity> products() {
        return run((s, c) -> dao().getAllProductsDirect(c));
    }

    public static ProductEntity byName(String name) {
        for (ProductEntity p : products()) {
            if (p.getProductName().equals(name)) {
                return p;
            }
        }
        return null;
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

    /** Lays a list out so that its rows exist as views. */
    public static void layout(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    public static void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }
}
