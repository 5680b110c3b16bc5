/*
 * Runs one prepared Room query against the database held by the DAO and turns its cursor into an
 * entity, a boxed number, a summary object or a list. The queryId given at construction picks the
 * branch twice: call() uses it to choose a typed helper or an inline case, and each helper
 * switches on the same id to choose its column mapping. The three fields are fixed at construction
 * and shared by every method. Some branches release the statement in their finally block. The rest
 * leave it bound, so call() can run again on the same object, and finalize() releases it later.
 */
package app.core;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements raw Callable, so call() returns Object and the caller must cast by queryId. For
 * example, id 20 yields an AccountEntity or null, id 15 an Integer or null, and id 1 an ArrayList
 * of AccountCurrencyBalance.
 */
public final class DaoQueryCallable implements Callable {
    /**
     * Selects the query shape and result type. Any int is accepted, and an id no switch names
     * falls to that switch's default branch.
     */
    public final int queryId;
    /**
     * Prepared statement, with its arguments already bound, that each branch runs through
     * DBUtil.query. Once release() has run, the statement must not be run again, which is why the
     * release point differs by id.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the __db database handle that every branch queries. Nothing else on it is used
     * here.
     */
    public final AccountingDao_Impl util;

    /**
     * The arguments come in a different order from the fields: dao, statement, then id. Nothing is
     * validated, and no query runs until call().
     */
    public DaoQueryCallable(AccountingDao_Impl dao, RoomSQLiteQuery statement, int i) {
        this.queryId = i;
        this.util = dao;
        this.statement = statement;
    }

