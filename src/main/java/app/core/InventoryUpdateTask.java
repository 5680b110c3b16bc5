/*
 * Callable that runs the inventory DAO's shared prepared statement inside a database transaction,
 * binding productId and quantity, and returns Unit.
 */
package app.core;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;

import java.util.concurrent.Callable;

public final class InventoryUpdateTask implements Callable {

    public final InventoryDao_Impl dao;
    public final int productId;
    public final int quantity;

    public InventoryUpdateTask(InventoryDao_Impl dao, int productId, int quantity) {
        this.dao = dao;
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public final Object call() {
        InventoryDao_Impl dao = this.dao;
        SharedSQLiteStatement sqlStatementHelper = dao.__preparedStmtOfDeleteCostLayers;

        RoomDatabase roomDatabase = dao.__db;

        // acquire hands out the shared statement; the outer finally releases it even when the
        // transaction throws, so later calls can reuse it.
        SupportSQLiteStatement sqlStatement = sqlStatementHelper.acquire();

        // Placeholders are 1-based: productId fills the first, quantity the second.
        sqlStatement.bindLong(1, productId);
        sqlStatement.bindLong(2, quantity);
        try {
            roomDatabase.beginTransaction();
            try {
                sqlStatement.executeUpdateDelete();
                // Only this mark makes endTransaction commit; if executeUpdateDelete throws,
                // endTransaction rolls the change back.
                roomDatabase.setTransactionSuccessful();

            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sqlStatementHelper.release(sqlStatement);
        }
        return Unit.INSTANCE;
    }
}
