package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one of the DAO's shared statements that take a single id, chosen by kind: 0 recalculates an
 * account's balance, 1 deletes an entry's lines, 2 deletes a journal entry, 3 deletes an invoice's
 * items, 4 deletes an invoice, 5 soft-deletes, 6 restores and 7 hard-deletes an account, 8, 9 and
 * 10 delete an account's invoice items, invoices and entry lines.
 */
public final class DaoIdTask implements Callable<Object> {
    public final int id;
    public final int kind;
    public final AccountingDao_Impl dao;

    public DaoIdTask(int id, int kind, AccountingDao_Impl dao) {
        this.id = id;
        this.kind = kind;
        this.dao = dao;
    }

    public final SharedSQLiteStatement statement() {
        AccountingDao_Impl dao = this.dao;
        switch (this.kind) {
            case 0:
                return dao.__preparedStmtOfRecalculateAccountBalance;
            case 1:
                return dao.__preparedStmtOfDeleteEntryLinesByEntryId;
            case 2:
                return dao.__preparedStmtOfDeleteJournalEntryById;
            case 3:
                return dao.__preparedStmtOfDeleteInvoiceItemsByInvoiceId;
            case 4:
                return dao.__preparedStmtOfDeleteInvoiceById;
            case 5:
                return dao.__preparedStmtOfSoftDeleteAccount;
            case 6:
                return dao.__preparedStmtOfRestoreAccount;
            case 7:
                return dao.__preparedStmtOfHardDeleteAccount;
            case 8:
                return dao.__preparedStmtOfDeleteInvoiceItemsByAccountId;
            case 9:
                return dao.__preparedStmtOfDeleteInvoicesByAccountId;
            default:
                return dao.__preparedStmtOfDeleteEntryLinesByAccountId;
        }
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement shared = statement();
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindLong(1, this.id);
        return executeUpdate(this.dao.__db, shared, statement);
    }

    /** Runs a bound shared statement in a transaction, then hands the statement back to its owner. */
    public static Object executeUpdate(RoomDatabase database, SharedSQLiteStatement shared, SupportSQLiteStatement statement) {
        try {
            return database.runInTransaction(() -> {
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            });
        } finally {
            shared.release(statement);
        }
    }
}