    // Runs the DAO query selected by queryId.
    @Override
    public final Object call() {
        // These local copies are read only by the inline cases 15, 20, 23 and 24. The helper
        // methods read the fields again themselves.
        int i = this.queryId;
        RoomSQLiteQuery sqlQuery2 = this.statement;
        AccountingDao_Impl accountingDao_Impl = this.util;
        // Dispatch table from id to mapping. Cases grouped on one helper still hit different
        // branches inside it: 3 and 4 both go to queryJournalEntry, where 3 takes case 3 and 4
        // takes that method's default.
        switch (i) {
            case 0:
                // Id 0 reaches queryDouble case 0, which returns 0.0 when there is no row and
                // releases the statement afterwards.
                return queryDouble();
            case 1:
                // Id 1 maps each row positionally into AccountCurrencyBalance and releases the
                // statement once the list is built.
                return mapRows();
            case 2:
                // Id 2 reads entry lines by column name into EntryLineEntity objects and releases
                // the statement.
                return queryList();
            case 3:
                // Id 3 takes the case 3 branch of queryJournalEntry. Both branches there read the
                // first row only.
                return queryJournalEntry();
            case 4:
                // Id 4 falls to queryJournalEntry's default branch, whose mapping is the same as
                // case 3.
                return queryJournalEntry();
            case 5:
                // Id 5 takes queryInvoice case 5 and returns the first matching invoice or null.
                return queryInvoice();
            case 6:
                // Id 6 returns a product list without releasing the statement, leaving that to
                // finalize().
                return queryList();
            case 7:
                // Ids 7, 8 and 9 each return a single ProductEntity or null. Id 9 is served by
                // queryProduct's default branch.
                return queryProduct();
            case 8:
                return queryProduct();
            case 9:
                return queryProduct();
            case 10:
                // Ids 10 to 13 return lists. Ids 10, 12 and 13 keep the statement bound, while id
                // 11 releases it.
                return queryList();
            case 11:
                return queryList();
            case 12:
                return queryList();
            case 13:
                return queryList();
            case 14:
                // Id 14 is not named inside queryInvoice, so it runs that method's default branch.
                return queryInvoice();
            case 15:
                // Id 15 is handled inline and reads one integer from the first column of the first
                // row.
                Cursor query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    Integer intValue = null;
                    // Both checks are needed. An empty result and a NULL value each yield null
                    // rather than 0. If the first row holds 7, the method returns Integer 7.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        intValue = Integer.valueOf(query.getInt(0));
                    }
                    // The return value is computed before the finally block runs, so the cursor is
                    // closed and the statement released only after the value is read.
                    return intValue;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            case 16:
                // Ids 16 and 18 return InvoiceItemEntity lists. Ids 17 and 19 return
                // InvoiceItemWithProduct lists read by position. All four release the statement.
                return queryList();
            case 17:
                return queryList();
            case 18:
                return queryList();
            case 19:
                return queryList();
            case 20:
                // Id 20 is handled inline and maps at most one account row.
                Cursor query2 = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    AccountEntity accountEntity = null;
                    // The seventeen index lookups run before moveToFirst. A column missing from
                    // the result therefore throws from CursorUtil even when the query returns no
                    // rows.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "accountId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "accountName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "accountType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "phone");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "secondaryPhone");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "address");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "taxNumber");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "nationalId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "notes");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "creditLimit");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "isDeleted");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "currencyId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "current_balance");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "preferredNotificationType");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "voucherNotificationFormat");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "isSystemAccount");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                    // Only the first row is read, and any further rows are ignored. With no row,
                    // accountEntity stays null and null is returned.
                    if (query2.moveToFirst()) {
                        // Arguments must follow AccountEntity's constructor order. isDeleted and
                        // isSystemAccount become booleans through an integer compare with 0, so
                        // any nonzero stored value reads as true. creditLimit and current_balance
                        // are read as doubles and createdAt as a long.
                        accountEntity = new AccountEntity(query2.getInt(columnIndexOrThrow), query2.getString(columnIndexOrThrow2), query2.getString(columnIndexOrThrow3), query2.getString(columnIndexOrThrow4), query2.getString(columnIndexOrThrow5), query2.getString(columnIndexOrThrow6), query2.getString(columnIndexOrThrow7), query2.getString(columnIndexOrThrow8), query2.getString(columnIndexOrThrow9), query2.getDouble(columnIndexOrThrow10), query2.getInt(columnIndexOrThrow11) != 0, query2.getInt(columnIndexOrThrow12), query2.getDouble(columnIndexOrThrow13), query2.getString(columnIndexOrThrow14), query2.getString(columnIndexOrThrow15), query2.getInt(columnIndexOrThrow16) != 0, query2.getLong(columnIndexOrThrow17));
                    }
                    return accountEntity;
                } finally {
                    // The cursor is closed first, then the pooled statement is released, and both
                    // happen whether mapping succeeded or threw.
                    query2.close();
                    sqlQuery2.release();
                }
            case 21:
                // Ids 21 and 22 reach queryDouble. Id 21 can return null, while id 22 falls back
                // to 0.0.
                return queryDouble();
            case 22:
                return queryDouble();
            case 23:
                // Id 23 reads three positional columns, two doubles and an int, into
                // CustomerBalancesSummary.
                Cursor query3 = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    // With no row the result is null, not a zero summary. A row holding 100.0,
                    // 40.0 and 3 produces a summary built from those values in that order.
                    return query3.moveToFirst() ? new CustomerBalancesSummary(query3.getDouble(0), query3.getDouble(1), query3.getInt(2)) : null;
                } finally {
                    // Only the cursor is closed here. The statement stays bound for later calls
                    // and is released in finalize().
                    query3.close();
                }
            case 24:
                // Id 24 has the same shape as id 23 but builds a BalancesSummary. It also leaves
                // release to finalize().
                Cursor query4 = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    return query4.moveToFirst() ? new BalancesSummary(query4.getDouble(0), query4.getDouble(1), query4.getInt(2)) : null;
                } finally {
                    query4.close();
                }
            case 25:
                // Ids 25 to 28 each reach their own queryDouble case. Those cases map identically:
                // the first column as a Double, or 0.0 with no row.
                return queryDouble();
            case 26:
                return queryDouble();
            case 27:
                return queryDouble();
            case 28:
                return queryDouble();
            default:
                // Every other id, including 29 and negative values, runs queryDouble's default
                // branch. That branch returns 0.0 on an empty result and does not release the
                // statement.
                return queryDouble();
        }
    }

    // Queries that do not release their statement after running release it here.
    @Override
    public final void finalize() throws Throwable {
        // The ids listed below are those whose call() path closes only the cursor. Their statement
        // is released here, once, when the object is finalized.
        int i = this.queryId;
        RoomSQLiteQuery sqlQuery2 = this.statement;
        // Ids whose branch already released the statement in its finally block fall to the
        // default. This keeps a statement from being released a second time.
        switch (i) {
            case 6:
            case 10:
            case 12:
            case 13:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                // Returning straight after release skips super.finalize() for these ids. The
                // inherited Object.finalize() does nothing, so no work is lost.
                sqlQuery2.release();
                return;
            default:
                // Listed and unlisted ids alike end here without touching the statement again.
                super.finalize();
                return;
        }
    }

    /**
     * Serves id 1, both from call() and from queryList case 1. It reads columns by position, so
     * the query must put the int in column 0, two text columns in 1 and 2, and a number in column
     * 3.
     */
    private ArrayList mapRows() {
        Cursor query = DBUtil.query(this.util.__db, this.statement, false);
        try {
            // The list is presized to the cursor's row count. An empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Columns 1 and 2 are checked with isNull so that a NULL becomes a Java null
                // explicitly. Columns 0 and 3 are read as primitives with no NULL check.
                arrayList.add(new AccountCurrencyBalance(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getDouble(3)));
            }
            return arrayList;
        } finally {
            // The statement is always released here, so an AccountCurrencyBalance callable cannot
            // be run twice.
            query.close();
            this.statement.release();
        }
    }

    /**
     * Picks its branch from queryId, not from the method name. Calling it directly with, say, id 0
     * runs the default branch and maps InvoiceItemWithProduct rows. Each branch returns a list
     * presized to the row count, so a query with no rows gives an empty list.
     */
    public final ArrayList queryList() {
        Cursor query;
        int i = this.queryId;
        RoomSQLiteQuery sqlQuery2 = this.statement;
        AccountingDao_Impl accountingDao_Impl = this.util;
        switch (i) {
            // Delegates to mapRows so that id 1 maps the same way whichever entry point is used.
            case 1:
                return mapRows();
            case 2:
                // Id 2 maps entry lines. Column positions are resolved once by name, before the
                // row loop.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "lineId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "entryId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "currencyId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "foreign_amount");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "exchange_rate");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "debit");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "credit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "lineDescription");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Only lineDescription is read with a NULL check. The ids are read as ints
                        // and the four amounts as doubles, in the order EntryLineEntity's
                        // constructor expects.
                        arrayList.add(new EntryLineEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7), query.getDouble(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            case 6:
                // Id 6 maps full product rows. This branch keeps the statement bound, so the list
                // can be rebuilt by calling again.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync_uuid");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "barcode");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "productName");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "base_unit_id");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "costing_method");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "track_batches");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "track_expiry");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "reorder_point");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "reorder_quantity");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "min_stock");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "max_stock");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "costPrice");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "salePrice");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "currentStock");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "minStockAlert");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "expiryDate");
                    ArrayList arrayList2 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // track_batches, track_expiry and is_active turn into booleans through a
                        // compare with 0. Text columns such as barcode and expiryDate pass through
                        // getString with no isNull check.
                        arrayList2.add(new ProductEntity(query.getInt(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getString(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17), query.getString(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19) != 0, query.getInt(columnIndexOrThrow20) != 0, query.getDouble(columnIndexOrThrow21), query.getDouble(columnIndexOrThrow22), query.getDouble(columnIndexOrThrow23), query.getDouble(columnIndexOrThrow24), query.getInt(columnIndexOrThrow25) != 0, query.getDouble(columnIndexOrThrow26), query.getDouble(columnIndexOrThrow27), query.getDouble(columnIndexOrThrow28), query.getDouble(columnIndexOrThrow29), query.getString(columnIndexOrThrow30), query.getString(columnIndexOrThrow31)));
                    }
                    return arrayList2;
                } finally {
                    // Only the cursor is closed. Releasing statements for id 6 is handled by
                    // finalize().
                    query.close();
                }
            case 10:
                // Id 10 repeats the product mapping of id 6 and likewise leaves the statement
                // unreleased.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "sync_uuid");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "barcode");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "productName");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "base_unit_id");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "costing_method");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "track_batches");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "track_expiry");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "reorder_point");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "reorder_quantity");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "min_stock");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "max_stock");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "costPrice");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "salePrice");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "currentStock");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "minStockAlert");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "expiryDate");
                    ArrayList arrayList3 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList3.add(new ProductEntity(query.getInt(columnIndexOrThrow32), query.getString(columnIndexOrThrow33), query.getString(columnIndexOrThrow34), query.getString(columnIndexOrThrow35), query.getString(columnIndexOrThrow36), query.getString(columnIndexOrThrow37), query.getInt(columnIndexOrThrow38), query.getInt(columnIndexOrThrow39), query.getString(columnIndexOrThrow40), query.getInt(columnIndexOrThrow41) != 0, query.getInt(columnIndexOrThrow42) != 0, query.getDouble(columnIndexOrThrow43), query.getDouble(columnIndexOrThrow44), query.getDouble(columnIndexOrThrow45), query.getDouble(columnIndexOrThrow46), query.getInt(columnIndexOrThrow47) != 0, query.getDouble(columnIndexOrThrow48), query.getDouble(columnIndexOrThrow49), query.getDouble(columnIndexOrThrow50), query.getDouble(columnIndexOrThrow51), query.getString(columnIndexOrThrow52), query.getString(columnIndexOrThrow53)));
                    }
                    return arrayList3;
                } finally {
                    query.close();
                }
            case 11:
                // Id 11 uses the same product mapping as ids 6 and 10. Unlike them, it releases
                // the statement in its finally block.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "sync_uuid");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "barcode");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "productName");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "base_unit_id");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "costing_method");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "track_batches");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "track_expiry");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "reorder_point");
                    int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "reorder_quantity");
                    int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "min_stock");
                    int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "max_stock");
                    int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                    int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "costPrice");
                    int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "salePrice");
                    int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "currentStock");
                    int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "minStockAlert");
                    int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "expiryDate");
                    ArrayList arrayList4 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList4.add(new ProductEntity(query.getInt(columnIndexOrThrow54), query.getString(columnIndexOrThrow55), query.getString(columnIndexOrThrow56), query.getString(columnIndexOrThrow57), query.getString(columnIndexOrThrow58), query.getString(columnIndexOrThrow59), query.getInt(columnIndexOrThrow60), query.getInt(columnIndexOrThrow61), query.getString(columnIndexOrThrow62), query.getInt(columnIndexOrThrow63) != 0, query.getInt(columnIndexOrThrow64) != 0, query.getDouble(columnIndexOrThrow65), query.getDouble(columnIndexOrThrow66), query.getDouble(columnIndexOrThrow67), query.getDouble(columnIndexOrThrow68), query.getInt(columnIndexOrThrow69) != 0, query.getDouble(columnIndexOrThrow70), query.getDouble(columnIndexOrThrow71), query.getDouble(columnIndexOrThrow72), query.getDouble(columnIndexOrThrow73), query.getString(columnIndexOrThrow74), query.getString(columnIndexOrThrow75)));
                    }
                    return arrayList4;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            case 12:
                // Id 12 maps invoices and keeps the statement bound for reruns.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query, "invoiceId");
                    int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query, "invoiceNumber");
                    int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query, "invoiceDate");
                    int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query, "invoiceType");
                    int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query, "totalAmount");
                    int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query, "discount");
                    int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query, "netAmount");
                    int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query, "paidAmount");
                    int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query, "remainingAmount");
                    int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query, "notes");
                    ArrayList arrayList5 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // invoiceDate is read as a long. Of the eleven columns, only notes may
                        // become null, through the isNull check.
                        arrayList5.add(new InvoiceEntity(query.getInt(columnIndexOrThrow76), query.getString(columnIndexOrThrow77), query.getLong(columnIndexOrThrow78), query.getString(columnIndexOrThrow79), query.getInt(columnIndexOrThrow80), query.getDouble(columnIndexOrThrow81), query.getDouble(columnIndexOrThrow82), query.getDouble(columnIndexOrThrow83), query.getDouble(columnIndexOrThrow84), query.getDouble(columnIndexOrThrow85), query.isNull(columnIndexOrThrow86) ? null : query.getString(columnIndexOrThrow86)));
                    }
                    return arrayList5;
                } finally {
                    // The statement survives this call, and finalize() releases it for id 12.
                    query.close();
                }
            case 13:
                // Id 13 maps invoices exactly as id 12 does, and its release is likewise left to
                // finalize().
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query, "invoiceId");
                    int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(query, "invoiceNumber");
                    int columnIndexOrThrow89 = CursorUtil.getColumnIndexOrThrow(query, "invoiceDate");
                    int columnIndexOrThrow90 = CursorUtil.getColumnIndexOrThrow(query, "invoiceType");
                    int columnIndexOrThrow91 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow92 = CursorUtil.getColumnIndexOrThrow(query, "totalAmount");
                    int columnIndexOrThrow93 = CursorUtil.getColumnIndexOrThrow(query, "discount");
                    int columnIndexOrThrow94 = CursorUtil.getColumnIndexOrThrow(query, "netAmount");
                    int columnIndexOrThrow95 = CursorUtil.getColumnIndexOrThrow(query, "paidAmount");
                    int columnIndexOrThrow96 = CursorUtil.getColumnIndexOrThrow(query, "remainingAmount");
                    int columnIndexOrThrow97 = CursorUtil.getColumnIndexOrThrow(query, "notes");
                    ArrayList arrayList6 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList6.add(new InvoiceEntity(query.getInt(columnIndexOrThrow87), query.getString(columnIndexOrThrow88), query.getLong(columnIndexOrThrow89), query.getString(columnIndexOrThrow90), query.getInt(columnIndexOrThrow91), query.getDouble(columnIndexOrThrow92), query.getDouble(columnIndexOrThrow93), query.getDouble(columnIndexOrThrow94), query.getDouble(columnIndexOrThrow95), query.getDouble(columnIndexOrThrow96), query.isNull(columnIndexOrThrow97) ? null : query.getString(columnIndexOrThrow97)));
                    }
                    return arrayList6;
                } finally {
                    query.close();
                }
            case 16:
                // Id 16 maps invoice items by column name. quantity, the two prices and
                // costPriceAtSale are read as doubles.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow98 = CursorUtil.getColumnIndexOrThrow(query, "itemId");
                    int columnIndexOrThrow99 = CursorUtil.getColumnIndexOrThrow(query, "invoiceId");
                    int columnIndexOrThrow100 = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow101 = CursorUtil.getColumnIndexOrThrow(query, "quantity");
                    int columnIndexOrThrow102 = CursorUtil.getColumnIndexOrThrow(query, "unitPrice");
                    int columnIndexOrThrow103 = CursorUtil.getColumnIndexOrThrow(query, "totalPrice");
                    int columnIndexOrThrow104 = CursorUtil.getColumnIndexOrThrow(query, "costPriceAtSale");
                    ArrayList arrayList7 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList7.add(new InvoiceItemEntity(query.getInt(columnIndexOrThrow98), query.getInt(columnIndexOrThrow99), query.getInt(columnIndexOrThrow100), query.getDouble(columnIndexOrThrow101), query.getDouble(columnIndexOrThrow102), query.getDouble(columnIndexOrThrow103), query.getDouble(columnIndexOrThrow104)));
                    }
                    return arrayList7;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            case 17:
                // Id 17 reads eight columns by position. This depends on the select order: three
                // ints, a string, three doubles, then a string.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    ArrayList arrayList8 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Strings at positions 3 and 7 are read without NULL checks, unlike the
                        // mapRows text columns.
                        arrayList8.add(new InvoiceItemWithProduct(query.getInt(0), query.getInt(1), query.getInt(2), query.getString(3), query.getDouble(4), query.getDouble(5), query.getDouble(6), query.getString(7)));
                    }
                    return arrayList8;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            case 18:
                // Id 18 repeats the invoice-item mapping of id 16, including the release.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow105 = CursorUtil.getColumnIndexOrThrow(query, "itemId");
                    int columnIndexOrThrow106 = CursorUtil.getColumnIndexOrThrow(query, "invoiceId");
                    int columnIndexOrThrow107 = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow108 = CursorUtil.getColumnIndexOrThrow(query, "quantity");
                    int columnIndexOrThrow109 = CursorUtil.getColumnIndexOrThrow(query, "unitPrice");
                    int columnIndexOrThrow110 = CursorUtil.getColumnIndexOrThrow(query, "totalPrice");
                    int columnIndexOrThrow111 = CursorUtil.getColumnIndexOrThrow(query, "costPriceAtSale");
                    ArrayList arrayList9 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList9.add(new InvoiceItemEntity(query.getInt(columnIndexOrThrow105), query.getInt(columnIndexOrThrow106), query.getInt(columnIndexOrThrow107), query.getDouble(columnIndexOrThrow108), query.getDouble(columnIndexOrThrow109), query.getDouble(columnIndexOrThrow110), query.getDouble(columnIndexOrThrow111)));
                    }
                    return arrayList9;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            default:
                // Reached by id 19 from call(), and by any other id passed here directly. It maps
                // by position, like id 17, and releases the statement.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    ArrayList arrayList10 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList10.add(new InvoiceItemWithProduct(query.getInt(0), query.getInt(1), query.getInt(2), query.getString(3), query.getDouble(4), query.getDouble(5), query.getDouble(6), query.getString(7)));
                    }
                    return arrayList10;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
        }
    }

    /**
     * Returns the first product row or null. All three branches share one column mapping and all
     * release the statement, so the branches differ only in which statement they were built with.
     */
    public final ProductEntity queryProduct() {
        Cursor query;
        int i = this.queryId;
        RoomSQLiteQuery sqlQuery2 = this.statement;
        AccountingDao_Impl accountingDao_Impl = this.util;
        switch (i) {
            case 7:
                // Id 7 resolves the column indexes before checking for rows, so a renamed column
                // fails even on an empty result.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    ProductEntity productEntity = null;
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "sync_uuid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "barcode");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "productName");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "base_unit_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "costing_method");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "track_batches");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "track_expiry");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "reorder_point");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "reorder_quantity");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "min_stock");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "max_stock");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "costPrice");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "salePrice");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "currentStock");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "minStockAlert");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "expiryDate");
                    // Any rows after the first are ignored. Zero rows leaves productEntity null.
                    if (query.moveToFirst()) {
                        productEntity = new ProductEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11) != 0, query.getDouble(columnIndexOrThrow12), query.getDouble(columnIndexOrThrow13), query.getDouble(columnIndexOrThrow14), query.getDouble(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16) != 0, query.getDouble(columnIndexOrThrow17), query.getDouble(columnIndexOrThrow18), query.getDouble(columnIndexOrThrow19), query.getDouble(columnIndexOrThrow20), query.getString(columnIndexOrThrow21), query.getString(columnIndexOrThrow22));
                    }
                    return productEntity;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            case 8:
                // Id 8 maps the same product columns as id 7.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    ProductEntity productEntity2 = null;
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "sync_uuid");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "barcode");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "productName");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "base_unit_id");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "costing_method");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "track_batches");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "track_expiry");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "reorder_point");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "reorder_quantity");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "min_stock");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "max_stock");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "costPrice");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "salePrice");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "currentStock");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "minStockAlert");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "expiryDate");
                    if (query.moveToFirst()) {
                        productEntity2 = new ProductEntity(query.getInt(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), query.getString(columnIndexOrThrow25), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getString(columnIndexOrThrow28), query.getInt(columnIndexOrThrow29), query.getInt(columnIndexOrThrow30), query.getString(columnIndexOrThrow31), query.getInt(columnIndexOrThrow32) != 0, query.getInt(columnIndexOrThrow33) != 0, query.getDouble(columnIndexOrThrow34), query.getDouble(columnIndexOrThrow35), query.getDouble(columnIndexOrThrow36), query.getDouble(columnIndexOrThrow37), query.getInt(columnIndexOrThrow38) != 0, query.getDouble(columnIndexOrThrow39), query.getDouble(columnIndexOrThrow40), query.getDouble(columnIndexOrThrow41), query.getDouble(columnIndexOrThrow42), query.getString(columnIndexOrThrow43), query.getString(columnIndexOrThrow44));
                    }
                    return productEntity2;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            default:
                // Id 9, and any other id sent here, uses this branch.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    ProductEntity productEntity3 = null;
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "sync_uuid");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "barcode");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "productName");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "base_unit_id");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "costing_method");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "track_batches");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "track_expiry");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "reorder_point");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "reorder_quantity");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "min_stock");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "max_stock");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "costPrice");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "salePrice");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "currentStock");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "minStockAlert");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "expiryDate");
                    if (query.moveToFirst()) {
                        productEntity3 = new ProductEntity(query.getInt(columnIndexOrThrow45), query.getString(columnIndexOrThrow46), query.getString(columnIndexOrThrow47), query.getString(columnIndexOrThrow48), query.getString(columnIndexOrThrow49), query.getString(columnIndexOrThrow50), query.getInt(columnIndexOrThrow51), query.getInt(columnIndexOrThrow52), query.getString(columnIndexOrThrow53), query.getInt(columnIndexOrThrow54) != 0, query.getInt(columnIndexOrThrow55) != 0, query.getDouble(columnIndexOrThrow56), query.getDouble(columnIndexOrThrow57), query.getDouble(columnIndexOrThrow58), query.getDouble(columnIndexOrThrow59), query.getInt(columnIndexOrThrow60) != 0, query.getDouble(columnIndexOrThrow61), query.getDouble(columnIndexOrThrow62), query.getDouble(columnIndexOrThrow63), query.getDouble(columnIndexOrThrow64), query.getString(columnIndexOrThrow65), query.getString(columnIndexOrThrow66));
                    }
                    return productEntity3;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
        }
    }

    /**
     * Returns the first invoice row or null. Both branches map identically and release the
     * statement.
     */
    public final InvoiceEntity queryInvoice() {
        Cursor query;
        int i = this.queryId;
        RoomSQLiteQuery sqlQuery2 = this.statement;
        AccountingDao_Impl accountingDao_Impl = this.util;
        switch (i) {
            case 5:
                // Id 5 maps eleven invoice columns looked up by name.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "invoiceId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "invoiceNumber");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "invoiceDate");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "invoiceType");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "totalAmount");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "discount");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "netAmount");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "paidAmount");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "remainingAmount");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "notes");
                    InvoiceEntity invoiceEntity = null;
                    if (query.moveToFirst()) {
                        // Only notes is NULL-checked. A row with notes NULL produces an invoice
                        // whose notes is null rather than an empty string.
                        invoiceEntity = new InvoiceEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7), query.getDouble(columnIndexOrThrow8), query.getDouble(columnIndexOrThrow9), query.getDouble(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                    }
                    return invoiceEntity;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            default:
                // Reached by id 14 from call().
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "invoiceId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "invoiceNumber");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "invoiceDate");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "invoiceType");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "totalAmount");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "discount");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "netAmount");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "paidAmount");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "remainingAmount");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "notes");
                    InvoiceEntity invoiceEntity2 = null;
                    if (query.moveToFirst()) {
                        invoiceEntity2 = new InvoiceEntity(query.getInt(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getLong(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getDouble(columnIndexOrThrow17), query.getDouble(columnIndexOrThrow18), query.getDouble(columnIndexOrThrow19), query.getDouble(columnIndexOrThrow20), query.getDouble(columnIndexOrThrow21), query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                    }
                    return invoiceEntity2;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
        }
    }

    /**
     * Returns the first journal entry or null. Both branches map the same five columns and release
     * the statement.
     */
    public final JournalEntryEntity queryJournalEntry() {
        Cursor query;
        int i = this.queryId;
        RoomSQLiteQuery sqlQuery2 = this.statement;
        AccountingDao_Impl accountingDao_Impl = this.util;
        switch (i) {
            case 3:
                // Id 3 maps entryId as an int, entryDate as a long and three text columns.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    JournalEntryEntity journalEntryEntity = null;
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "entryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "entryDate");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "documentNumber");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "entryType");
                    if (query.moveToFirst()) {
                        // documentNumber, description and entryType are read with getString and
                        // have no isNull checks.
                        journalEntryEntity = new JournalEntryEntity(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5));
                    }
                    return journalEntryEntity;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            default:
                // Reached by id 4 from call().
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    JournalEntryEntity journalEntryEntity2 = null;
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "entryId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "entryDate");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "documentNumber");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "entryType");
                    if (query.moveToFirst()) {
                        journalEntryEntity2 = new JournalEntryEntity(query.getInt(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    }
                    return journalEntryEntity2;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
        }
    }

    /**
     * Reads the first column of the first row as a Double. The branches differ only in
     * empty-result handling and in whether they release. Id 21 can yield null, while the others
     * yield 0.0 when no row exists.
     */
    public final Double queryDouble() {
        Cursor query;
        Double valueOf;
        Double valueOf2;
        int i = this.queryId;
        RoomSQLiteQuery sqlQuery2 = this.statement;
        AccountingDao_Impl accountingDao_Impl = this.util;
        switch (i) {
            case 0:
                // Id 0 is the only branch in this method that releases the statement.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    // No row gives 0.0. A first row holding 250.5 gives 250.5. A NULL value is not
                    // checked here and reads as whatever getDouble returns for it.
                    if (query.moveToFirst()) {
                        valueOf = Double.valueOf(query.getDouble(0));
                    } else {
                        valueOf = Double.valueOf(0.0d);
                    }
                    return valueOf;
                } finally {
                    query.close();
                    sqlQuery2.release();
                }
            case 21:
                // Id 21 keeps absence distinct from zero: an empty result or a NULL value gives
                // null, while a stored 0 gives 0.0.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    if (query.moveToFirst() && !query.isNull(0)) {
                        valueOf2 = Double.valueOf(query.getDouble(0));
                    } else {
                        valueOf2 = null;
                    }
                    return valueOf2;
                } finally {
                    // The statement stays bound, and finalize() releases it for id 21.
                    query.close();
                }
            case 22:
                // Id 22 falls back to 0.0 on an empty result, like id 0, but leaves release to
                // finalize().
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    if (query.moveToFirst()) {
                        valueOf = Double.valueOf(query.getDouble(0));
                    } else {
                        valueOf = Double.valueOf(0.0d);
                    }
                    return valueOf;
                } finally {
                    query.close();
                }
            case 25:
                // Ids 25 to 28 share this shape: the first value or 0.0, with the cursor closed
                // but the statement kept.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    if (query.moveToFirst()) {
                        valueOf = Double.valueOf(query.getDouble(0));
                    } else {
                        valueOf = Double.valueOf(0.0d);
                    }
                    return valueOf;
                } finally {
                    query.close();
                }
            case 26:
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    if (query.moveToFirst()) {
                        valueOf = Double.valueOf(query.getDouble(0));
                    } else {
                        valueOf = Double.valueOf(0.0d);
                    }
                    return valueOf;
                } finally {
                    query.close();
                }
            case 27:
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    if (query.moveToFirst()) {
                        valueOf = Double.valueOf(query.getDouble(0));
                    } else {
                        valueOf = Double.valueOf(0.0d);
                    }
                    return valueOf;
                } finally {
                    query.close();
                }
            case 28:
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    if (query.moveToFirst()) {
                        valueOf = Double.valueOf(query.getDouble(0));
                    } else {
                        valueOf = Double.valueOf(0.0d);
                    }
                    return valueOf;
                } finally {
                    query.close();
                }
            default:
                // Reached for ids not named above, including 29 from call(). The statement is not
                // released here.
                query = DBUtil.query(accountingDao_Impl.__db, sqlQuery2, false);
                try {
                    if (query.moveToFirst()) {
                        valueOf = Double.valueOf(query.getDouble(0));
                    } else {
                        valueOf = Double.valueOf(0.0d);
                    }
                    return valueOf;
                } finally {
                    query.close();
                }
        }
    }
}
