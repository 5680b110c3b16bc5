/*
 * Runs the three global searches as Room queries on the coroutine path. Each method writes its SQL
 * with two '%' || ? || '%' substring patterns, builds the statement through bind, and hands it to
 * CoroutinesRoom.execute outside a transaction, so the caller suspends until the mapped list comes
 * back. The three methods share only the database field and the bind helper.
 */
package com.yourname.qaqaccounting.data.local.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.core.DaoQueryCallable2;

import kotlin.coroutines.Continuation;

/**
 * Each search binds the query text to every placeholder and reads once through DaoQueryCallable2:
 * 0 maps account rows, 1 invoice summaries and 2 voucher rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalSearchDao_Impl implements GlobalSearchDao {
  public final RoomDatabase database;

  public GlobalSearchDao_Impl(final RoomDatabase database) {
    this.database = database;
  }

  @Override
  public Object searchAccounts(final String query, final Continuation $completion) {
    // The parentheses keep isDeleted = 0 over both OR branches; without them a phone match would
    // also return deleted accounts.
    final String _sql = "SELECT * FROM accounts WHERE isDeleted = 0 AND (accountName LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%') ORDER BY accountName ASC";
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DaoQueryCallable2(this, bind(_sql, query, 2), 0), $completion);
  }

  @Override
  public Object searchInvoices(final String query, final Continuation $completion) {
    // The LEFT JOIN keeps invoices with no matching account; their accountName is null, so only
    // the invoice number can match them.
    final String _sql = "SELECT i.invoiceId, i.invoiceNumber, i.invoiceDate, i.invoiceType, i.accountId, a.accountName, i.netAmount, i.paidAmount, i.notes FROM invoices i LEFT JOIN accounts a ON a.accountId = i.accountId WHERE i.invoiceNumber LIKE '%' || ? || '%' OR a.accountName LIKE '%' || ? || '%' ORDER BY i.invoiceDate DESC";
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DaoQueryCallable2(this, bind(_sql, query, 2), 1), $completion);
  }

  @Override
  public Object searchVouchers(final String query, final Continuation $completion) {
    // accountName comes from the entry's line with the largest debit, and amount sums the debits,
    // with COALESCE giving 0.0 for an entry that has no lines.
    final String _sql = "SELECT je.entryId, je.documentNumber, je.entryDate, je.description, je.entryType, (SELECT a.accountName FROM entry_lines el INNER JOIN accounts a ON a.accountId = el.accountId WHERE el.entryId = je.entryId ORDER BY el.debit DESC LIMIT 1) AS accountName, COALESCE((SELECT SUM(el2.debit) FROM entry_lines el2 WHERE el2.entryId = je.entryId), 0.0) AS amount FROM journal_entries je WHERE je.documentNumber LIKE '%' || ? || '%' OR je.description LIKE '%' || ? || '%' ORDER BY je.entryDate DESC";
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DaoQueryCallable2(this, bind(_sql, query, 2), 2), $completion);
  }

  private static RoomSQLiteQuery bind(final String sql, final String query, final int count) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, count);
    // SQLite parameters start at 1, and count must equal the number of ? marks, which is two in
    // each query here.
    for (int _argIndex = 1; _argIndex <= count; _argIndex++) {
      _statement.bindString(_argIndex, query);
    }
    return _statement;
  }
}
