/*
 * Room shared statement whose SQL is picked from a fixed table by the int given to the
 * constructor. The table holds updates and deletes on accounts, entry lines, journal entries,
 * invoices and products, so one class serves many DAO statements, each instance bound to one
 * index.
 */
package app.core;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class SqlStatements extends SharedSQLiteStatement {
    /**
     * Index into queryStrings. Entries 1 and 2 set balances to the sum of debit minus credit over
     * entry lines divided by the currency's default exchange rate, or 1.0 when none is set; 1
     * updates one account, 2 all accounts. Entries 11 and 13 leave system accounts untouched.
     */
    public final int dummyInt;

    public SqlStatements(RoomDatabase sqlStatementHelper, int dummyInt) {
        super(sqlStatementHelper);
        this.dummyInt = dummyInt;
    }

    @Override
    public final String createQuery() {
        // Indexes outside 0 to 16 fall back to the last query; for example, -1 and 17 both give
        // the delete of an account's entry lines.
        return dummyInt >= 0 && dummyInt < queryStrings.length
                ? queryStrings[dummyInt]
                : queryStrings[queryStrings.length - 1];
    }

    // Queries by statement index; the last one is also used for any other index
    static final String[] queryStrings = new String[]{
            "\n        UPDATE accounts \n        SET current_balance = current_balance + ? \n        WHERE accountId = ?\n    ",//0
            "\n        UPDATE accounts \n        SET current_balance = COALESCE(\n            (\n                SELECT COALESCE(SUM(el.debit - el.credit), 0.0) / (\n                    SELECT COALESCE(c.defaultExchangeRate, 1.0) \n                    FROM currencies c \n                    WHERE c.currencyId = accounts.currencyId\n                )\n                FROM entry_lines el \n                WHERE el.accountId = accounts.accountId\n            ),\n            0.0\n        )\n        WHERE accountId = ?\n    ",//1
            "\n        UPDATE accounts \n        SET current_balance = COALESCE(\n            (\n                SELECT COALESCE(SUM(el.debit - el.credit), 0.0) / (\n                    SELECT COALESCE(c.defaultExchangeRate, 1.0) \n                    FROM currencies c \n                    WHERE c.currencyId = accounts.currencyId\n                )\n                FROM entry_lines el \n                WHERE el.accountId = accounts.accountId\n            ),\n            0.0\n        )\n    ",//2
            "DELETE FROM entry_lines WHERE entryId = ?",//3
            "DELETE FROM journal_entries WHERE entryId = ?",//4
            "DELETE FROM invoice_items WHERE invoiceId = ?",//5
            "DELETE FROM invoices WHERE invoiceId = ?",//6
            "UPDATE products SET currentStock = currentStock + ? WHERE productId = ?",//7
            "UPDATE products SET currentStock = ? WHERE productId = ?",//8
            "UPDATE products SET costPrice = ? WHERE productId = ?",//9
            "UPDATE accounts SET preferredNotificationType = ? WHERE isDeleted = 0",//10
            "UPDATE accounts SET isDeleted = 1 WHERE accountId = ? AND isSystemAccount = 0",//11
            "UPDATE accounts SET isDeleted = 0 WHERE accountId = ?",//12
            "DELETE FROM accounts WHERE accountId = ? AND isSystemAccount = 0",//13
            "DELETE FROM invoice_items WHERE invoiceId IN (SELECT invoiceId FROM invoices WHERE accountId = ?)",//14
            "DELETE FROM invoices WHERE accountId = ?",//15
            "DELETE FROM entry_lines WHERE accountId = ?",
    };

}
