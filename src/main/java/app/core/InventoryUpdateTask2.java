/*
 * Runs the DAO's shared stock transfer status update statement as a Callable that returns Unit.
 * Its four bind values are captured in the constructor. The call acquires the statement, binds
 * them, and executes the update inside a Room transaction.
 */
package app.core;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;

import java.util.concurrent.Callable;

public final class InventoryUpdateTask2 implements Callable {
    public final InventoryDao_Impl dao;
    public final String stringValue;
    public final Integer firstValue;
    public final Integer secondValue;
    public final int lastValue;

    public InventoryUpdateTask2(InventoryDao_Impl inventoryDao_Impl, String str, Integer num, Integer num2, int i) {
        this.dao = inventoryDao_Impl;
        this.stringValue = str;
        this.firstValue = num;
        this.secondValue = num2;
        this.lastValue = i;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement;
        sharedSQLiteStatement = this.dao.__preparedStmtOfUpdateStockTransferStatus;
        RoomDatabase roomDatabase = this.dao.__db;
        // Positions are 1-based: the string goes to 1, the two optional integers to 2 and 3, and
        // the int to 4.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        acquire.bindString(1, this.stringValue);
        Integer num = this.firstValue;
        // A null Integer is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (num == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, num.intValue());
        }
        Integer num2 = this.secondValue;
        if (num2 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindLong(3, num2.intValue());
        }
        acquire.bindLong(4, this.lastValue);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the update back. The outer finally releases the statement back to the DAO whether
        // or not the transaction succeeds.
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
