/*
 * Runs one prepared Room query against the search DAO's database and turns every result row into
 * an object, collected in a list. The int given to the constructor picks which of three row shapes
 * is built. call hands off to mapRows, which opens the cursor, maps each row and, in a finally
 * block, closes the cursor and releases the statement on every exit path. Because the statement is
 * released at the end of the first run, an instance should be called only once.
 */
package app.core;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DaoQueryCallable2 implements Callable {
    /**
     * 0 builds AccountEntity rows, 1 builds AccountSummary rows, and any other value, negative
     * ones included, falls to the VoucherSearchDto branch.
     */
    public final int queryType;
    public final GlobalSearchDao_Impl dao;
    /**
     * This callable releases the statement after mapping, whether the mapping returns normally or
     * throws, so the caller must not reuse it afterwards.
     */
    public final RoomSQLiteQuery statement;

    public DaoQueryCallable2(GlobalSearchDao_Impl db, RoomSQLiteQuery statementArg, int i) {
        this.queryType = i;
        this.dao = db;
        this.statement = statementArg;
    }

    /**
     * Selects the branch from queryType and returns a list sized to the cursor's row count. A
     * query with no rows yields an empty list, never null.
     */
    public final ArrayList mapRows() {
        int i = this.queryType;
        RoomSQLiteQuery sqlQuery2 = this.statement;
        GlobalSearchDao_Impl dao = this.dao;
        switch (i) {
            case 0:
                Cursor docIdCursor2 = DBUtil.query(
                        dao.database, sqlQuery2, false);
                try {
                    // The seventeen indexes are looked up by name once, before the loop. If any
                    // column is missing from the result, getColumnIndexOrThrow throws before a row
                    // is read, and the finally block still closes and releases.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "accountId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "accountName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "accountType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "phone");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "secondaryPhone");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "address");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "taxNumber");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "nationalId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "notes");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "creditLimit");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "isDeleted");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "currencyId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "current_balance");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "preferredNotificationType");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "voucherNotificationFormat");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "isSystemAccount");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(
                            docIdCursor2, "createdAt");
                    ArrayList arrayList = new ArrayList(docIdCursor2.getCount());
                    while (docIdCursor2.moveToNext()) {
                        int i2 = docIdCursor2.getInt(columnIndexOrThrow);
                        String string = docIdCursor2.getString(columnIndexOrThrow2);
                        String string2 = docIdCursor2.getString(columnIndexOrThrow3);
                        String string3 = docIdCursor2.getString(columnIndexOrThrow4);
                        String string4 = docIdCursor2.getString(columnIndexOrThrow5);
                        String string5 = docIdCursor2.getString(columnIndexOrThrow6);
                        String string6 = docIdCursor2.getString(columnIndexOrThrow7);
                        String string7 = docIdCursor2.getString(columnIndexOrThrow8);
                        String string8 = docIdCursor2.getString(columnIndexOrThrow9);
                        double d = docIdCursor2.getDouble(columnIndexOrThrow10);
                        // SQLite keeps booleans as integers, so any nonzero value counts as true:
                        // 1 or 2 gives true, 0 gives false.
                        boolean z = docIdCursor2.getInt(columnIndexOrThrow11) != 0;
                        int i3 = docIdCursor2.getInt(columnIndexOrThrow12);
                        double d2 = docIdCursor2.getDouble(columnIndexOrThrow13);
                        String string9 = docIdCursor2.getString(columnIndexOrThrow14);
                        String string10 = docIdCursor2.getString(columnIndexOrThrow15);
                        boolean z2 = docIdCursor2.getInt(columnIndexOrThrow16) != 0;
                        // Arguments are passed by position, so their order must match the
                        // AccountEntity constructor's parameter order. createdAt is read inline as
                        // a long.
                        arrayList.add(new AccountEntity(
                                i2, string, string2, string3, string4, string5, string6, string7,
                                string8, d, z, i3, d2, string9, string10, z2,
                                docIdCursor2.getLong(columnIndexOrThrow17)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the statement is released.
                    docIdCursor2.close();
                    sqlQuery2.release();
                }
            case 1:
                // This branch reads columns by index, not by name, so the query's SELECT order is
                // the contract. Reordering its nine columns would shift values into the wrong
                // constructor arguments instead of failing on a lookup.
                Cursor docIdCursor = DBUtil.query(dao.database, sqlQuery2, false);
                try {
                    ArrayList <AccountSummary> listResult = new ArrayList<>(docIdCursor.getCount());
                    while (docIdCursor.moveToNext()) {
                        int i4 = docIdCursor.getInt(0);
                        String string11 = docIdCursor.getString(1);
                        long l = docIdCursor.getLong(2);
                        String string12 = docIdCursor.getString(3);
                        int cursorInt = docIdCursor.getInt(4);
                        // Only columns 5 and 8 are checked with isNull and passed on as null. The
                        // other columns are read straight from the cursor.
                        String string13 = docIdCursor.isNull(5) ? null : docIdCursor.getString(5);
                        double totalDebit = docIdCursor.getDouble(6);
                        double totalCredit = docIdCursor.getDouble(7);
                        String ledgerId = docIdCursor.isNull(8) ? null : docIdCursor.getString(8);
                        listResult.add(new AccountSummary(i4, string11, l, string12, cursorInt, string13, totalDebit, totalCredit, ledgerId));
                    }
                    return listResult;
                    } finally {
                        docIdCursor.close();
                        sqlQuery2.release();
                    }
            default:
                // Also positional, with seven columns in the order of the VoucherSearchDto
                // constructor. Only column 5 is null-checked.
                Cursor entriesCursor = DBUtil.query(dao.database, sqlQuery2, false);
                try {
                    ArrayList <VoucherSearchDto> listResult2 = new ArrayList<>(entriesCursor.getCount());
                    while (entriesCursor.moveToNext()) {
                        int entryId = entriesCursor.getInt(0);
                        String entryType = entriesCursor.getString(1);
                        long ts = entriesCursor.getLong(2);
                        String senderType = entriesCursor.getString(3);
                        String recipientId = entriesCursor.getString(4);
                        String recipientType = entriesCursor.isNull(5) ? null : entriesCursor.getString(5);
                        double amount = entriesCursor.getDouble(6);
                        VoucherSearchDto voucherDto = new VoucherSearchDto(entryId, entryType, ts, senderType, recipientId, recipientType, amount);
                        listResult2.add(voucherDto);
                    }
                    return listResult2;
                    } finally {
                        entriesCursor.close();
                        sqlQuery2.release();
                    }
        }
    }

    @Override
    public final Object call() {
        // Every case calls the same mapRows, which switches on queryType itself, so the result
        // type depends only on the constructor's int.
        switch (this.queryType) {
            case 0:
                return mapRows();
            case 1:
                return mapRows();
            default:
                return mapRows();
        }
    }
}
