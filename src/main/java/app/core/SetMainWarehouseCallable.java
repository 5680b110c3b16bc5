package app.core;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;

import java.util.concurrent.Callable;

/**
 * Makes the warehouse with this id the only main one, in one transaction. InventoryDao_Impl passes
 * kind 11 with it; the kind picks nothing else here.
 */
public final class SetMainWarehouseCallable implements Callable<Object> {
    public final int id;
    public final int kind;
    public final InventoryDao_Impl dao;

    public SetMainWarehouseCallable(int id, int kind, InventoryDao_Impl dao) {
        this.id = id;
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement shared = this.dao.__preparedStmtOfSetMainWarehouse;
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindLong(1, this.id);
        return DaoIdTask.executeUpdate(this.dao.__db, shared, statement);
    }
}
