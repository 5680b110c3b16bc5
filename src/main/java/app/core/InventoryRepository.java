/*
 * Keeps the inventory DAO handed in at construction; the database argument is accepted but not
 * stored.
 */
package app.core;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;

public final class InventoryRepository {

    public final InventoryDao inventoryDao;


    public InventoryRepository(AppDatabase db, InventoryDao inventoryDao) {
        this.inventoryDao = inventoryDao;
    }


}
