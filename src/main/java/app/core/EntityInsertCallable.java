package app.core;

import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;

import java.util.concurrent.Callable;

/**
 * Inserts one inventory entity in its own transaction and returns its row id. The kind picks the
 * insert adapter: 4 a unit, 5 an item unit, 6 a batch, 7 a stock balance (insert or replace), 8 a
 * stock movement, 9 a GRN, 10 a GIN, 11 a stock transfer, 12 a stocktake session.
 */
public final class EntityInsertCallable implements Callable<Object> {
    public final InventoryDao_Impl dao;
    public final int kind;
    public final Object entity;

    public EntityInsertCallable(InventoryDao_Impl dao, int kind, Object entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    public final InventoryInsertAdapter adapter() {
        InventoryDao_Impl dao = this.dao;
        switch (this.kind) {
            case 4:
                return dao.insertAdapter7;
            case 5:
                return dao.insertAdapter8;
            case 6:
                return dao.insertAdapter9;
            case 7:
                return dao.insertAdapter11;
            case 8:
                return dao.insertAdapter12;
            case 9:
                return dao.insertAdapter13;
            case 10:
                return dao.insertAdapter0;
            case 11:
                return dao.insertAdapter2;
            default:
                return dao.insertAdapter4;
        }
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            Long rowId = Long.valueOf(adapter().insertAndReturnId(this.entity));
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }
}
