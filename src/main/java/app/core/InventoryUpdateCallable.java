/*
 * A Callable that runs one of three parameterized status updates prepared on the inventory DAO,
 * chosen by operation: 0 runs the GRN update, 1 the GIN update, and any other value the stocktake
 * update. In each case code is bound as argument 1 and amount as argument 2, and the statement
 * runs inside a Room transaction. call delegates to runUpdate and returns Unit.
 */
package app.core;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;

import java.util.concurrent.Callable;

public final class InventoryUpdateCallable implements Callable {
    public final int operation;
    public final InventoryDao_Impl dao;
    public final String code;
    public final int amount;

    /**
     * operation is fixed at construction; values other than 0 and 1, including negatives, all
     * select the stocktake statement.
     */
    public InventoryUpdateCallable(InventoryDao_Impl inventoryDao, String code, int amount, int operation) {
        this.operation = operation;
        this.dao = inventoryDao;
        this.code = code;
        this.amount = amount;
    }

    public final Unit runUpdate() {
        Unit unit = Unit.INSTANCE;
        int operation = this.operation;
        String code = this.code;
        int amount = this.amount;
        InventoryDao_Impl inventoryDao = this.dao;
        switch (operation) {
            case 0:
                SharedSQLiteStatement daoHelper = inventoryDao.__preparedStmtOfUpdateGRNStatus;
                RoomDatabase roomDatabase = inventoryDao.__db;
                // The shared statement is reused across calls. release sits in the outer finally,
                // so the statement is returned even when the update or the transaction throws; the
                // arguments are bound before the transaction begins.
                SupportSQLiteStatement statement = daoHelper.acquire();
                statement.bindString(1, code);
                // The int amount is widened to a long for bindLong.
                statement.bindLong(2, amount);
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the change back; the affected-row count is discarded.
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    daoHelper.release(statement);
                }
                return unit;
            case 1:
                // Same acquire, bind, transaction and release sequence as the GRN case, using the
                // GIN statement.
                SharedSQLiteStatement daoHelper2 = inventoryDao.__preparedStmtOfUpdateGINStatus;
                RoomDatabase roomDatabase2 = inventoryDao.__db;
                SupportSQLiteStatement statement2 = daoHelper2.acquire();
                statement2.bindString(1, code);
                statement2.bindLong(2, amount);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    daoHelper2.release(statement2);
                }
                return unit;
            default:
                // Same sequence again with the stocktake statement, reached for every operation
                // other than 0 and 1.
                SharedSQLiteStatement daoHelper3 = inventoryDao.__preparedStmtOfUpdateStocktakeStatus;
                RoomDatabase roomDatabase3 = inventoryDao.__db;
                SupportSQLiteStatement statement3 = daoHelper3.acquire();
                statement3.bindString(1, code);
                statement3.bindLong(2, amount);
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    daoHelper3.release(statement3);
                }
                return unit;
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int operation = this.operation;
        // Every branch calls the same runUpdate, so the choice of statement is made only inside
        // runUpdate.
        switch (operation) {
            case 0:
                runUpdate();
                break;
            case 1:
                runUpdate();
                break;
            default:
                runUpdate();
                break;
        }
        return unit;
    }
}
