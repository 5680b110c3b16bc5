/*
 * Runs one of four single-row updates on the accounting database as a Callable, chosen by variant.
 * Every branch acquires its Room shared statement, binds newRate as parameter 1 and itemId as
 * parameter 2, and executes inside a transaction. It then releases the statement and returns Unit.
 * call only forwards to runUpdate, so whichever executor runs this Callable decides the thread of
 * the write.
 */
package app.core;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;

import java.util.concurrent.Callable;

public final class DaoWriteTask implements Callable {
   /**
    * 0 updates an account balance, 1 product stock, 2 product stock through the direct statement,
    * and any other value the product cost price.
    */
   public final int variant;
   public final AccountingDao_Impl dao;
   /**
    * Bound as a double for every variant; no rounding happens here.
    */
   public final double newRate;
   /**
    * Widened to long when bound as parameter 2.
    */
   public final int itemId;

   public DaoWriteTask(AccountingDao_Impl dao, double newRate, int itemId, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.newRate = newRate;
      this.itemId = itemId;
   }

   // Each variant runs a different shared update statement bound with (rate, id).
   public final Unit runUpdate() {
      Unit result = Unit.INSTANCE;
      int variant = this.variant;
      int itemId = this.itemId;
      double newRate = this.newRate;
      AccountingDao_Impl dao = this.dao;
      switch (variant) {
         case 0: {
            SharedSQLiteStatement helper = dao.__preparedStmtOfUpdateAccountBalance;
            RoomDatabase database = dao.__db;
            // Room hands out a shared, reusable statement, so it must go back through release
            // whatever happens in the transaction.
            SupportSQLiteStatement statement = helper.acquire();
            statement.bindDouble(1, newRate);
            statement.bindLong(2, itemId);
            try {
               database.beginTransaction();
               try {
                  // If this throws, setTransactionSuccessful is skipped, endTransaction rolls the
                  // update back, and the exception leaves runUpdate.
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               // Runs after endTransaction on success and on failure alike, so the shared
               // statement is always returned.
               helper.release(statement);
            }
            return result;
         }
         case 1: {
            // Same sequence as variant 0, against the stock statement.
            SharedSQLiteStatement helper = dao.__preparedStmtOfUpdateProductStock;
            RoomDatabase database = dao.__db;
            SupportSQLiteStatement statement = helper.acquire();
            statement.bindDouble(1, newRate);
            statement.bindLong(2, itemId);
            try {
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               helper.release(statement);
            }
            return result;
         }
         case 2: {
            SharedSQLiteStatement helper = dao.__preparedStmtOfUpdateProductStockDirect;
            RoomDatabase database = dao.__db;
            SupportSQLiteStatement statement = helper.acquire();
            statement.bindDouble(1, newRate);
            statement.bindLong(2, itemId);
            try {
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               helper.release(statement);
            }
            return result;
         }
         default: {
            // Reached for any variant other than 0, 1 or 2, such as 3 or -1.
            SharedSQLiteStatement helper = dao.__preparedStmtOfUpdateProductCostPrice;
            RoomDatabase database = dao.__db;
            SupportSQLiteStatement statement = helper.acquire();
            statement.bindDouble(1, newRate);
            statement.bindLong(2, itemId);
            try {
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               helper.release(statement);
            }
            return result;
         }
      }
   }

   @Override
   public final Object call() {
      int variant = this.variant;
      Unit result = Unit.INSTANCE;
      // Every branch makes the same call, so variant only matters inside runUpdate, and the value
      // returned is always Unit.
      switch (variant) {
         case 0:
            this.runUpdate();
            return result;
         case 1:
            this.runUpdate();
            return result;
         case 2:
            this.runUpdate();
            return result;
         default:
            this.runUpdate();
            return result;
      }
   }
}
