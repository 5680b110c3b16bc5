/*
 * A Callable that runs one prepared Room UPDATE: it acquires the DAO's shared statement, binds the
 * new type, and hands the statement to DaoIdTask.executeUpdate along with the DAO's database.
 */
package app.core;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;

import java.util.concurrent.Callable;

/**
 * Sets the preferred notification type of every account that is not deleted.
 */
public final class NotificationTypeTask implements Callable<Object> {
    public final int kind;
    public final AccountingDao_Impl dao;
    public final String type;

    public NotificationTypeTask(AccountingDao_Impl dao, int kind, String type) {
        this.kind = kind;
        this.dao = dao;
        this.type = type;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement shared = this.dao.__preparedStmtOfUpdateAllAccountsPreferredNotificationType;
        SupportSQLiteStatement statement = shared.acquire();
        // Placeholders are 1-based, so the type fills the first one.
        statement.bindString(1, this.type);
        return DaoIdTask.executeUpdate(this.dao.__db, shared, statement);
    }
}
