/*
 * Runs one cost-layer write against the inventory DAO inside a Room transaction, for use where a
 * Callable is expected. Kind 0 inserts the entity and yields its new row id. Any other kind
 * updates it and yields Unit.
 */
package app.core;

import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.inventory.CostLayerEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InventoryInsertCallable implements Callable {
    public final CostLayerEntity entity;
    public final int kind;
    public final InventoryDao_Impl dao;

    public InventoryInsertCallable(InventoryDao_Impl inventoryDao_Impl, CostLayerEntity costLayerEntity, int kind) {
        // kind is fixed at construction and selects the branch each time call runs.
        this.kind = kind;
        this.dao = inventoryDao_Impl;
        this.entity = costLayerEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        final CostLayerEntity costLayerEntity = this.entity;
        final InventoryDao_Impl inventoryDao_Impl = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = inventoryDao_Impl.__db;
                roomDatabase.beginTransaction();
                try {
                    // setTransactionSuccessful is reached only if the insert doesn't throw.
                    // endTransaction in finally then commits, or rolls back on an exception.
                    long rowId = inventoryDao_Impl.insertAdapter10.insertAndReturnId(costLayerEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = inventoryDao_Impl.__db;
                roomDatabase2.beginTransaction();
                try {
                    // Same commit-or-rollback order as the insert branch; the result here is Unit
                    // rather than a row id.
                    inventoryDao_Impl.__updateAdapterOfCostLayerEntity.handle(costLayerEntity);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
