/*
 * When called, inserts a batch of document lines in one Room transaction, using the DAO insert
 * adapter picked by kind. Either every line is written, or, if insert throws, nothing is
 * committed.
 */
package app.core;

import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts a list of document lines in one transaction: kind 0 GRN lines, 1 GIN lines, 2 stock
 * transfer lines, 3 stocktake lines.
 */
public final class InventoryListWriteCallable implements Callable<Object> {
    public final InventoryDao_Impl dao;
    public final List lines;
    public final int kind;

    public InventoryListWriteCallable(InventoryDao_Impl dao, List lines, int kind) {
        this.dao = dao;
        this.lines = lines;
        this.kind = kind;
    }

    public final InventoryInsertAdapter adapter() {
        InventoryDao_Impl dao = this.dao;
        // Any kind above 2 falls through to insertAdapter5.
        switch (this.kind) {
            case 0:
                return dao.insertAdapter14;
            case 1:
                return dao.insertAdapter1;
            case 2:
                return dao.insertAdapter3;
            default:
                return dao.insertAdapter5;
        }
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            adapter().insert((Iterable) this.lines);
            // Marking success before endTransaction is what makes it commit. An exception skips
            // this line, so endTransaction in the finally block rolls back and the exception
            // propagates.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
