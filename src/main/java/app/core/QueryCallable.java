/*
 * Runs one prebuilt Room query against the DAO's database and turns its cursor into the value the
 * caller expects, with the read chosen by an integer id fixed at construction. call() sends each
 * id to a reader: a single Integer, a single Double, one account, one currency, one journal entry,
 * or a list of rows. Each reader then switches on the same id again to pick its columns and to
 * decide whether to release the statement. The statement is state owned by this object, and each
 * id releases it in exactly one place: either in the reader's finally block right after the cursor
 * closes, or in finalize for ids whose readers leave it bound. Empty results give 0, 0.0, null or
 * an empty list, depending on the reader.
 */
package app.core;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable whose call() returns Object, because the result type depends on queryId: Integer,
 * Double, AccountEntity, CurrencyEntity, JournalEntryEntity, or an ArrayList of entities, strings,
 * integers or row objects.
 */
public final class QueryCallable implements Callable {
    /**
     * Read by three switches (call, the reader it picks, and finalize), which must agree with each
     * other. For example, id 2 reads one account and leaves release to finalize, while id 3
     * reaches the default account branch, which releases at once.
     */
    public final int queryId;
    /**
     * Only its __db database handle is used, as the target of every DBUtil.query call in this
     * class.
     */
    public final AccountingDao_Impl dao;
    /**
     * Bound statement run by every read. After release() it goes back to Room for reuse, so it
     * must not be queried again.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values without checking them; a null dao or statement fails only when
     * call() reaches the query.
     */
    public QueryCallable(AccountingDao_Impl dao, RoomSQLiteQuery statement, int queryId) {
        this.queryId = queryId;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns the first column of the first row as an Integer, or 0 when the cursor has no rows.
     * Id 18 and every id that call() does not list arrive here, and both branches release the
     * statement after reading.
     */
    public final Integer queryInt() {
        // Boxed fallback returned for an empty result, so callers get 0 rather than null.
        Integer zero = 0;
        int id = queryId;
        RoomSQLiteQuery query = statement;
        AccountingDao_Impl dao = this.dao;
        switch (id) {
            // Id 18 and the default branch do the same read and the same release.
            case 18:
                {
                    // Runs the statement on the DAO's database; the cursor it returns must be
                    // closed by the finally block below.
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        // Only column 0 of the first row is used; other rows and columns are
                        // ignored. Example: rows holding 5 and 7 give 5, and no rows gives 0.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        // The cursor is closed before the statement is released, so nothing reads
                        // through a statement that has already gone back to Room's pool.
                        cursor.close();
                        // Runs on success and on failure, because it sits in finally; finalize
                        // does not release again for this id.
                        query.release();
                    }
                }
            default:
                {
                    // Default branch: same single-value read as id 18.
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
        }
    }

    /**
     * Maps the first row of an account query into an AccountEntity, or returns null when there is
     * no row. Id 2 keeps the statement and leaves its release to finalize; id 3 uses the default
     * branch, which releases right away.
     */
    public final AccountEntity queryAccount() {
        int id = queryId;
        // Stays null unless the cursor has a first row, so a missing account gives null rather
        // than an exception.
        AccountEntity entity = null;
        RoomSQLiteQuery query = statement;
        AccountingDao_Impl dao = this.dao;
        switch (id) {
            // Id 2 does not release in its finally block, which matches the release case for id 2
            // in finalize.
            case 2:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        // Column indices are looked up by name once, before the cursor moves.
                        // getColumnIndexOrThrow fails if any of these seventeen names is absent,
                        // so an account query must select all of them even though only one row is
                        // mapped.
                        int colIndexAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int colIndexAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                        int colIndexAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                        int colIndexPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                        int colIndexSecondaryPhone = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryPhone");
                        int colIndexAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int colIndexTaxNumber = CursorUtil.getColumnIndexOrThrow(cursor, "taxNumber");
                        int colIndexNationalId = CursorUtil.getColumnIndexOrThrow(cursor, "nationalId");
                        int colIndexNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        int colIndexCreditLimit = CursorUtil.getColumnIndexOrThrow(cursor, "creditLimit");
                        int colIndexIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        // This column name uses an underscore, unlike the camel-case names around
                        // it; the lookup string must match the query's column name exactly.
                        int colIndexCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
                        int colIndexPreferredType = CursorUtil.getColumnIndexOrThrow(cursor, "preferredNotificationType");
                        int colIndexVoucherFormat = CursorUtil.getColumnIndexOrThrow(cursor, "voucherNotificationFormat");
                        int colIndexIsSystem = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemAccount");
                        int colIndexCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        // Only the first row is mapped, and any further rows are skipped.
                        if (cursor.moveToFirst()) {
                            int accountId = cursor.getInt(colIndexAccountId);
                            String accountName = cursor.getString(colIndexAccountName);
                            String accountType = cursor.getString(colIndexAccountType);
                            String phone = cursor.getString(colIndexPhone);
                            String secondaryPhone = cursor.getString(colIndexSecondaryPhone);
                            String address = cursor.getString(colIndexAddress);
                            String taxNumber = cursor.getString(colIndexTaxNumber);
                            String nationalId = cursor.getString(colIndexNationalId);
                            String notes = cursor.getString(colIndexNotes);
                            double creditLimit = cursor.getDouble(colIndexCreditLimit);
                            // SQLite has no boolean type, so flags are read as integers and any
                            // nonzero value counts as true: 1 gives true, 0 gives false.
                            boolean isDeleted = cursor.getInt(colIndexIsDeleted) != 0;
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            double currentBalance = cursor.getDouble(colIndexCurrentBalance);
                            String preferredType = cursor.getString(colIndexPreferredType);
                            String voucherFormat = cursor.getString(colIndexVoucherFormat);
                            boolean isSystem = cursor.getInt(colIndexIsSystem) != 0;
                            // createdAt is read as a long, so the stored value must be an integer
                            // column rather than text.
                            long createdAt = cursor.getLong(colIndexCreatedAt);
                            // Arguments are positional. Swapping two String values, such as phone
                            // and secondaryPhone, would still compile but would fill the wrong
                            // fields.
                            entity = new AccountEntity(accountId, accountName, accountType, phone, secondaryPhone, address, taxNumber,
                                    nationalId, notes, creditLimit, isDeleted, currencyId, currentBalance, preferredType, voucherFormat, isSystem, createdAt);
                        }
                    } finally {
                        // Only the cursor is closed; the statement stays bound so finalize can
                        // release it for id 2.
                        cursor.close();
                    }
                    return entity;
                }
            // Default branch, reached by id 3: the same mapping as id 2, but the statement is
            // released in the finally block.
            default:
                {
                    // Same query and column set as id 2; a change to one account mapping here
                    // usually needs the same change in the other branches that map AccountEntity.
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        int colIndexAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int colIndexAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                        int colIndexAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                        int colIndexPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                        int colIndexSecondaryPhone = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryPhone");
                        int colIndexAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int colIndexTaxNumber = CursorUtil.getColumnIndexOrThrow(cursor, "taxNumber");
                        int colIndexNationalId = CursorUtil.getColumnIndexOrThrow(cursor, "nationalId");
                        int colIndexNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        int colIndexCreditLimit = CursorUtil.getColumnIndexOrThrow(cursor, "creditLimit");
                        int colIndexIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        int colIndexCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
                        int colIndexPreferredType = CursorUtil.getColumnIndexOrThrow(cursor, "preferredNotificationType");
                        int colIndexVoucherFormat = CursorUtil.getColumnIndexOrThrow(cursor, "voucherNotificationFormat");
                        int colIndexIsSystem = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemAccount");
                        int colIndexCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        // An empty result leaves entity null.
                        if (cursor.moveToFirst()) {
                            int accountId = cursor.getInt(colIndexAccountId);
                            String accountName = cursor.getString(colIndexAccountName);
                            String accountType = cursor.getString(colIndexAccountType);
                            String phone = cursor.getString(colIndexPhone);
                            String secondaryPhone = cursor.getString(colIndexSecondaryPhone);
                            String address = cursor.getString(colIndexAddress);
                            String taxNumber = cursor.getString(colIndexTaxNumber);
                            String nationalId = cursor.getString(colIndexNationalId);
                            String notes = cursor.getString(colIndexNotes);
                            double creditLimit = cursor.getDouble(colIndexCreditLimit);
                            boolean isDeleted = cursor.getInt(colIndexIsDeleted) != 0;
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            double currentBalance = cursor.getDouble(colIndexCurrentBalance);
                            String preferredType = cursor.getString(colIndexPreferredType);
                            String voucherFormat = cursor.getString(colIndexVoucherFormat);
                            boolean isSystem = cursor.getInt(colIndexIsSystem) != 0;
                            long createdAt = cursor.getLong(colIndexCreatedAt);
                            entity = new AccountEntity(accountId, accountName, accountType, phone, secondaryPhone, address, taxNumber,
                                    nationalId, notes, creditLimit, isDeleted, currencyId, currentBalance, preferredType, voucherFormat, isSystem, createdAt);
                        }
                    } finally {
                        cursor.close();
                        // Released after the cursor closes, whether the mapping finished or threw.
                        query.release();
                    }
                    // Null when the query matched no row.
                    return entity;
                }
        }
    }

    /**
     * Maps the first row of a currency query into a CurrencyEntity, or returns null when none
     * matches. Ids 27 and 28 reach it, and both branches do the same read and release the
     * statement afterwards.
     */
    public final CurrencyEntity queryCurrency() {
        int id = queryId;
        CurrencyEntity entity = null;
        RoomSQLiteQuery query = statement;
        AccountingDao_Impl dao = this.dao;
        switch (id) {
            case 27:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        // Lookup by name fails if any of the five currency columns is missing from
                        // the result.
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        int colIndexCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                        int colIndexCurrencyName = CursorUtil.getColumnIndexOrThrow(cursor, "currencyName");
                        // The rate is read as a double from the defaultExchangeRate column.
                        int colIndexExchangeRate = CursorUtil.getColumnIndexOrThrow(cursor, "defaultExchangeRate");
                        // isBaseCurrency follows the nonzero-means-true rule used for every flag
                        // here.
                        int colIndexIsBase = CursorUtil.getColumnIndexOrThrow(cursor, "isBaseCurrency");
                        // Only the first row is used; with no row the method returns null.
                        if (cursor.moveToFirst()) {
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            String currencyCode = cursor.getString(colIndexCurrencyCode);
                            String currencyName = cursor.getString(colIndexCurrencyName);
                            double exchangeRate = cursor.getDouble(colIndexExchangeRate);
                            boolean isBase = cursor.getInt(colIndexIsBase) != 0;
                            entity = new CurrencyEntity(currencyId, currencyCode, currencyName, exchangeRate, isBase);
                        }
                    } finally {
                        cursor.close();
                        // Released after closing, so finalize has nothing to do for ids 27 or 28.
                        query.release();
                    }
                    return entity;
                }
            // Default branch, reached by id 28: identical to id 27.
            default:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        int colIndexCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                        int colIndexCurrencyName = CursorUtil.getColumnIndexOrThrow(cursor, "currencyName");
                        int colIndexExchangeRate = CursorUtil.getColumnIndexOrThrow(cursor, "defaultExchangeRate");
                        int colIndexIsBase = CursorUtil.getColumnIndexOrThrow(cursor, "isBaseCurrency");
                        if (cursor.moveToFirst()) {
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            String currencyCode = cursor.getString(colIndexCurrencyCode);
                            String currencyName = cursor.getString(colIndexCurrencyName);
                            double exchangeRate = cursor.getDouble(colIndexExchangeRate);
                            boolean isBase = cursor.getInt(colIndexIsBase) != 0;
                            entity = new CurrencyEntity(currencyId, currencyCode, currencyName, exchangeRate, isBase);
                        }
                    } finally {
                        cursor.close();
                        // Same close-then-release order as every releasing branch.
                        query.release();
                    }
                    return entity;
                }
        }
    }

    /**
     * Dispatch from queryId to a reader; the reader then uses the same id to choose its columns
     * and whether to release. All ids from 0 to 28 are listed, and any other id falls to the
     * default and is read as a single Integer.
     */
    @Override
    public final Object call() {
        switch (queryId) {
            case 0:
                // Id 0: a list of full account rows; release is left to finalize.
                return queryList();
            case 1:
                // Id 1: a list of Integers from column 0, released after reading.
                return queryList();
            case 2:
                // Id 2: one account; release is left to finalize.
                return queryAccount();
            case 3:
                // Id 3: one account, released at once by the default account branch.
                return queryAccount();
            case 4:
                // Id 4: a list of account rows, released after reading.
                return queryList();
            case 5:
                // Id 5: a list of StatementRow objects, released after reading.
                return queryList();
            case 6:
                // Id 6: a list of Strings from column 0, released after reading.
                return queryList();
            case 7:
                // Ids 7, 8 and 9 each return one Double and leave release to finalize.
                return queryDouble();
            case 8:
                return queryDouble();
            case 9:
                return queryDouble();
            case 10:
                // Ids 10 through 15 each return a list of row objects read by position, with
                // release left to finalize.
                return queryList();
            case 11:
                return queryList();
            case 12:
                return queryList();
            case 13:
                return queryList();
            case 14:
                return queryList();
            case 15:
                return queryList();
            case 16:
                // Ids 16 and 17 return one Double and leave release to finalize.
                return queryDouble();
            case 17:
                return queryDouble();
            case 18:
                // Id 18: one Integer, released after reading.
                return queryInt();
            case 19:
                // Ids 19 through 22 return one Double and release at once; 22 reaches the default
                // branch of queryDouble.
                return queryDouble();
            case 20:
                return queryDouble();
            case 21:
                return queryDouble();
            case 22:
                return queryDouble();
            case 23:
                // Id 23: a list of TypeBalanceRow objects, released after reading.
                return queryList();
            case 24:
                // Id 24: a list of account rows, released after reading.
                return queryList();
            case 25:
                {
                    Cursor cursor = DBUtil.query(dao.__db, statement, false);
                    JournalEntryEntity entity;
                    try {
                        // The five columns are looked up by name; a missing one fails before any
                        // row is read, and the finally block still closes and releases.
                        int colIndexEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
                        int colIndexEntryDate = CursorUtil.getColumnIndexOrThrow(cursor, "entryDate");
                        int colIndexDocumentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "documentNumber");
                        int colIndexDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int colIndexEntryType = CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
                        if (cursor.moveToFirst()) {
                            int entryId = cursor.getInt(colIndexEntryId);
                            // entryDate is read as a long, so it must be stored as an integer
                            // value.
                            long entryDate = cursor.getLong(colIndexEntryDate);
                            String documentNumber = cursor.getString(colIndexDocumentNumber);
                            String description = cursor.getString(colIndexDescription);
                            String entryType = cursor.getString(colIndexEntryType);
                            entity = new JournalEntryEntity(entryId, entryDate, documentNumber, description, entryType);
                        } else {
                            entity = null;
                        }
                    } finally {
                        cursor.close();
                        // Uses the field directly because call() has no local alias. finalize has
                        // no case for 25, so this is the only release for this id.
                        statement.release();
                    }
                    // Null means the query returned no row.
                    return entity;
                }
            case 26:
                // Id 26: a list of currencies from the default branch of queryList; release is
                // left to finalize.
                return queryList();
            case 27:
                // Id 27: one currency, released after reading.
                return queryCurrency();
            case 28:
                // Id 28: one currency through the default branch, released after reading.
                return queryCurrency();
            default:
                // Any id outside 0 to 28 is read as a single Integer and released.
                return queryInt();
        }
    }

    /**
     * Releases the statement when this object is collected, but only for ids whose reader leaves
     * it bound: 0, 2, 7 through 17, and 26. Every other id has already been released by its
     * reader. When an id is added or changed, this list and the reader's finally block must stay
     * in step, so the statement is released in exactly one of the two places.
     */
    @Override
    public final void finalize() throws Throwable {
        int id = queryId;
        RoomSQLiteQuery query = statement;
        switch (id) {
            case 0:
                // For these ids the statement stays bound after each call(), so call() can run
                // again with the same statement until this object is collected.
                query.release();
                return;
            case 2:
                query.release();
                return;
            case 7:
                query.release();
                return;
            case 8:
                query.release();
                return;
            case 9:
                query.release();
                return;
            case 10:
                query.release();
                return;
            case 11:
                query.release();
                return;
            case 12:
                query.release();
                return;
            case 13:
                query.release();
                return;
            case 14:
                query.release();
                return;
            case 15:
                query.release();
                return;
            case 16:
                query.release();
                return;
            case 17:
                query.release();
                return;
            case 26:
                query.release();
                return;
            default:
                // Ids already released by their reader skip the release and only run the inherited
                // finalize.
                super.finalize();
                return;
        }
    }

    /**
     * Maps every row into a list whose element type depends on the id: AccountEntity, Integer,
     * String, CurrencyEntity or one of the row classes. An empty result gives an empty list, never
     * null. Ids 0, 10 through 15, and 26 (the default branch) leave the statement for finalize;
     * the rest release it here.
     */
    public final ArrayList queryList() {
        int id = queryId;
        RoomSQLiteQuery query = statement;
        AccountingDao_Impl dao = this.dao;
        switch (id) {
            // Id 0: full account rows with the same seventeen columns as queryAccount, without
            // releasing.
            case 0:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        int colIndexAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int colIndexAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                        int colIndexAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                        int colIndexPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                        int colIndexSecondaryPhone = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryPhone");
                        int colIndexAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int colIndexTaxNumber = CursorUtil.getColumnIndexOrThrow(cursor, "taxNumber");
                        int colIndexNationalId = CursorUtil.getColumnIndexOrThrow(cursor, "nationalId");
                        int colIndexNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        int colIndexCreditLimit = CursorUtil.getColumnIndexOrThrow(cursor, "creditLimit");
                        int colIndexIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        int colIndexCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
                        int colIndexPreferredType = CursorUtil.getColumnIndexOrThrow(cursor, "preferredNotificationType");
                        int colIndexVoucherFormat = CursorUtil.getColumnIndexOrThrow(cursor, "voucherNotificationFormat");
                        int colIndexIsSystem = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemAccount");
                        int colIndexCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        // Capacity is taken from getCount, so a 40-row result allocates room for
                        // 40 before the loop and the list never grows while filling.
                        list = new ArrayList<>(cursor.getCount());
                        // The cursor starts before the first row, so moveToNext visits each row
                        // once; an empty cursor skips the loop.
                        while (cursor.moveToNext()) {
                            int accountId = cursor.getInt(colIndexAccountId);
                            String accountName = cursor.getString(colIndexAccountName);
                            String accountType = cursor.getString(colIndexAccountType);
                            String phone = cursor.getString(colIndexPhone);
                            String secondaryPhone = cursor.getString(colIndexSecondaryPhone);
                            String address = cursor.getString(colIndexAddress);
                            String taxNumber = cursor.getString(colIndexTaxNumber);
                            String nationalId = cursor.getString(colIndexNationalId);
                            String notes = cursor.getString(colIndexNotes);
                            double creditLimit = cursor.getDouble(colIndexCreditLimit);
                            boolean isDeleted = cursor.getInt(colIndexIsDeleted) != 0;
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            double currentBalance = cursor.getDouble(colIndexCurrentBalance);
                            String preferredType = cursor.getString(colIndexPreferredType);
                            String voucherFormat = cursor.getString(colIndexVoucherFormat);
                            boolean isSystem;
                            // Same nonzero-means-true rule as isDeleted, written as an if/else.
                            if (cursor.getInt(colIndexIsSystem) != 0) {
                                isSystem = true;
                            } else {
                                isSystem = false;
                            }
                            long createdAt = cursor.getLong(colIndexCreatedAt);
                            list.add(new AccountEntity(accountId, accountName, accountType, phone, secondaryPhone, address, taxNumber,
                                    nationalId, notes, creditLimit, isDeleted, currencyId, currentBalance, preferredType, voucherFormat, isSystem, createdAt));
                        }
                    } finally {
                        // Only the cursor is closed; the statement is kept for finalize.
                        cursor.close();
                    }
                    return list;
                }
            // Id 1: one Integer per row, read by position from column 0, so the query must put the
            // wanted value first.
            case 1:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Each value is boxed into an Integer; a row holding 9 adds Integer 9.
                            list.add(Integer.valueOf(cursor.getInt(0)));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            // Id 4: the same account mapping as id 0, but the statement is released after reading.
            case 4:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        int colIndexAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int colIndexAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                        int colIndexAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                        int colIndexPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                        int colIndexSecondaryPhone = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryPhone");
                        int colIndexAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int colIndexTaxNumber = CursorUtil.getColumnIndexOrThrow(cursor, "taxNumber");
                        int colIndexNationalId = CursorUtil.getColumnIndexOrThrow(cursor, "nationalId");
                        int colIndexNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        int colIndexCreditLimit = CursorUtil.getColumnIndexOrThrow(cursor, "creditLimit");
                        int colIndexIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        int colIndexCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
                        int colIndexPreferredType = CursorUtil.getColumnIndexOrThrow(cursor, "preferredNotificationType");
                        int colIndexVoucherFormat = CursorUtil.getColumnIndexOrThrow(cursor, "voucherNotificationFormat");
                        int colIndexIsSystem = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemAccount");
                        int colIndexCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int accountId = cursor.getInt(colIndexAccountId);
                            String accountName = cursor.getString(colIndexAccountName);
                            String accountType = cursor.getString(colIndexAccountType);
                            String phone = cursor.getString(colIndexPhone);
                            String secondaryPhone = cursor.getString(colIndexSecondaryPhone);
                            String address = cursor.getString(colIndexAddress);
                            String taxNumber = cursor.getString(colIndexTaxNumber);
                            String nationalId = cursor.getString(colIndexNationalId);
                            String notes = cursor.getString(colIndexNotes);
                            double creditLimit = cursor.getDouble(colIndexCreditLimit);
                            boolean isDeleted = cursor.getInt(colIndexIsDeleted) != 0;
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            double currentBalance = cursor.getDouble(colIndexCurrentBalance);
                            String preferredType = cursor.getString(colIndexPreferredType);
                            String voucherFormat = cursor.getString(colIndexVoucherFormat);
                            boolean isSystem;
                            if (cursor.getInt(colIndexIsSystem) != 0) {
                                isSystem = true;
                            } else {
                                isSystem = false;
                            }
                            long createdAt = cursor.getLong(colIndexCreatedAt);
                            list.add(new AccountEntity(accountId, accountName, accountType, phone, secondaryPhone, address, taxNumber,
                                    nationalId, notes, creditLimit, isDeleted, currencyId, currentBalance, preferredType, voucherFormat, isSystem, createdAt));
                        }
                    } finally {
                        cursor.close();
                        // Released after the cursor closes, so finalize has no case for id 4.
                        query.release();
                    }
                    return list;
                }
            // Id 5: builds one StatementRow per row from line columns together with entry-header
            // columns, all twelve looked up by name.
            case 5:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        int colIndexLineId = CursorUtil.getColumnIndexOrThrow(cursor, "lineId");
                        int colIndexEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
                        int colIndexAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        // foreign_amount and exchange_rate use underscores; the lookup strings
                        // must match the query exactly.
                        int colIndexForeignAmount = CursorUtil.getColumnIndexOrThrow(cursor, "foreign_amount");
                        int colIndexExchangeRate = CursorUtil.getColumnIndexOrThrow(cursor, "exchange_rate");
                        int colIndexDebit = CursorUtil.getColumnIndexOrThrow(cursor, "debit");
                        int colIndexCredit = CursorUtil.getColumnIndexOrThrow(cursor, "credit");
                        int colIndexLineDescription = CursorUtil.getColumnIndexOrThrow(cursor, "lineDescription");
                        // entryDate, documentNumber and entryType are header fields read alongside
                        // each line, so the query must return them on every row.
                        int colIndexEntryDate = CursorUtil.getColumnIndexOrThrow(cursor, "entryDate");
                        int colIndexDocumentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "documentNumber");
                        int colIndexEntryType = CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int lineId = cursor.getInt(colIndexLineId);
                            int entryId = cursor.getInt(colIndexEntryId);
                            int accountId = cursor.getInt(colIndexAccountId);
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            double foreignAmount = cursor.getDouble(colIndexForeignAmount);
                            double exchangeRate = cursor.getDouble(colIndexExchangeRate);
                            double debit = cursor.getDouble(colIndexDebit);
                            double credit = cursor.getDouble(colIndexCredit);
                            // Only lineDescription is checked for NULL before reading, which turns
                            // an SQL NULL into a Java null on purpose.
                            String lineDescription = cursor.isNull(colIndexLineDescription) ? null : cursor.getString(colIndexLineDescription);
                            long entryDate = cursor.getLong(colIndexEntryDate);
                            String documentNumber = cursor.getString(colIndexDocumentNumber);
                            String entryType = cursor.getString(colIndexEntryType);
                            // StatementRow takes the values in a different order from the reads:
                            // debit and credit come before currencyId, foreignAmount and
                            // exchangeRate. Any reordering must follow the constructor, not the
                            // read order.
                            list.add(new StatementRow(lineId, entryId, accountId, debit, credit, currencyId, foreignAmount, exchangeRate, lineDescription, entryDate, documentNumber, entryType));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            // Id 6: one String per row from column 0, released after reading.
            case 6:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            // Id 10: reads columns 0 to 5 by position, so the query's select order must be an int,
            // two texts and three doubles. The statement is left for finalize.
            case 10:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int rowId = cursor.getInt(0);
                            String firstText = cursor.getString(1);
                            String secondText = cursor.getString(2);
                            double firstAmount = cursor.getDouble(3);
                            double secondAmount = cursor.getDouble(4);
                            double thirdAmount = cursor.getDouble(5);
                            // Values are passed to AccountTotalsRow in the order they are read.
                            list.add(new AccountTotalsRow(rowId, firstText, secondText, firstAmount, secondAmount, thirdAmount));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Id 11: thirteen columns by position, 0 to 12, in the order three ints, a text, four
            // doubles, an int, a long and three texts.
            case 11:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int firstId = cursor.getInt(0);
                            int secondId = cursor.getInt(1);
                            int thirdId = cursor.getInt(2);
                            String label = cursor.getString(3);
                            double firstAmount = cursor.getDouble(4);
                            double secondAmount = cursor.getDouble(5);
                            double thirdAmount = cursor.getDouble(6);
                            double fourthAmount = cursor.getDouble(7);
                            int fourthId = cursor.getInt(8);
                            // Column 9 is read as a long, so the query must place an integer value
                            // there.
                            long timestamp = cursor.getLong(9);
                            String firstText = cursor.getString(10);
                            String secondText = cursor.getString(11);
                            String thirdText = cursor.getString(12);
                            // All thirteen values go to LedgerLineRow in read order; adding a
                            // column to the query shifts every later index.
                            list.add(new LedgerLineRow(firstId, secondId, thirdId, label, firstAmount, secondAmount, thirdAmount, fourthAmount, fourthId, timestamp, firstText, secondText, thirdText));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Id 12: fourteen columns by position; only column 13 is checked for NULL.
            case 12:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int firstId = cursor.getInt(0);
                            long timestamp = cursor.getLong(1);
                            String firstText = cursor.getString(2);
                            String secondText = cursor.getString(3);
                            String thirdText = cursor.getString(4);
                            int secondId = cursor.getInt(5);
                            int thirdId = cursor.getInt(6);
                            String label = cursor.getString(7);
                            double firstAmount = cursor.getDouble(8);
                            double secondAmount = cursor.getDouble(9);
                            double thirdAmount = cursor.getDouble(10);
                            double fourthAmount = cursor.getDouble(11);
                            int fourthId = cursor.getInt(12);
                            // A NULL in column 13 becomes a Java null.
                            String optionalText = cursor.isNull(13) ? null : cursor.getString(13);
                            // Values are passed to EntryLineRow in read order.
                            list.add(new EntryLineRow(firstId, timestamp, firstText, secondText, thirdText, secondId, thirdId, label, firstAmount, secondAmount, thirdAmount, fourthAmount, fourthId, optionalText));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Id 13: a text, an int and two doubles per row, by position from columns 0 to 3.
            case 13:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String label = cursor.getString(0);
                            int count = cursor.getInt(1);
                            double firstAmount = cursor.getDouble(2);
                            double secondAmount = cursor.getDouble(3);
                            // The statement is left for finalize, so nothing is released in this
                            // branch.
                            list.add(new TypeTotalsRow(label, count, firstAmount, secondAmount));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Id 14: seven columns by position. Column 5 may be NULL, and the second amount comes
            // after it, at column 6.
            case 14:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int rowId = cursor.getInt(0);
                            String firstText = cursor.getString(1);
                            String secondText = cursor.getString(2);
                            long timestamp = cursor.getLong(3);
                            double firstAmount = cursor.getDouble(4);
                            // Column 5 is the only nullable read in this branch.
                            String optionalText = cursor.isNull(5) ? null : cursor.getString(5);
                            double secondAmount = cursor.getDouble(6);
                            // Arguments follow the read order, with the optional text between the
                            // two amounts.
                            list.add(new MovementRow(rowId, firstText, secondText, timestamp, firstAmount, optionalText, secondAmount));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Id 15: eight columns by position, three amounts at 4 to 6, and the nullable text
            // last at 7.
            case 15:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int rowId = cursor.getInt(0);
                            String firstText = cursor.getString(1);
                            String secondText = cursor.getString(2);
                            long timestamp = cursor.getLong(3);
                            double firstAmount = cursor.getDouble(4);
                            double secondAmount = cursor.getDouble(5);
                            double thirdAmount = cursor.getDouble(6);
                            String optionalText = cursor.isNull(7) ? null : cursor.getString(7);
                            // Values are passed to LedgerEntryRow in read order; the statement is
                            // left for finalize.
                            list.add(new LedgerEntryRow(rowId, firstText, secondText, timestamp, firstAmount, secondAmount, thirdAmount, optionalText));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Id 23: a text, an int and a double per row, released after reading.
            case 23:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String label = cursor.getString(0);
                            int count = cursor.getInt(1);
                            double amount = cursor.getDouble(2);
                            list.add(new TypeBalanceRow(label, count, amount));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            // Id 24: account rows again, with the same seventeen named columns, released after
            // reading.
            case 24:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        int colIndexAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int colIndexAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                        int colIndexAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                        int colIndexPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                        int colIndexSecondaryPhone = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryPhone");
                        int colIndexAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int colIndexTaxNumber = CursorUtil.getColumnIndexOrThrow(cursor, "taxNumber");
                        int colIndexNationalId = CursorUtil.getColumnIndexOrThrow(cursor, "nationalId");
                        int colIndexNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        int colIndexCreditLimit = CursorUtil.getColumnIndexOrThrow(cursor, "creditLimit");
                        int colIndexIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        int colIndexCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
                        int colIndexPreferredType = CursorUtil.getColumnIndexOrThrow(cursor, "preferredNotificationType");
                        int colIndexVoucherFormat = CursorUtil.getColumnIndexOrThrow(cursor, "voucherNotificationFormat");
                        int colIndexIsSystem = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemAccount");
                        int colIndexCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int accountId = cursor.getInt(colIndexAccountId);
                            String accountName = cursor.getString(colIndexAccountName);
                            String accountType = cursor.getString(colIndexAccountType);
                            String phone = cursor.getString(colIndexPhone);
                            String secondaryPhone = cursor.getString(colIndexSecondaryPhone);
                            String address = cursor.getString(colIndexAddress);
                            String taxNumber = cursor.getString(colIndexTaxNumber);
                            String nationalId = cursor.getString(colIndexNationalId);
                            String notes = cursor.getString(colIndexNotes);
                            double creditLimit = cursor.getDouble(colIndexCreditLimit);
                            boolean isDeleted = cursor.getInt(colIndexIsDeleted) != 0;
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            double currentBalance = cursor.getDouble(colIndexCurrentBalance);
                            String preferredType = cursor.getString(colIndexPreferredType);
                            String voucherFormat = cursor.getString(colIndexVoucherFormat);
                            boolean isSystem;
                            if (cursor.getInt(colIndexIsSystem) != 0) {
                                isSystem = true;
                            } else {
                                isSystem = false;
                            }
                            long createdAt = cursor.getLong(colIndexCreatedAt);
                            list.add(new AccountEntity(accountId, accountName, accountType, phone, secondaryPhone, address, taxNumber,
                                    nationalId, notes, creditLimit, isDeleted, currencyId, currentBalance, preferredType, voucherFormat, isSystem, createdAt));
                        }
                    } finally {
                        cursor.close();
                        // Close-then-release, so finalize has no case for id 24.
                        query.release();
                    }
                    return list;
                }
            // Default branch, reached by id 26: one CurrencyEntity per row from five named
            // columns; the statement is left for finalize.
            default:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    ArrayList list;
                    try {
                        int colIndexCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
                        int colIndexCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                        int colIndexCurrencyName = CursorUtil.getColumnIndexOrThrow(cursor, "currencyName");
                        int colIndexExchangeRate = CursorUtil.getColumnIndexOrThrow(cursor, "defaultExchangeRate");
                        int colIndexIsBase = CursorUtil.getColumnIndexOrThrow(cursor, "isBaseCurrency");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int currencyId = cursor.getInt(colIndexCurrencyId);
                            String currencyCode = cursor.getString(colIndexCurrencyCode);
                            String currencyName = cursor.getString(colIndexCurrencyName);
                            double exchangeRate = cursor.getDouble(colIndexExchangeRate);
                            // The isBaseCurrency flag is true for any nonzero value.
                            boolean isBase = cursor.getInt(colIndexIsBase) != 0;
                            list.add(new CurrencyEntity(currencyId, currencyCode, currencyName, exchangeRate, isBase));
                        }
                    } finally {
                        // Only the cursor is closed; finalize releases the statement for id 26.
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    /**
     * Returns the first column of the first row as a Double, or 0.0 when there are no rows. Ids 7,
     * 8, 9, 16 and 17 close only the cursor and rely on finalize; 19, 20, 21 and the default
     * branch, reached by 22, also release.
     */
    public final Double queryDouble() {
        // Boxed fallback so an empty result gives 0.0 instead of null.
        Double zero = 0.0;
        int id = queryId;
        RoomSQLiteQuery query = statement;
        AccountingDao_Impl dao = this.dao;
        switch (id) {
            // Ids 7 through 17 do the same read; they differ only by the statement each one
            // carries.
            case 7:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        // Only column 0 of the first row counts: rows holding 12.5 and 3.0 give
                        // 12.5, and no rows gives 0.0.
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        // The statement stays bound for finalize.
                        cursor.close();
                    }
                }
            case 8:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        cursor.close();
                    }
                }
            case 9:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        cursor.close();
                    }
                }
            case 16:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        cursor.close();
                    }
                }
            case 17:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        cursor.close();
                    }
                }
            // From id 19 on, the statement is released after each read, and finalize skips these
            // ids.
            case 19:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        cursor.close();
                        // Released after closing, on success and on failure.
                        query.release();
                    }
                }
            case 20:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
            case 21:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
            // Default branch, reached by id 22 from call(); it reads and releases like ids 19 to
            // 21.
            default:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false);
                    try {
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : zero;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
        }
    }
}
