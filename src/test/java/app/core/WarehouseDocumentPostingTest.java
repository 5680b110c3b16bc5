/*
 * Checks warehouse document posting against the real Room database under Robolectric: a product is
 * inserted, a SUPPLY document brings 10 units into the main warehouse, then a TRANSFER moves 4 of
 * them to the showroom. On-hand quantities are then read back per warehouse. The helpers find a
 * warehouse id by its name among the active warehouses and sum its on-hand quantity through
 * InventoryDao, each bridging suspend calls with ScreenTests.run. The database is closed after
 * each test so the next one opens a fresh instance.
 */
package app.core;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static org.junit.Assert.assertEquals;

import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity;
import com.yourname.qaqaccounting.ui.products.ProductsScreens;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The warehouse document screen's posting (WarehouseTransferJob -> postWarehouseDocument) on the real
 * database: a transfer moves the stock a goods receipt (SUPPLY) brought in between warehouses through
 * StockMovementService (the SUPPLY document itself is driven from the screen in WarehouseTransferActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config
public class WarehouseDocumentPostingTest {
    /**
     * These names must equal an active warehouse's name exactly, because warehouseId matches with
     * equals and fails otherwise.
     */
    private static final String MAIN = "المستودع المركزي (الرئيسي)";
    private static final String SHOWROOM = "معرض وصالة المبيعات";

    @After
    public void closeDatabase() {
        // Clears the shared database instance and FileProvider's cache, so the next test starts
        // from a new database.
        ScreenTests.closeDatabase();
    }

    private static int warehouseId(String name) {
        InventoryDao inventory = AppDatabase.getDatabase(app()).inventoryDao();
        // FlowKt.first takes only the first emission of the warehouses Flow as a one-off list,
        // suspending on the continuation c.
        List<WarehouseEntity> all = run((s, c) -> FlowKt.first(inventory.getAllActiveWarehouses(), c));
        for (WarehouseEntity w : all) {
            if (w.getName().equals(name)) {
                return w.getId();
            }
        }
        // Reached only when no active warehouse has exactly this name.
        throw new AssertionError("no warehouse " + name);
    }

    private static double onHand(int itemId, String warehouse) {
        InventoryDao inventory = AppDatabase.getDatabase(app()).inventoryDao();
        int id = warehouseId(warehouse);
        // The explicit Double type witness is needed because the lambda's return type is Object
        // and cannot fix T on its own.
        return ScreenTests.<Double>run((s, c) -> inventory.getTotalQuantityOnHand(itemId, id, c));
    }

    @Test
    public void transferMovesStockBetweenWarehouses() {
        int id = ProductsScreens.insert("سكر", 6, 0, 5);
        ProductEntity sugar = run((s, c) -> dao().getProductById(id, c));
        // The second warehouse argument receives the stock, so the 10 units land in MAIN and
        // SHOWROOM gets none.
        run((s, c) -> WarehouseDocumentPostingKt.postWarehouseDocument(app(), "SUPPLY", "SUP-1", sugar, 10.0, SHOWROOM, MAIN, "", c));
        // From MAIN to SHOWROOM: MAIN goes 10 → 6 and SHOWROOM 0 → 4.
        run((s, c) -> WarehouseDocumentPostingKt.postWarehouseDocument(app(), "TRANSFER", "TRF-1", sugar, 4.0, MAIN, SHOWROOM, "", c));

        // A delta of 0.0 demands exact sums: 10 − 4 = 6 in MAIN.
        assertEquals(6.0, onHand(sugar.getProductId(), MAIN), 0.0);
        assertEquals(4.0, onHand(sugar.getProductId(), SHOWROOM), 0.0);
    }
}
