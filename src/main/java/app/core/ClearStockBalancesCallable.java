package app.core;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;

import java.util.concurrent.Callable;

/**
 * Deletes stock balances in one transaction: those of one warehouse, or of all when the warehouse
 * is null, keeping the rows of the excluded batch when one is given.
 */
public final class ClearStockBalancesCallable implements Callable<Object> {
    public final InventoryDao_Impl dao;
    public final Integer warehouseId;
    public final Integer excludeBatchId;

    public ClearStockBalancesCallable(InventoryDao_Impl dao, Integer warehouseId, Integer excludeBatchId) {
        this.dao = dao;
        this.warehouseId = warehouseId;
        this.excludeBatchId = excludeBatchId;
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.intValue());
        }
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement shared = this.dao.__preparedStmtOfClearStockBalances;
        SupportSQLiteStatement statement = shared.acquire();
        bindNullable(statement, 1, this.warehouseId);
        bindNullable(statement, 2, this.warehouseId);
        bindNullable(statement, 3, this.excludeBatchId);
        bindNullable(statement, 4, this.excludeBatchId);
        return DaoIdTask.executeUpdate(this.dao.__db, shared, statement);
    }
}
