/*
 * Implements the accounting DAO's writes, one-shot reads and observable reads on a single
 * RoomDatabase. The constructor builds every insert adapter, update adapter and prepared statement
 * once, into public final fields. Each write method wraps its arguments, `this` and an integer in
 * a task object, so task code reaches those shared fields through the DAO. Each read method
 * acquires a pooled RoomSQLiteQuery, binds 1-based arguments whose count must equal the number
 * given to acquire, and hands the query to a callable class together with an integer that differs
 * per query. Most totals wrap SUM in COALESCE, so a period or filter with no matching rows yields
 * 0.0 rather than null.
 */
package com.yourname.qaqaccounting.data.local.dao;

import androidx.room.util.StringUtil;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.AccountingDaoCallback;
import app.core.AccountingQueryCallable;
import app.core.AccountEntityTask;
import app.core.CurrencyEntityTask;
import app.core.DaoIdTask;
import app.core.DaoQueryCallable;
import app.core.DaoTransactionFunction;
import app.core.DaoWriteTask;
import app.core.DoubleEntryTask;
import app.core.EntityInsertAdapter;
import app.core.EntityUpdateAdapter;
import app.core.InvoiceEntityTask;
import app.core.JournalEntryTransaction;
import app.core.NotificationTypeTask;
import app.core.PagedQuerySource;
import app.core.Preconditions2;
import app.core.ProductDaoTask;
import app.core.QueryCallable;
import app.core.RecalculateBalancesTask;
import app.core.SalesInvoiceTask;
import androidx.room.SharedSQLiteStatement;
import app.core.SqlStatements;
import app.core.StatementPager;
import app.core.TransactionCallable;
import app.core.UpdateDoubleEntryTask;

