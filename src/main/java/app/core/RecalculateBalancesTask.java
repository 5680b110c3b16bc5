/*
 * Runs the DAO's prepared statement that recalculates all account balances as a Callable: call
 * acquires the shared statement and passes it, the SharedSQLiteStatement and the database to
 * DaoIdTask.executeUpdate, returning that result.
 */
package app.core;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;

import java.util.concurrent.Callable;

/**
 * Recomputes every account's current_balance from its entry lines.
 */
public final class RecalculateBalancesTask implements Callable<Object> {
    public final int kind;
    public final AccountingDao_Impl dao;

    public RecalculateBalancesTask(int kind, AccountingDao_Impl dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement shared = this.dao.__preparedStmtOfRecalculateAllAccountBalances;
        SupportSQLiteStatement statement = shared.acquire();
        return DaoIdTask.executeUpdate(this.dao.__db, shared, statement);
    }
}
