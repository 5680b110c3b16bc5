/*
 * Runs one warehouse write on the inventory DAO's Room database inside its own transaction.
 * Operation 0 inserts the entity and returns the new row id as a Long, and any other value updates
 * the entity and returns Unit.
 */
package app.core;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity;

import java.util.concurrent.Callable;

public final class WarehouseWriteCallable implements Callable {
    public final int operation;
    public final InventoryDao_Impl dao;
    public final WarehouseEntity entity;

    public WarehouseWriteCallable(InventoryDao_Impl inventoryDao_Impl, WarehouseEntity warehouseEntity, int n) {
        this.operation = n;
        this.dao = inventoryDao_Impl;
        this.entity = warehouseEntity;
    }

    public final Object call() {
        int n = this.operation;
        WarehouseEntity warehouseEntity = this.entity;
        InventoryDao_Impl inventoryDao_Impl = this.dao;
        switch (n) {
            default:
                RoomDatabase database = inventoryDao_Impl.__db;
                // setTransactionSuccessful is reached only if handle returns. If it throws, the
                // finally block still ends the transaction, and the unmarked transaction is rolled
                // back.
                database.beginTransaction();
                try {
                    inventoryDao_Impl.__updateAdapterOfWarehouseEntity.handle(warehouseEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            // Operation 0 falls out of the switch to the insert path below.
            case 0:
        }
        RoomDatabase database = inventoryDao_Impl.__db;
        database.beginTransaction();
        try {
            // The id is read before the transaction is marked successful. The finally block ends
            // the transaction before control goes back, so the insert is committed by the time the
            // caller gets the id.
            Long l2 = inventoryDao_Impl.insertAdapter6.insertAndReturnId(warehouseEntity);
            database.setTransactionSuccessful();
            return l2;
        }
        finally {
            database.endTransaction();
        }
    }
}