/**
 * DAO implementation over one RoomDatabase. Writes go to RoomExecutor.executeAsync, or to
 * RoomDatabaseKt.withTransaction when several statements must succeed or fail together. Reads
 * come in two shapes. One-shot queries take a CancellationSignal and a continuation. Flow
 * flows list the tables whose changes re-run the query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountingDao_Impl implements AccountingDao {
  // Every read and write runs on this database. It is public like every field below, and each task
  // object receives `this`, so code outside the class can reach all of them through the DAO.
  public final RoomDatabase __db;

  // Eight insert adapters share the EntityInsertAdapter class and differ only by the integer
  // passed to the constructor. The eight values are 0 to 7, one per adapter, so a new adapter
  // needs an integer that none of the others uses.
  public final EntityInsertAdapter __insertAdapterOfAccountEntity;

  public final EntityInsertAdapter __insertAdapterOfJournalEntryEntity;

  public final EntityInsertAdapter __insertAdapterOfEntryLineEntity;

  public final EntityInsertAdapter __insertAdapterOfInvoiceEntity;

  public final EntityInsertAdapter __insertAdapterOfInvoiceItemEntity;

  public final EntityInsertAdapter __insertAdapterOfCurrencyEntity;

  public final EntityInsertAdapter __insertAdapterOfProductEntity;

  public final EntityInsertAdapter __insertAdapterOfCurrencyEntity_1;

  public final EntityUpdateAdapter __deleteAdapterOfProductEntity;

  // Like the insert adapters, the update adapters are built once and reused by every update call.
  // Only their constructor integer tells them apart, as with the product delete adapter above.
  public final EntityUpdateAdapter __updateAdapterOfAccountEntity;

  public final EntityUpdateAdapter __updateAdapterOfInvoiceEntity;

  public final EntityUpdateAdapter __updateAdapterOfCurrencyEntity;

  public final EntityUpdateAdapter __updateAdapterOfProductEntity;

  public final EntityUpdateAdapter __updateAdapterOfJournalEntryEntity;

  // Seventeen statements are built as SqlStatements with the integers 0 to 16, one each. Room's
  // SharedSQLiteStatement compiles its SQL once and lends that statement to one caller at a time.
  // A second concurrent caller gets a separate statement, so bound arguments are never shared
  // between callers.
  public final SharedSQLiteStatement __preparedStmtOfUpdateProductStock;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductStockDirect;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAccountBalance;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductCostPrice;

  public final SharedSQLiteStatement __preparedStmtOfRestoreAccount;

  public final SharedSQLiteStatement __preparedStmtOfSoftDeleteAccount;

  public final SharedSQLiteStatement __preparedStmtOfHardDeleteAccount;

  public final SharedSQLiteStatement __preparedStmtOfRecalculateAccountBalance;

  public final SharedSQLiteStatement __preparedStmtOfDeleteInvoiceItemsByInvoiceId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteJournalEntryById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteEntryLinesByEntryId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteInvoiceById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteInvoiceItemsByAccountId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteInvoicesByAccountId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteEntryLinesByAccountId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAllAccountsPreferredNotificationType;

  public final SharedSQLiteStatement __preparedStmtOfRecalculateAllAccountBalances;

  // Builds all 31 adapters and statements up front from the same database. After this the DAO's
  // own fields never change, and every method below only reads them.
  public AccountingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAccountEntity = new EntityInsertAdapter(__db, 2);
    this.__insertAdapterOfJournalEntryEntity = new EntityInsertAdapter(__db, 3);
    this.__insertAdapterOfEntryLineEntity = new EntityInsertAdapter(__db, 4);
    this.__insertAdapterOfInvoiceEntity = new EntityInsertAdapter(__db, 6);
    this.__insertAdapterOfInvoiceItemEntity = new EntityInsertAdapter(__db, 7);
    this.__insertAdapterOfCurrencyEntity = new EntityInsertAdapter(__db, 0);
    this.__insertAdapterOfProductEntity = new EntityInsertAdapter(__db, 5);
    // A second insert adapter for currencies: index 1 inserts OR REPLACE, index 0 OR IGNORE.
    this.__insertAdapterOfCurrencyEntity_1 = new EntityInsertAdapter(__db, 1);
    // The product delete adapter is an EntityUpdateAdapter, and index 5 keeps it distinct from the
    // five update adapters built with 0 to 4 (0 currencies, 1 accounts, 2 journal, 3 products, 4 invoices).
    this.__deleteAdapterOfProductEntity = new EntityUpdateAdapter(__db, 5);
    this.__updateAdapterOfAccountEntity = new EntityUpdateAdapter(__db, 1);
    this.__updateAdapterOfInvoiceEntity = new EntityUpdateAdapter(__db, 4);
    this.__updateAdapterOfCurrencyEntity = new EntityUpdateAdapter(__db, 0);
    this.__updateAdapterOfProductEntity = new EntityUpdateAdapter(__db, 3);
    this.__updateAdapterOfJournalEntryEntity = new EntityUpdateAdapter(__db, 2);
    this.__preparedStmtOfUpdateProductStock = new SqlStatements(__db, 7);
    this.__preparedStmtOfUpdateProductStockDirect = new SqlStatements(__db, 8);
    this.__preparedStmtOfUpdateAccountBalance = new SqlStatements(__db, 0);
    this.__preparedStmtOfUpdateProductCostPrice = new SqlStatements(__db, 9);
    this.__preparedStmtOfRestoreAccount = new SqlStatements(__db, 12);
    this.__preparedStmtOfSoftDeleteAccount = new SqlStatements(__db, 11);
    this.__preparedStmtOfHardDeleteAccount = new SqlStatements(__db, 13);
    this.__preparedStmtOfRecalculateAccountBalance = new SqlStatements(__db, 1);
    this.__preparedStmtOfDeleteInvoiceItemsByInvoiceId = new SqlStatements(__db, 5);
    this.__preparedStmtOfDeleteJournalEntryById = new SqlStatements(__db, 4);
    this.__preparedStmtOfDeleteEntryLinesByEntryId = new SqlStatements(__db, 3);
    this.__preparedStmtOfDeleteInvoiceById = new SqlStatements(__db, 6);
    this.__preparedStmtOfDeleteInvoiceItemsByAccountId = new SqlStatements(__db, 14);
    this.__preparedStmtOfDeleteInvoicesByAccountId = new SqlStatements(__db, 15);
    this.__preparedStmtOfDeleteEntryLinesByAccountId = new SqlStatements(__db, 16);
    this.__preparedStmtOfUpdateAllAccountsPreferredNotificationType = new SqlStatements(__db, 10);
    this.__preparedStmtOfRecalculateAllAccountBalances = new SqlStatements(__db, 2);
  }

  @Override
  public final Object insertAccount(final AccountEntity account, final Continuation $completion) {
    // The true flag runs the task inside a database transaction, so a thrown exception rolls the
    // write back. updateAccount uses the same AccountEntityTask class; only the last integer
    // differs, 0 here and 1 there.
    return CoroutinesRoom.execute(__db, true, new AccountEntityTask(this, account, 0), $completion);
  }

  @Override
  public final Object insertCurrency(final CurrencyEntity currency,
      final Continuation $completion) {
    // Same pattern as the account pair: CurrencyEntityTask with 0 here and 1 in updateCurrency,
    // each running in its own transaction.
    return CoroutinesRoom.execute(__db, true, new CurrencyEntityTask(this, currency, 0), $completion);
  }

  @Override
  public final Object updateCurrency(final CurrencyEntity currency,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new CurrencyEntityTask(this, currency, 1), $completion);
  }

  @Override
  public final Object insertInvoice(final InvoiceEntity invoice,
      final Continuation $completion) {
    // InvoiceEntityTask backs both insertInvoice and updateInvoice, told apart by 0 and 1.
    return CoroutinesRoom.execute(__db, true, new InvoiceEntityTask(this, invoice, 0), $completion);
  }

  @Override
  public final Object insertJournalEntry(final JournalEntryEntity entry,
      final Continuation $completion) {
    // JournalEntryTransaction backs both insertJournalEntry and updateJournalEntry, told apart by
    // 0 and 1. Writing the header alone does not write its lines; processDoubleEntryTransaction
    // covers both together.
    return CoroutinesRoom.execute(__db, true, new JournalEntryTransaction(this, entry, 0), $completion);
  }

  @Override
  public final Object insertInvoiceItems(final List items,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TransactionCallable(this, items, 2), $completion);
  }

  @Override
  public final Object insertEntryLines(final List lines,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TransactionCallable(this, lines, 1), $completion);
  }

  @Override
  public final Object insertCurrencies(final List currencies,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TransactionCallable(this, currencies, 0), $completion);
  }

  @Override
  public final Object insertProduct(final ProductEntity product,
      final Continuation $completion) {
    // ProductDaoTask covers insert, update and delete with 0, 2 and 1. The integer does not follow
    // the method order, so check it before adding a case.
    return CoroutinesRoom.execute(__db, true, new ProductDaoTask(this, product, 0), $completion);
  }

  @Override
  public final Object updateProduct(final ProductEntity product,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new ProductDaoTask(this, product, 2), $completion);
  }

  @Override
  public final Object deleteProduct(final ProductEntity product,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new ProductDaoTask(this, product, 1), $completion);
  }

  @Override
  public final Object updateJournalEntry(final JournalEntryEntity entry,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new JournalEntryTransaction(this, entry, 1), $completion);
  }

  @Override
  public final Object processDoubleEntryTransaction(final JournalEntryEntity journalEntry,
      final List lines, final Continuation $completion) {
    // withTransaction runs the task as one suspendable transaction. The journal header and its
    // lines are therefore committed together: if any step throws, the whole unit rolls back and
    // neither part remains.
    return RoomDatabaseKt.withTransaction(__db, new DoubleEntryTask(this, journalEntry, lines), $completion);
  }

  @Override
  public final Object updateDoubleEntryTransaction(final int entryId, final JournalEntryEntity updatedEntry,
      final List updatedLines, final Continuation $completion) {
    // The entry id travels separately from updatedEntry and updatedLines. All work for the update
    // sits in one transaction, so a failure part way through leaves the stored entry and its lines
    // as they were before the call.
    return RoomDatabaseKt.withTransaction(__db, new UpdateDoubleEntryTask(this, entryId, updatedEntry, updatedLines), $completion);
  }

  @Override
  public final Object deleteDoubleEntryTransaction(final int entryId, final Continuation $completion) {
    // DaoTransactionFunction serves three transactional deletes that differ only by the integer: 0
    // here with an entry id, 1 with an account id, 2 with an order id. The id's meaning depends on
    // that integer, so the two must match.
    return RoomDatabaseKt.withTransaction(__db, new DaoTransactionFunction(this, entryId, 0), $completion);
  }

  @Override
  public final Object deleteAccountWithAllRelatedData(final int accountId,
      final Continuation $completion) {
    // Everything removed for the account shares one transaction, so a failure in any step keeps
    // all of the account's data.
    return RoomDatabaseKt.withTransaction(__db, new DaoTransactionFunction(this, accountId, 1), $completion);
  }

  @Override
  public final Object processSalesInvoiceWithAccounting(final InvoiceEntity invoice,
      final List items, final JournalEntryEntity salesJournalEntry,
      final List salesLines, final Continuation $completion) {
    // The invoice, its items, the sales journal entry and its lines go into a single transaction.
    // A failure in any one of the four therefore discards all of them.
    return RoomDatabaseKt.withTransaction(__db, new SalesInvoiceTask(this, invoice, items, salesJournalEntry, salesLines), $completion);
  }

  @Override
  public final Object deleteOrder(final int orderId, final Continuation $completion) {
    return RoomDatabaseKt.withTransaction(__db, new DaoTransactionFunction(this, orderId, 2), $completion);
  }

  @Override
  public final Object executeYearEndClosingEntry(final int year, final long entryDate, final double netAmount,
      final int currencyId, final int capitalAccountId, final Continuation $completion) {
    // The five values pass unchanged into AccountingDaoCallback, and its work runs as one
    // transaction. A closing entry is therefore either fully written or not written at all.
    return RoomDatabaseKt.withTransaction(__db, new AccountingDaoCallback(this, year, entryDate, netAmount, currencyId, capitalAccountId), $completion);
  }

  @Override
  public final Object updateProductStock(final int productId, final double quantityChange,
      final Continuation $completion) {
    // Four single-value updates share DaoWriteTask. Its constructor takes the value before the id,
    // while these DAO methods take the id first, so keep that swap when adding one. The last
    // integer selects the case: 0 account balance, 1 stock change, 2 direct stock, 3 cost price.
    return CoroutinesRoom.execute(__db, true, new DaoWriteTask(this, quantityChange, productId, 1), $completion);
  }

  @Override
  public final Object updateProductStockDirect(final int productId, final double newStock,
      final Continuation $completion) {
    // The argument is the final stock figure, not a change like the quantityChange of
    // updateProductStock. The two calls differ only in the DaoWriteTask integer, 2 here and 1
    // there.
    return CoroutinesRoom.execute(__db, true, new DaoWriteTask(this, newStock, productId, 2), $completion);
  }

  @Override
  public final Object updateAccountBalance(final int accountId, final double newBalance,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoWriteTask(this, newBalance, accountId, 0), $completion);
  }

  @Override
  public final Object updateProductCostPrice(final int productId, final double costPrice,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoWriteTask(this, costPrice, productId, 3), $completion);
  }

  @Override
  public final Object updateAllAccountsPreferredNotificationType(final String type,
      final Continuation $completion) {
    // NotificationTypeTask takes the integer before the value, the reverse of DaoWriteTask's
    // order. The single type string goes to every account row, with no per-account filter in this
    // call.
    return CoroutinesRoom.execute(__db, true, new NotificationTypeTask(this, 3, type), $completion);
  }

  @Override
  public final Object restoreAccount(final int accountId, final Continuation $completion) {
    // DaoIdTask takes its arguments as id, integer, then `this`, an order that differs from the
    // other task classes. Eleven methods use it with codes 0 to 10, one each, and the id means an
    // account, entry or invoice depending on the code.
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(accountId, 6, this), $completion);
  }

  @Override
  public final Object softDeleteAccount(final int accountId, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(accountId, 5, this), $completion);
  }

  @Override
  public final Object hardDeleteAccount(final int accountId, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(accountId, 7, this), $completion);
  }

  @Override
  public final Object recalculateAccountBalance(final int accountId,
      final Continuation $completion) {
    // Recalculates one account through DaoIdTask code 0. recalculateAllAccountBalances below uses
    // a separate task class with no id.
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(accountId, 0, this), $completion);
  }

  @Override
  public final Object recalculateAllAccountBalances(final Continuation $completion) {
    // RecalculateBalancesTask takes no id, only the integer and the DAO, so it works over all
    // accounts in one transaction.
    return CoroutinesRoom.execute(__db, true, new RecalculateBalancesTask(4, this), $completion);
  }

  @Override
  public final Object deleteInvoiceItemsByInvoiceId(final int invoiceId,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(invoiceId, 3, this), $completion);
  }

  @Override
  public final Object deleteJournalEntryById(final int entryId, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(entryId, 2, this), $completion);
  }

  @Override
  public final Object deleteEntryLinesByEntryId(final int entryId,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(entryId, 1, this), $completion);
  }

  @Override
  public final Object deleteInvoiceById(final int invoiceId, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(invoiceId, 4, this), $completion);
  }

  @Override
  public final Object deleteInvoiceItemsByAccountId(final int accountId,
      final Continuation $completion) {
    // Each of these per-account deletes runs in its own transaction. Calling them one after
    // another does not make the group atomic: a failure in a later call leaves earlier deletions
    // committed.
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(accountId, 8, this), $completion);
  }

  @Override
  public final Object deleteInvoicesByAccountId(final int accountId,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(accountId, 9, this), $completion);
  }

  @Override
  public final Object deleteEntryLinesByAccountId(final int accountId,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoIdTask(accountId, 10, this), $completion);
  }

  @Override
  public final Object updateAccount(final AccountEntity account, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new AccountEntityTask(this, account, 1), $completion);
  }

  @Override
  public final Object updateInvoice(final InvoiceEntity invoice,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new InvoiceEntityTask(this, invoice, 1), $completion);
  }

  @Override
  public final Flow getAllInvoices() {
    final String _sql = "SELECT * FROM invoices ORDER BY invoiceDate DESC";
    // The second argument of acquire is the number of ? placeholders in the SQL. Here there are
    // none; it must always equal the count of placeholders that get bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new DaoQueryCallable(this, _statement, 12));
  }

  @Override
  public final Flow getAllOrders() {
    // A row counts as an order if its number starts with the literal prefix ORD- or its type
    // contains the fixed Arabic type text. The tests are joined by OR, so either one alone
    // includes the row. Both lists are newest first by invoiceDate.
    final String _sql = "SELECT * FROM invoices WHERE invoiceNumber LIKE 'ORD-%' OR invoiceType LIKE '%طلب%' ORDER BY invoiceDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new DaoQueryCallable(this, _statement, 13));
  }

  @Override
  public final Flow getAllProducts() {
    // Sorting uses SQLite's default BINARY collation on productName, so the order follows byte
    // values of the stored text, not a language's alphabet.
    final String _sql = "SELECT * FROM products ORDER BY productName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products"}, new DaoQueryCallable(this, _statement, 6));
  }

  @Override
  public final Flow searchProducts(final String query) {
    // Substring search on name or barcode. The same query string fills both placeholders, so it is
    // bound twice. For example, "12" matches barcode "5012345". An empty query builds the pattern
    // '%%', which matches every non-null name or barcode. SQLite's LIKE ignores case only for
    // ASCII letters.
    final String _sql = "\n"
            + "        SELECT * FROM products \n"
            + "        WHERE productName LIKE '%' || ? || '%' OR barcode LIKE '%' || ? || '%'\n"
            + "        ORDER BY productName ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products"}, new DaoQueryCallable(this, _statement, 10));
  }

  @Override
  public final Object getAllProductsDirect(final Continuation $completion) {
    // Same SQL as getAllProducts, run once instead of observed. The callable code is 11 rather
    // than 6. A fresh CancellationSignal lets Room stop the query if the calling coroutine is
    // cancelled.
    final String _sql = "SELECT * FROM products ORDER BY productName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 11), $completion);
  }

  @Override
  public final Object getProductById(final int productId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM products WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the id and supplies the signal for cancelling the query
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, productId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new DaoQueryCallable(this, _statement, 7), $completion);
  }

  @Override
  public final Object getProductByBarcode(final String barcode,
      final Continuation $completion) {
    // With no ORDER BY before LIMIT 1, if several products share a barcode, which one comes back
    // is not fixed. When none match, the result is the callable's empty case.
    final String _sql = "SELECT * FROM products WHERE barcode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, barcode);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 8), $completion);
  }

  @Override
  public final Object getProductByName(final String name,
      final Continuation $completion) {
    // Same LIMIT 1 rule as the barcode lookup: duplicate names give an unspecified pick, and an
    // exact '=' match means partial names find nothing.
    final String _sql = "SELECT * FROM products WHERE productName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 9), $completion);
  }

  @Override
  public final Object getItemsByInvoiceNumber(final String invoiceNumber,
      final Continuation $completion) {
    // The subquery picks one invoice id for the number. An unknown number makes the subquery NULL,
    // and invoiceId = NULL is never true, so the list comes back empty rather than failing.
    final String _sql = "SELECT * FROM invoice_items WHERE invoiceId = (SELECT invoiceId FROM invoices WHERE invoiceNumber = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, invoiceNumber);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 18), $completion);
  }

  @Override
  public final Flow getAllCurrencies() {
    // isBaseCurrency DESC puts rows flagged 1 before rows flagged 0, so the base currency leads
    // the list. The rest follow alphabetically by code.
    final String _sql = "SELECT * FROM currencies ORDER BY isBaseCurrency DESC, currencyCode ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"currencies"}, new QueryCallable(this, _statement, 26));
  }

  @Override
  public final Object getAllActiveNonSystemAccounts(final Continuation $completion) {
    // Keeps only rows whose isDeleted and isSystemAccount flags are both 0, so soft-deleted
    // accounts and system accounts are both excluded.
    final String _sql = "SELECT * FROM accounts WHERE isDeleted = 0 AND isSystemAccount = 0 ORDER BY accountName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new QueryCallable(this, _statement, 24), $completion);
  }

  @Override
  public final Flow getDeletedAccounts() {
    // Lists the soft-deleted accounts that restoreAccount can bring back. The Flow re-runs on any
    // write to the accounts table.
    final String _sql = "SELECT * FROM accounts WHERE isDeleted = 1 ORDER BY accountName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts"}, new QueryCallable(this, _statement, 0));
  }

  @Override
  public final Object getAccountEntityDirect(final int accountId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM accounts WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Preconditions2 binds the id to placeholder 1 and returns the signal for execute.
    // getAccountById below binds with bindLong instead, since createFlow here takes no
    // cancellation signal.
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, accountId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new QueryCallable(this, _statement, 3), $completion);
  }

  @Override
  public final Flow getAccountById(final int accountId) {
    final String _sql = "SELECT * FROM accounts WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts"}, new QueryCallable(this, _statement, 2));
  }

  @Override
  public final Object getAccountByName(final String name,
      final Continuation $completion) {
    // Matches the name exactly and does not test isDeleted, so a soft-deleted account with this
    // name can be returned. With duplicate names, LIMIT 1 returns one of them with no defined
    // order.
    final String _sql = "SELECT * FROM accounts WHERE accountName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 20), $completion);
  }

  @Override
  public final Object getAccountsWithOrphanInitialBalance(final Continuation $completion) {
    // Finds active, non-system accounts that carry a balance with no entry line behind it. The
    // ±0.0001 band treats float leftovers as zero. For example, a balance of 250 with zero entry
    // lines is returned, while 0.00005 is not.
    final String _sql = "\n"
            + "        SELECT * FROM accounts \n"
            + "        WHERE isSystemAccount = 0 \n"
            + "          AND isDeleted = 0 \n"
            + "          AND (current_balance > 0.0001 OR current_balance < -0.0001)\n"
            + "          AND (SELECT COUNT(*) FROM entry_lines WHERE entry_lines.accountId = accounts.accountId) = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new QueryCallable(this, _statement, 4), $completion);
  }

  @Override
  public final Flow getTotalBalanceForTypes(final List types) {
    // The IN list is built at run time because the number of types varies. For three types, the
    // SQL ends "IN (?,?,?) AND a.isDeleted = 0", and three strings are bound. Each balance is
    // multiplied by its currency's defaultExchangeRate: 100 at rate 1.5 adds 150. SUM has no
    // COALESCE here, so when no account matches, the value is null rather than 0.0.
    final StringBuilder _stringBuilder = Preconditions2.newStringBuilder("\n"
            + "        SELECT SUM(a.current_balance * c.defaultExchangeRate) \n"
            + "        FROM accounts a\n"
            + "        INNER JOIN currencies c ON a.currencyId = c.currencyId\n"
            + "        WHERE a.accountType IN (");
    // appendPlaceholders writes one "?" per list element, separated by commas. An empty list
    // produces "IN ()", which SQLite accepts as matching nothing.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholders just appended. There are no fixed
    // placeholders, so it is the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding indexes are 1-based and follow list order, so the n-th type fills the n-th "?".
    for (String _item : (List<String>) types) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // currencies is observed as well as accounts, because a change to an exchange rate alone
    // changes the sum.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "currencies"}, new DaoQueryCallable(this, _statement, 21));
  }

  @Override
  public final Object getBaseCurrency(final Continuation $completion) {
    // LIMIT 1 has no ORDER BY, so if more than one row were flagged as base, which one returns is
    // not fixed.
    final String _sql = "SELECT * FROM currencies WHERE isBaseCurrency = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new QueryCallable(this, _statement, 27), $completion);
  }

  @Override
  public final Object getCurrencyById(final int id, final Continuation $completion) {
    final String _sql = "SELECT * FROM currencies WHERE currencyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new QueryCallable(this, _statement, 28), $completion);
  }

  @Override
  public final Flow getTotalExpensesPeriod(final long startDate, final long endDate) {
    // Sums only the debit side of lines whose account type contains the fixed expense type text.
    // Each debit is weighted by its line's exchange_rate, so debit 40 at rate 2.5 adds 100;
    // credits on those accounts are not subtracted. BETWEEN includes both endpoints, so entries
    // dated exactly at startDate or endDate count.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(el.debit * el.exchange_rate), 0.0) \n"
            + "        FROM entry_lines el \n"
            + "        INNER JOIN journal_entries je ON el.entryId = je.entryId \n"
            + "        INNER JOIN accounts a ON el.accountId = a.accountId \n"
            + "        WHERE a.accountType LIKE '%مصروف%'\n"
            + "          AND je.entryDate BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_lines", "journal_entries", "accounts"}, new QueryCallable(this, _statement, 9));
  }

  @Override
  public final Flow getTotalSalesPeriod(final long startDate, final long endDate) {
    // Includes invoices whose type contains one fixed text and does not contain a second one,
    // summing netAmount. Both period endpoints are inclusive. An empty period gives 0.0 through
    // COALESCE.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(netAmount), 0.0) \n"
            + "        FROM invoices \n"
            + "        WHERE invoiceType LIKE '%مبيعات%' AND invoiceType NOT LIKE '%مردود%'\n"
            + "          AND invoiceDate BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new QueryCallable(this, _statement, 7));
  }

  @Override
  public final Flow getTotalCogsPeriod(final long startDate, final long endDate) {
    // Cost is quantity times the costPriceAtSale stored on each item line, not the product's
    // current costPrice. Later changes through updateProductCostPrice therefore do not alter past
    // periods: 3 units at 20 add 60. The invoice filter matches the one used by the sales total.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(ii.quantity * ii.costPriceAtSale), 0.0) \n"
            + "        FROM invoice_items ii \n"
            + "        INNER JOIN invoices i ON ii.invoiceId = i.invoiceId \n"
            + "        WHERE i.invoiceType LIKE '%مبيعات%' AND i.invoiceType NOT LIKE '%مردود%'\n"
            + "          AND i.invoiceDate BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoice_items", "invoices"}, new QueryCallable(this, _statement, 8));
  }

  @Override
  public final Object getTotalSalesPeriodSync(final long startDate, final long endDate,
      final Continuation $completion) {
    // Same SQL as getTotalSalesPeriod, run once instead of observed.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(netAmount), 0.0) \n"
            + "        FROM invoices \n"
            + "        WHERE invoiceType LIKE '%مبيعات%' AND invoiceType NOT LIKE '%مردود%'\n"
            + "          AND invoiceDate BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    // The helper binds endDate to placeholder 2 and returns the signal, so startDate must already
    // be bound at index 1 as above.
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 2, endDate);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new QueryCallable(this, _statement, 19), $completion);
  }

  @Override
  public final Object getTotalCogsPeriodSync(final long startDate, final long endDate,
      final Continuation $completion) {
    // One-shot twin of getTotalCogsPeriod with the same SQL and the same two bindings.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(ii.quantity * ii.costPriceAtSale), 0.0) \n"
            + "        FROM invoice_items ii \n"
            + "        INNER JOIN invoices i ON ii.invoiceId = i.invoiceId \n"
            + "        WHERE i.invoiceType LIKE '%مبيعات%' AND i.invoiceType NOT LIKE '%مردود%'\n"
            + "          AND i.invoiceDate BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 2, endDate);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new QueryCallable(this, _statement, 20), $completion);
  }

  @Override
  public final Object getTotalExpensesPeriodSync(final long startDate, final long endDate,
      final Continuation $completion) {
    // One-shot twin of getTotalExpensesPeriod: startDate is bound at 1, then the helper binds
    // endDate at 2.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(el.debit * el.exchange_rate), 0.0) \n"
            + "        FROM entry_lines el \n"
            + "        INNER JOIN journal_entries je ON el.entryId = je.entryId \n"
            + "        INNER JOIN accounts a ON el.accountId = a.accountId \n"
            + "        WHERE a.accountType LIKE '%مصروف%'\n"
            + "          AND je.entryDate BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 2, endDate);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new QueryCallable(this, _statement, 21), $completion);
  }

  @Override
  public final Object getTotalOperationsCount(final Continuation $completion) {
    // Adds two independent counts in a single row. For example, 40 journal entries and 15 invoices
    // give 55, with no overlap removed between the two tables.
    final String _sql = "SELECT (SELECT COUNT(*) FROM journal_entries) + (SELECT COUNT(*) FROM invoices)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new QueryCallable(this, _statement, 18), $completion);
  }

  @Override
  public final PagedQuerySource getAccountStatementPaged(final int accountId) {
    final String _sql = "\n"
            + "        SELECT el.*, je.entryDate, je.documentNumber, je.entryType \n"
            + "        FROM entry_lines el\n"
            + "        INNER JOIN journal_entries je ON el.entryId = je.entryId\n"
            + "        WHERE el.accountId = ?\n"
            + "        ORDER BY je.entryDate DESC\n"
            + "    ";
    RoomSQLiteQuery.acquire(_sql, 1).bindLong(1, accountId);
    final StatementPager _pager = new StatementPager();
    new AtomicInteger(-1);
    new AtomicBoolean(false);
    return _pager;
  }

  @Override
  public final Object getAccountStatementList(final int accountId,
      final Continuation $completion) {
    // The same columns as a statement, ordered oldest first. Each row is one entry line (el.*)
    // extended with its entry's date, document number and type. Lines whose entry is missing are
    // dropped by the inner join.
    final String _sql = "\n"
            + "        SELECT el.*, je.entryDate, je.documentNumber, je.entryType \n"
            + "        FROM entry_lines el\n"
            + "        INNER JOIN journal_entries je ON el.entryId = je.entryId\n"
            + "        WHERE el.accountId = ?\n"
            + "        ORDER BY je.entryDate ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, accountId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new QueryCallable(this, _statement, 5), $completion);
  }

  @Override
  public final Flow getAccountsActivityMeta() {
    // Each subquery first collapses its table to one row per account, so joining both does not
    // multiply entry rows by invoice rows. SQLite's multi-argument MAX takes the latest of the
    // three dates, with 0 for absent ones. Created at 100, last entry at 500 and last invoice at
    // 300 gives 500. COUNT(DISTINCT el.entryId) counts an entry once even if it has two lines on
    // the account: 2 entries plus 3 invoices gives 5.
    final String _sql = "\n"
            + "        SELECT a.accountId,\n"
            + "               MAX(\n"
            + "                   COALESCE(act.maxEntryDate, 0),\n"
            + "                   COALESCE(inv.maxInvoiceDate, 0),\n"
            + "                   COALESCE(a.createdAt, 0)\n"
            + "               ) AS lastActivityTimestamp,\n"
            + "               (COALESCE(act.entryCount, 0) + COALESCE(inv.invCount, 0)) AS operationsCount\n"
            + "        FROM accounts a\n"
            + "        LEFT JOIN (\n"
            + "            SELECT el.accountId, MAX(je.entryDate) AS maxEntryDate, COUNT(DISTINCT el.entryId) AS entryCount\n"
            + "            FROM entry_lines el\n"
            + "            INNER JOIN journal_entries je ON el.entryId = je.entryId\n"
            + "            GROUP BY el.accountId\n"
            + "        ) act ON a.accountId = act.accountId\n"
            + "        LEFT JOIN (\n"
            + "            SELECT i.accountId, MAX(i.invoiceDate) AS maxInvoiceDate, COUNT(i.invoiceId) AS invCount\n"
            + "            FROM invoices i\n"
            + "            GROUP BY i.accountId\n"
            + "        ) inv ON a.accountId = inv.accountId\n"
            + "        WHERE a.isDeleted = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "entry_lines", "journal_entries", "invoices"}, new AccountingQueryCallable(this, _statement, 2));
  }

  @Override
  public final Flow getAllAccounts() {
    // Orders active accounts by the same latest-activity value computed in
    // getAccountsActivityMeta, most recent first. An account with no entries or invoices falls
    // back to createdAt. Equal timestamps are broken by accountId DESC, so newer ids come first.
    // Only a.* is selected, so the joins affect order but not columns.
    final String _sql = "\n"
            + "        SELECT a.*\n"
            + "        FROM accounts a\n"
            + "        LEFT JOIN (\n"
            + "            SELECT el.accountId, MAX(je.entryDate) AS maxEntryDate\n"
            + "            FROM entry_lines el\n"
            + "            INNER JOIN journal_entries je ON el.entryId = je.entryId\n"
            + "            GROUP BY el.accountId\n"
            + "        ) act ON a.accountId = act.accountId\n"
            + "        LEFT JOIN (\n"
            + "            SELECT i.accountId, MAX(i.invoiceDate) AS maxInvoiceDate\n"
            + "            FROM invoices i\n"
            + "            GROUP BY i.accountId\n"
            + "        ) inv ON a.accountId = inv.accountId\n"
            + "        WHERE a.isDeleted = 0\n"
            + "        ORDER BY MAX(\n"
            + "            COALESCE(act.maxEntryDate, 0),\n"
            + "            COALESCE(inv.maxInvoiceDate, 0),\n"
            + "            COALESCE(a.createdAt, 0)\n"
            + "        ) DESC, a.accountId DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "entry_lines", "journal_entries", "invoices"}, new AccountingQueryCallable(this, _statement, 1));
  }

  @Override
  public final Flow getAllJournalEntries() {
    final String _sql = "SELECT * FROM journal_entries ORDER BY entryDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"journal_entries"}, new AccountingQueryCallable(this, _statement, 0));
  }

  @Override
  public final Flow getCashBoxMovement(final long startDate, final long endDate) {
    // Unlike the dashboard queries, the account type must equal the fixed text exactly rather than
    // contain it. The column aliases such as foreignAmount and entryNotes are the names the row
    // reader sees.
    final String _sql = "\n"
            + "        SELECT el.lineId, el.entryId, el.accountId, a.accountName AS accountName,\n"
            + "               el.debit, el.credit, el.foreign_amount AS foreignAmount, el.exchange_rate AS exchangeRate, el.currencyId,\n"
            + "               je.entryDate, je.documentNumber, je.entryType, je.description AS entryNotes\n"
            + "        FROM entry_lines el\n"
            + "        INNER JOIN journal_entries je ON el.entryId = je.entryId\n"
            + "        INNER JOIN accounts a ON el.accountId = a.accountId\n"
            + "        WHERE a.accountType = 'صندوق'\n"
            + "          AND je.entryDate BETWEEN ? AND ?\n"
            + "        ORDER BY je.entryDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_lines", "journal_entries", "accounts"}, new QueryCallable(this, _statement, 11));
  }

  @Override
  public final Object getAccountPreviousDescriptions(final int accountId,
      final Continuation $completion) {
    // Collects up to 60 earlier texts for one account from three sources: its line descriptions,
    // descriptions of entries that touch it, and notes on its invoices. Null or blank texts are
    // filtered out in each source. UNION drops repeated text-and-date pairs. The outer DISTINCT
    // TRIM then folds texts that differ only by surrounding spaces, so "  Rent " and "Rent" yield
    // one "Rent". Newest dates come first.
    final String _sql = "\n"
            + "        SELECT DISTINCT TRIM(desc_text)\n"
            + "        FROM (\n"
            + "            SELECT el.lineDescription AS desc_text, je.entryDate AS entry_date\n"
            + "            FROM entry_lines el\n"
            + "            INNER JOIN journal_entries je ON el.entryId = je.entryId\n"
            + "            WHERE el.accountId = ?\n"
            + "              AND el.lineDescription IS NOT NULL\n"
            + "              AND LENGTH(TRIM(el.lineDescription)) > 0\n"
            + "\n"
            + "            UNION\n"
            + "\n"
            + "            SELECT je.description AS desc_text, je.entryDate AS entry_date\n"
            + "            FROM journal_entries je\n"
            + "            INNER JOIN entry_lines el ON el.entryId = je.entryId\n"
            + "            WHERE el.accountId = ?\n"
            + "              AND je.description IS NOT NULL\n"
            + "              AND LENGTH(TRIM(je.description)) > 0\n"
            + "\n"
            + "            UNION\n"
            + "\n"
            + "            SELECT notes AS desc_text, invoiceDate AS entry_date\n"
            + "            FROM invoices\n"
            + "            WHERE accountId = ?\n"
            + "              AND notes IS NOT NULL\n"
            + "              AND LENGTH(TRIM(notes)) > 0\n"
            + "        )\n"
            + "        ORDER BY entry_date DESC\n"
            + "        LIMIT 60\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The query has three placeholders, all for the same account. The value is widened to long
    // once and bound at 1 and 2 here, and the helper binds it at 3 and returns the signal.
    final long _accountId = accountId;
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, _accountId);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 3, _accountId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new QueryCallable(this, _statement, 6), $completion);
  }

  @Override
  public final Flow getDetailedJournalReport(final long startDate, final long endDate) {
    // One row per entry line, so an entry with three lines gives three rows repeating its header
    // columns. LEFT JOIN on currencies keeps lines whose currency row is missing, with a null
    // currencySymbol. entryId DESC keeps lines of the same entry together when two entries share a
    // date.
    final String _sql = "\n"
            + "        SELECT je.entryId, je.entryDate, je.documentNumber, je.entryType, je.description AS notes,\n"
            + "               el.lineId, el.accountId, a.accountName, el.debit, el.credit, el.foreign_amount AS foreignAmount, el.exchange_rate AS exchangeRate, el.currencyId, c.currencyName AS currencySymbol\n"
            + "        FROM journal_entries je\n"
            + "        INNER JOIN entry_lines el ON je.entryId = el.entryId\n"
            + "        INNER JOIN accounts a ON el.accountId = a.accountId\n"
            + "        LEFT JOIN currencies c ON el.currencyId = c.currencyId\n"
            + "        WHERE je.entryDate BETWEEN ? AND ?\n"
            + "        ORDER BY je.entryDate DESC, je.entryId DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"journal_entries", "entry_lines", "accounts", "currencies"}, new QueryCallable(this, _statement, 12));
  }

  @Override
  public final Flow getTrialBalance() {
    // LEFT JOIN keeps active accounts with no lines, and their totals become 0.0. Lines of 100
    // debit and 40 credit give totalDebit 100 and totalCredit 40. These are raw amounts with no
    // exchange rate applied. currentBalance is the stored column, not computed from the lines, so
    // the two can differ.
    final String _sql = "\n"
            + "        SELECT a.accountId, a.accountName, a.accountType,\n"
            + "               COALESCE(SUM(el.debit), 0.0) AS totalDebit,\n"
            + "               COALESCE(SUM(el.credit), 0.0) AS totalCredit,\n"
            + "               a.current_balance AS currentBalance\n"
            + "        FROM accounts a\n"
            + "        LEFT JOIN entry_lines el ON a.accountId = el.accountId\n"
            + "        WHERE a.isDeleted = 0\n"
            + "        GROUP BY a.accountId\n"
            + "        ORDER BY a.accountType, a.accountName ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "entry_lines"}, new QueryCallable(this, _statement, 10));
  }

  @Override
  public final Flow getTotalDiscountsPeriod(final long startDate, final long endDate) {
    // Same invoice filter and inclusive period as the sales totals, summing the discount column
    // instead of netAmount.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(discount), 0.0) \n"
            + "        FROM invoices \n"
            + "        WHERE invoiceType LIKE '%مبيعات%' AND invoiceType NOT LIKE '%مردود%'\n"
            + "          AND invoiceDate BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new QueryCallable(this, _statement, 16));
  }

  @Override
  public final Flow getTotalGrossSalesPeriod(final long startDate, final long endDate) {
    // Sums totalAmount, whereas getTotalSalesPeriod sums netAmount. With the same filter, their
    // difference for a period is whatever separates the two columns, such as the discount.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(totalAmount), 0.0) \n"
            + "        FROM invoices \n"
            + "        WHERE invoiceType LIKE '%مبيعات%' AND invoiceType NOT LIKE '%مردود%'\n"
            + "          AND invoiceDate BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new QueryCallable(this, _statement, 17));
  }

  @Override
  public final Flow getInvoiceDiscountsReport(final long startDate, final long endDate) {
    // Includes every invoice type in the period, but only rows with a discount above zero. LEFT
    // JOIN keeps invoices with no matching account, whose customerName becomes the fixed fallback
    // text.
    final String _sql = "\n"
            + "        SELECT i.invoiceId, i.invoiceNumber, i.invoiceType, i.invoiceDate,\n"
            + "               i.totalAmount, i.discount, i.netAmount,\n"
            + "               COALESCE(a.accountName, 'عميل نقدي') AS customerName\n"
            + "        FROM invoices i\n"
            + "        LEFT JOIN accounts a ON i.accountId = a.accountId\n"
            + "        WHERE i.invoiceDate BETWEEN ? AND ?\n"
            + "          AND i.discount > 0.0\n"
            + "        ORDER BY i.invoiceDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices", "accounts"}, new QueryCallable(this, _statement, 15));
  }

  @Override
  public final Flow getInvoiceProfitsReport(final long startDate, final long endDate) {
    // Gives one row per invoice in the period, of any type. Net 500 with items 2×100 and 1×150
    // gives salesTotal 500 and costTotal 350. An invoice with no items still appears, with
    // costTotal 0.0. Unlike the discounts report, customerName stays null when no account matches.
    final String _sql = "\n"
            + "        SELECT i.invoiceId, i.invoiceNumber, i.invoiceType, i.invoiceDate, i.netAmount AS salesTotal,\n"
            + "               a.accountName AS customerName,\n"
            + "               COALESCE(SUM(ii.quantity * ii.costPriceAtSale), 0.0) AS costTotal\n"
            + "        FROM invoices i\n"
            + "        LEFT JOIN accounts a ON i.accountId = a.accountId\n"
            + "        LEFT JOIN invoice_items ii ON i.invoiceId = ii.invoiceId\n"
            + "        WHERE i.invoiceDate BETWEEN ? AND ?\n"
            + "        GROUP BY i.invoiceId\n"
            + "        ORDER BY i.invoiceDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices", "accounts", "invoice_items"}, new QueryCallable(this, _statement, 14));
  }

  @Override
  public final Flow getCategoryMovementSummary(final long startDate, final long endDate) {
    // Groups by account type, not by account. Both sides are weighted by exchange_rate: two lines
    // of debit 10 at rate 2 give totalDebit 40 and transactionCount 2. The inner joins drop types
    // with no lines in the period.
    final String _sql = "\n"
            + "        SELECT a.accountType AS categoryName,\n"
            + "               COUNT(el.lineId) AS transactionCount,\n"
            + "               COALESCE(SUM(el.debit * el.exchange_rate), 0.0) AS totalDebit,\n"
            + "               COALESCE(SUM(el.credit * el.exchange_rate), 0.0) AS totalCredit\n"
            + "        FROM accounts a\n"
            + "        INNER JOIN entry_lines el ON a.accountId = el.accountId\n"
            + "        INNER JOIN journal_entries je ON el.entryId = je.entryId\n"
            + "        WHERE je.entryDate BETWEEN ? AND ?\n"
            + "        GROUP BY a.accountType\n"
            + "        ORDER BY totalDebit DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "entry_lines", "journal_entries"}, new QueryCallable(this, _statement, 13));
  }

  @Override
  public final Object getJournalEntryById(final int entryId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM journal_entries WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, entryId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new DaoQueryCallable(this, _statement, 3), $completion);
  }

  @Override
  public final Object getInvoiceById(final int invoiceId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM invoices WHERE invoiceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, invoiceId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new DaoQueryCallable(this, _statement, 14), $completion);
  }

  @Override
  public final Object getInvoiceByNumber(final String invoiceNumber,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM invoices WHERE invoiceNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, invoiceNumber);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 5), $completion);
  }

  @Override
  public final Object getJournalEntryByDocumentNumber(final String docNo,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM journal_entries WHERE documentNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, docNo);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new QueryCallable(this, _statement, 25), $completion);
  }

  @Override
  public final Object getJournalEntryByDocNumber(final String documentNumber,
      final Continuation $completion) {
    // The SQL is identical to getJournalEntryByDocumentNumber above, but the query runs through
    // DaoQueryCallable code 4 instead of QueryCallable code 25.
    final String _sql = "SELECT * FROM journal_entries WHERE documentNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, documentNumber);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 4), $completion);
  }

  @Override
  public final Object getEntryLinesByEntryId(final int entryId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM entry_lines WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, entryId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new DaoQueryCallable(this, _statement, 2), $completion);
  }

  @Override
  public final Object getMaxInvoiceId(final Continuation $completion) {
    // MAX over an empty invoices table yields a single NULL rather than no row.
    final String _sql = "SELECT MAX(invoiceId) FROM invoices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 15), $completion);
  }

  @Override
  public final Object getInvoiceItemsWithProductById(final int invoiceId,
      final Continuation $completion) {
    // LEFT JOIN with COALESCE keeps items whose product row no longer exists. They get an empty
    // productName and the fixed default unit text.
    final String _sql = "\n"
            + "        SELECT ii.itemId, ii.invoiceId, ii.productId, \n"
            + "               COALESCE(p.productName, '') as productName, \n"
            + "               ii.quantity, ii.unitPrice, ii.totalPrice, \n"
            + "               COALESCE(p.unit, 'حبة') as unit\n"
            + "        FROM invoice_items ii\n"
            + "        LEFT JOIN products p ON ii.productId = p.productId\n"
            + "        WHERE ii.invoiceId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, invoiceId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new DaoQueryCallable(this, _statement, 17), $completion);
  }

  @Override
  public final Object getInvoiceItems(final int invoiceId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM invoice_items WHERE invoiceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, invoiceId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new DaoQueryCallable(this, _statement, 16), $completion);
  }

  @Override
  public final Object getInvoiceItemsWithProductByNumber(final String invoiceNumber,
      final Continuation $completion) {
    // Unlike the by-id query, this uses an INNER JOIN with no COALESCE, so items whose product row
    // is missing are left out. An unknown invoice number gives an empty result, as in
    // getItemsByInvoiceNumber.
    final String _sql = "\n"
            + "        SELECT ii.itemId, ii.invoiceId, ii.productId, p.productName, ii.quantity, ii.unitPrice, ii.totalPrice, p.unit\n"
            + "        FROM invoice_items ii\n"
            + "        INNER JOIN products p ON ii.productId = p.productId\n"
            + "        WHERE ii.invoiceId = (SELECT invoiceId FROM invoices WHERE invoiceNumber = ? LIMIT 1)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, invoiceNumber);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new DaoQueryCallable(this, _statement, 19), $completion);
  }

  @Override
  public final Object getEntryIdsByAccountId(final int accountId,
      final Continuation $completion) {
    // DISTINCT returns each entry once even when it has several lines on this account.
    final String _sql = "SELECT DISTINCT entryId FROM entry_lines WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, accountId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new QueryCallable(this, _statement, 1), $completion);
  }

  @Override
  public final Object getAccountBalancesPerCurrency(final int accountId,
      final Continuation $completion) {
    // Gives one balance per currency the account's lines use. A line with a foreign_amount
    // contributes that amount, positive if it has a debit and negative otherwise. Other lines
    // contribute debit minus credit. Example lines (foreign 20, debit 30), (foreign 20, credit 30)
    // and (foreign 0, debit 5, credit 2) give 20 − 20 + 3 = 3. LEFT JOIN keeps currencies with no
    // row in the currencies table, with null code and name.
    final String _sql = "\n"
            + "        SELECT el.currencyId, c.currencyCode, c.currencyName,\n"
            + "               COALESCE(SUM(\n"
            + "                   CASE \n"
            + "                       WHEN el.foreign_amount > 0.0 THEN (CASE WHEN el.debit > 0.0 THEN el.foreign_amount ELSE -el.foreign_amount END)\n"
            + "                       ELSE (el.debit - el.credit)\n"
            + "                   END\n"
            + "               ), 0.0) AS balance\n"
            + "        FROM entry_lines el\n"
            + "        LEFT JOIN currencies c ON el.currencyId = c.currencyId\n"
            + "        WHERE el.accountId = ?\n"
            + "        GROUP BY el.currencyId\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 1, accountId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new DaoQueryCallable(this, _statement, 1), $completion);
  }

  @Override
  public final Object getAccountBalanceForCurrency(final int accountId, final int currencyId,
      final Continuation $completion) {
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(\n"
            + "            CASE \n"
            + "                WHEN el.foreign_amount > 0.0 THEN (CASE WHEN el.debit > 0.0 THEN el.foreign_amount ELSE -el.foreign_amount END)\n"
            + "                ELSE (el.debit - el.credit)\n"
            + "            END\n"
            + "        ), 0.0)\n"
            + "        FROM entry_lines el\n"
            + "        WHERE el.accountId = ? AND el.currencyId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // accountId fills placeholder 1. The helper binds currencyId to placeholder 2 and returns the
    // signal, so the binding order must follow the WHERE clause.
    final CancellationSignal _cancellationSignal = Preconditions2.bindLongAndCreateSignal(_statement, 2, currencyId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new DaoQueryCallable(this, _statement, 0), $completion);
  }

  @Override
  public final Object getBalancesSummaryByType(final Continuation $completion) {
    // Sums stored balances per account type without any exchange rate, so mixed currencies are
    // added at face value, unlike the dashboard totals.
    final String _sql = "\n"
            + "        SELECT accountType, COUNT(*) AS accountCount, COALESCE(SUM(current_balance), 0.0) AS totalBalance\n"
            + "        FROM accounts\n"
            + "        WHERE isDeleted = 0\n"
            + "        GROUP BY accountType\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new QueryCallable(this, _statement, 23), $completion);
  }

  @Override
  public final Object getCurrenciesCount(final Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM currencies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new QueryCallable(this, _statement, 29), $completion);
  }

  @Override
  public final Flow getDashboardDebtsTotal() {
    // Adds positive balances of active accounts whose type contains either of two fixed texts and
    // none of three excluded texts. Each balance is converted by its currency's rate. The 0.0001
    // floor skips float leftovers: 0.00003 is ignored, 0.0002 counts.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(a.current_balance * c.defaultExchangeRate), 0.0)\n"
            + "        FROM accounts a\n"
            + "        INNER JOIN currencies c ON a.currencyId = c.currencyId\n"
            + "        WHERE (a.accountType LIKE '%مدين%' OR a.accountType LIKE '%عميل%')\n"
            + "          AND a.accountType NOT LIKE '%مصروف%'\n"
            + "          AND a.accountType NOT LIKE '%إيراد%'\n"
            + "          AND a.accountType NOT LIKE '%صندوق%'\n"
            + "          AND a.isDeleted = 0\n"
            + "          AND a.current_balance > 0.0001\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "currencies"}, new DaoQueryCallable(this, _statement, 25));
  }

  @Override
  public final Flow getDashboardSuppliersPayables() {
    // Matches supplier types by one contained text or two exact texts, then removes four excluded
    // texts. ABS means a balance of −80 and one of +80 each add 80 × rate, so the sign does not
    // reduce the total. Balances within 0.0001 of zero are skipped.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(ABS(a.current_balance) * c.defaultExchangeRate), 0.0)\n"
            + "        FROM accounts a\n"
            + "        INNER JOIN currencies c ON a.currencyId = c.currencyId\n"
            + "        WHERE (a.accountType LIKE '%مورد%' OR a.accountType = 'دائن' OR a.accountType = 'دائنون')\n"
            + "          AND a.accountType NOT LIKE '%مصروف%'\n"
            + "          AND a.accountType NOT LIKE '%إيراد%'\n"
            + "          AND a.accountType NOT LIKE '%عميل%'\n"
            + "          AND a.accountType NOT LIKE '%صندوق%'\n"
            + "          AND a.isDeleted = 0\n"
            + "          AND (a.current_balance > 0.0001 OR a.current_balance < -0.0001)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "currencies"}, new DaoQueryCallable(this, _statement, 26));
  }

  @Override
  public final Flow getDashboardCustomersDebt() {
    // The conditions are those of getDashboardDebtsTotal with the two OR terms swapped, so the
    // same rows are summed. Only the callable code differs, 22 here and 25 there.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(a.current_balance * c.defaultExchangeRate), 0.0)\n"
            + "        FROM accounts a\n"
            + "        INNER JOIN currencies c ON a.currencyId = c.currencyId\n"
            + "        WHERE (a.accountType LIKE '%عميل%' OR a.accountType LIKE '%مدين%')\n"
            + "          AND a.accountType NOT LIKE '%مصروف%'\n"
            + "          AND a.accountType NOT LIKE '%إيراد%'\n"
            + "          AND a.accountType NOT LIKE '%صندوق%'\n"
            + "          AND a.isDeleted = 0\n"
            + "          AND a.current_balance > 0.0001\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "currencies"}, new DaoQueryCallable(this, _statement, 22));
  }

  @Override
  public final Flow getDashboardExpensesTotal() {
    // Reads the stored balances of expense-type accounts, not their entry lines as
    // getTotalExpensesPeriod does, so it covers all time. Only balances above 0.0001 count.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(a.current_balance * c.defaultExchangeRate), 0.0)\n"
            + "        FROM accounts a\n"
            + "        INNER JOIN currencies c ON a.currencyId = c.currencyId\n"
            + "        WHERE (a.accountType LIKE '%مصروف%')\n"
            + "          AND a.isDeleted = 0\n"
            + "          AND a.current_balance > 0.0001\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "currencies"}, new DaoQueryCallable(this, _statement, 28));
  }

  @Override
  public final Flow getDashboardInventoryValuation() {
    // Values stock at salePrice. getTotalInventoryValuation below uses costPrice, so the two
    // figures differ whenever the prices differ: 10 units at sale 15 and cost 12 give 150 here and
    // 120 there.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(currentStock * salePrice), 0.0)\n"
            + "        FROM products\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products"}, new DaoQueryCallable(this, _statement, 29));
  }

  @Override
  public final Flow getDashboardSuppliersSummary() {
    // Splits supplier balances by sign in one pass. Above 0.0001 a balance adds to totalDebit, and
    // below −0.0001 its absolute value adds to totalCredit, both times the rate. countActive
    // counts balances beyond the band on either side. Balances of +50, −30 and 0.00001 at rate 1
    // give 50, 30 and 2.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            COALESCE(SUM(CASE WHEN a.current_balance > 0.0001 THEN a.current_balance * c.defaultExchangeRate ELSE 0.0 END), 0.0) AS totalDebit,\n"
            + "            COALESCE(SUM(CASE WHEN a.current_balance < -0.0001 THEN ABS(a.current_balance) * c.defaultExchangeRate ELSE 0.0 END), 0.0) AS totalCredit,\n"
            + "            COALESCE(SUM(CASE WHEN ABS(a.current_balance) > 0.0001 THEN 1 ELSE 0 END), 0) AS countActive\n"
            + "        FROM accounts a\n"
            + "        INNER JOIN currencies c ON a.currencyId = c.currencyId\n"
            + "        WHERE (a.accountType LIKE '%مورد%' OR a.accountType = 'دائن' OR a.accountType = 'دائنون')\n"
            + "          AND a.accountType NOT LIKE '%مصروف%'\n"
            + "          AND a.accountType NOT LIKE '%إيراد%'\n"
            + "          AND a.accountType NOT LIKE '%عميل%'\n"
            + "          AND a.accountType NOT LIKE '%صندوق%'\n"
            + "          AND a.isDeleted = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "currencies"}, new DaoQueryCallable(this, _statement, 24));
  }

  @Override
  public final Flow getDashboardCustomersSummary() {
    // Uses the same sign split as the suppliers summary, but countWithDebt counts only positive
    // balances. Balances of +50 and −30 therefore give a count of 1, not 2.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            COALESCE(SUM(CASE WHEN a.current_balance > 0.0001 THEN a.current_balance * c.defaultExchangeRate ELSE 0.0 END), 0.0) AS totalDebit,\n"
            + "            COALESCE(SUM(CASE WHEN a.current_balance < -0.0001 THEN ABS(a.current_balance) * c.defaultExchangeRate ELSE 0.0 END), 0.0) AS totalCredit,\n"
            + "            COALESCE(SUM(CASE WHEN a.current_balance > 0.0001 THEN 1 ELSE 0 END), 0) AS countWithDebt\n"
            + "        FROM accounts a\n"
            + "        INNER JOIN currencies c ON a.currencyId = c.currencyId\n"
            + "        WHERE (a.accountType LIKE '%عميل%' OR a.accountType LIKE '%مدين%')\n"
            + "          AND a.accountType NOT LIKE '%مصروف%'\n"
            + "          AND a.accountType NOT LIKE '%إيراد%'\n"
            + "          AND a.accountType NOT LIKE '%صندوق%'\n"
            + "          AND a.isDeleted = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "currencies"}, new DaoQueryCallable(this, _statement, 23));
  }

  @Override
  public final Flow getDashboardEmployeesBalance() {
    // Adds absolute balances of employee-type accounts beyond the ±0.0001 band, converted by each
    // currency's rate. Owed and owing amounts therefore add up rather than cancel.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(ABS(a.current_balance) * c.defaultExchangeRate), 0.0)\n"
            + "        FROM accounts a\n"
            + "        INNER JOIN currencies c ON a.currencyId = c.currencyId\n"
            + "        WHERE a.accountType LIKE '%موظف%'\n"
            + "          AND a.accountType NOT LIKE '%مصروف%'\n"
            + "          AND a.accountType NOT LIKE '%إيراد%'\n"
            + "          AND a.accountType NOT LIKE '%صندوق%'\n"
            + "          AND a.isDeleted = 0\n"
            + "          AND (a.current_balance > 0.0001 OR a.current_balance < -0.0001)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts", "currencies"}, new DaoQueryCallable(this, _statement, 27));
  }

  @Override
  public final Object getTotalInventoryValuation(final Continuation $completion) {
    // One-shot valuation at costPrice, read once rather than observed as a Flow. An empty products
    // table gives 0.0.
    final String _sql = "SELECT COALESCE(SUM(currentStock * costPrice), 0.0) FROM products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(),
        new QueryCallable(this, _statement, 22), $completion);
  }
}
