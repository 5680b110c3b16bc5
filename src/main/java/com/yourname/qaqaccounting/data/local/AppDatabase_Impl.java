/*
 * Implements the Room database: it builds the SQLite open helper with a SchemaVersionCallback
 * bound to this instance, tracks changes across the 23 tables, wipes them all on demand, and
 * creates each DAO lazily. SchemaVersionCallback calls back through the three public dispatch
 * methods to run registered RoomDatabase callbacks at create, open and destructive-migration time.
 * The four DAO fields are shared state: each is built at most once per database object under a
 * lock on this, and later calls return the same object without locking.
 */
package com.yourname.qaqaccounting.data.local;

import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;

import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import android.content.Context;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao;
import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao_Impl;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;
import com.yourname.qaqaccounting.data.local.dao.UserDao;
import com.yourname.qaqaccounting.data.local.dao.UserDao_Impl;

import app.core.SchemaVersionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked first read in accountingDao sees a fully published object; the other
  // three DAO fields follow the same rule.
  public volatile AccountingDao_Impl _accountingDao;

  public volatile UserDao_Impl _userDao;

  public volatile GlobalSearchDao_Impl _globalSearchDao;

  public volatile InventoryDao_Impl _inventoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper wraps a SchemaVersionCallback that is built with this database, so the
    // callback can call the dispatch methods below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaVersionCallback(this, 9, 1), "ebfd04aaa0690189b1cb8e925b965110", "d1c06d0b2805ce78ecb3c506f8816bfe");
    final Context _context = config.context;
    final String _name = config.name;
    // The two false flags are the useNoBackupDirectory and allowDataLossOnRecovery settings of
    // SupportSQLiteOpenHelper.Configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The 23 tables, in the order createInvalidationTracker names them; SchemaVersionCallback drops
  // these on a destructive migration.
  public static final String[] TABLES = {"currencies","accounts","journal_entries","entry_lines","products","invoices","invoice_items","users","warehouses","units","item_units","batches","cost_layers","stock_balances","stock_movements","goods_receipt_notes","grn_lines","goods_issue_notes","gin_lines","stock_transfers","stock_transfer_lines","stocktake_sessions","stocktake_lines"};

  // SchemaVersionCallback sits outside this class, so it reaches the protected members of
  // RoomDatabase through these three.
  public void dispatchCreate(final SupportSQLiteDatabase db) {
    // mCallbacks is null when no callback was registered, which is why the loop is guarded.
    if (mCallbacks != null) {
      for (RoomDatabase.Callback _callback : mCallbacks) {
        _callback.onCreate(db);
      }
    }
  }

  public void dispatchOpen(final SupportSQLiteDatabase db) {
    // mDatabase is assigned before the tracker is initialized and before the callbacks run, so
    // both see the opened database through this object.
    mDatabase = db;
    internalInitInvalidationTracker(db);
    if (mCallbacks != null) {
      for (RoomDatabase.Callback _callback : mCallbacks) {
        _callback.onOpen(db);
      }
    }
  }

  public void dispatchDestructiveMigration(final SupportSQLiteDatabase db) {
    if (mCallbacks != null) {
      for (RoomDatabase.Callback _callback : mCallbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table and no view depends on these tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "currencies","accounts","journal_entries","entry_lines","products","invoices","invoice_items","users","warehouses","units","item_units","batches","cost_layers","stock_balances","stock_movements","goods_receipt_notes","grn_lines","goods_issue_notes","gin_lines","stock_transfers","stock_transfer_lines","stocktake_sessions","stocktake_lines");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = ((SupportSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit, so rows can be deleted in this order even when a
      // parent table is cleared before its child; with every table empty at commit, no check
      // fails.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `currencies`");
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `journal_entries`");
      _db.execSQL("DELETE FROM `entry_lines`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `invoices`");
      _db.execSQL("DELETE FROM `invoice_items`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `goods_issue_notes`");
      _db.execSQL("DELETE FROM `stock_transfers`");
      _db.execSQL("DELETE FROM `stocktake_sessions`");
      _db.execSQL("DELETE FROM `warehouses`");
      _db.execSQL("DELETE FROM `item_units`");
      _db.execSQL("DELETE FROM `units`");
      _db.execSQL("DELETE FROM `batches`");
      _db.execSQL("DELETE FROM `cost_layers`");
      _db.execSQL("DELETE FROM `stock_balances`");
      _db.execSQL("DELETE FROM `stock_movements`");
      _db.execSQL("DELETE FROM `goods_receipt_notes`");
      _db.execSQL("DELETE FROM `grn_lines`");
      _db.execSQL("DELETE FROM `gin_lines`");
      _db.execSQL("DELETE FROM `stock_transfer_lines`");
      _db.execSQL("DELETE FROM `stocktake_lines`");
      // Without this mark, endTransaction rolls back and no rows are removed.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file, so the emptied state is
      // in the file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection, such as when clearAllTables was itself called inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list because none of them needs a type converter.
    _typeConvertersMap.put(AccountingDao.class, Collections.emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(GlobalSearchDao.class, Collections.emptyList());
    _typeConvertersMap.put(InventoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations or specs are declared, and each call returns a new empty collection.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AccountingDao accountingDao() {
    // Fast path without a lock once the DAO exists.
    if (_accountingDao != null) {
      return _accountingDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the unlocked check and entering synchronized; without this check, two DAOs could exist.
        if(_accountingDao == null) {
          _accountingDao = new AccountingDao_Impl(this);
        }
        return _accountingDao;
      }
    }
  }

  @Override
  public GlobalSearchDao globalSearchDao() {
    if (_globalSearchDao != null) {
      return _globalSearchDao;
    } else {
      synchronized(this) {
        if(_globalSearchDao == null) {
          _globalSearchDao = new GlobalSearchDao_Impl(this);
        }
        return _globalSearchDao;
      }
    }
  }

  @Override
  public InventoryDao inventoryDao() {
    // Same double-checked pattern as accountingDao; all four getters lock on this, so creating one
    // DAO briefly blocks the creation of another.
    if (_inventoryDao != null) {
      return _inventoryDao;
    } else {
      synchronized(this) {
        if(_inventoryDao == null) {
          _inventoryDao = new InventoryDao_Impl(this);
        }
        return _inventoryDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
