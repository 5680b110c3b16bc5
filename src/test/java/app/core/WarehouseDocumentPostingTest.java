package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The warehouse document screen's posting (WarehouseTransferJob -> postWarehouseDocument) on the real
 * database: a goods receipt (SUPPLY) and a transfer move the stock through StockMovementService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WarehouseDocumentPostingTest {
    private static final String MAIN = "المستودع المركزي (الرئيسي)";
    private static final String SHOWROOM = "معرض وصالة المبيعات";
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

    private ProductEntity product() {
        ProductEntity product = new ProductEntity(0, "p1", "", "", "سكر", "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 4.0, 6.0, 0.0, 5.0, "حبة", "");
        int id = this.<Long>run((s, c) -> AppDatabase.getDatabase(app).accountingDao().insertProduct(product, c)).intValue();
        return run((s, c) -> AppDatabase.getDatabase(app).accountingDao().getProductById(id, c));
    }

    private int warehouseId(String name) {
        InventoryDao inventory = AppDatabase.getDatabase(app).inventoryDao();
        List<WarehouseEntity> all = run((s, c) -> FlowKt.first(inventory.getAllActiveWarehouses(), c));
        for (WarehouseEntity w : all) {
            if (w.getName().equals(name)) {
                return w.getId();
            }
        }
        throw new AssertionError("no warehouse " + name);
    }

    private double onHand(int itemId, String warehouse) {
        InventoryDao inventory = AppDatabase.getDatabase(app).inventoryDao();
        int id = warehouseId(warehouse);
        return this.<Double>run((s, c) -> inventory.getTotalQuantityOnHand(itemId, id, c));
    }

    @Test
    public void supplyReceivesIntoTheDestinationWarehouse() {
        ProductEntity sugar = product();
        run((s, c) -> WarehouseDocumentPostingKt.postWarehouseDocument(app, "SUPPLY", "SUP-1", sugar, 12.0, MAIN, SHOWROOM, "", c));

        assertEquals(12.0, onHand(sugar.getProductId(), SHOWROOM), 0.0);
        ProductEntity after = run((s, c) -> AppDatabase.getDatabase(app).accountingDao().getProductById(sugar.getProductId(), c));
        assertEquals(12.0, after.getCurrentStock(), 0.0);
    }

    @Test
    public void transferMovesStockBetweenWarehouses() {
        ProductEntity sugar = product();
        run((s, c) -> WarehouseDocumentPostingKt.postWarehouseDocument(app, "SUPPLY", "SUP-1", sugar, 10.0, SHOWROOM, MAIN, "", c));
        run((s, c) -> WarehouseDocumentPostingKt.postWarehouseDocument(app, "TRANSFER", "TRF-1", sugar, 4.0, MAIN, SHOWROOM, "", c));

        assertEquals(6.0, onHand(sugar.getProductId(), MAIN), 0.0);
        assertEquals(4.0, onHand(sugar.getProductId(), SHOWROOM), 0.0);
    }
}
