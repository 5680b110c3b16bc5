/*
 * Runs one prepared Room query against the accounting DAO's database and turns the cursor rows
 * into a list. The mode value chooses the row shape: 0 builds JournalEntryEntity objects, 1 builds
 * AccountEntity objects, and any other value builds IdTimestampRow objects from the first three
 * columns. call delegates to queryEntries, so the object can be handed to anything that expects a
 * Callable. Each run opens and closes its own cursor, but the shared statement is released only in
 * finalize, so the callable can run more than once before it is collected.
 */
package app.core;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AccountingQueryCallable implements Callable {
   public final int mode;
   public final AccountingDao_Impl database;
   /**
    * Owned by this callable and released only in finalize, not after each call.
    */
   public final RoomSQLiteQuery statement;

   public AccountingQueryCallable(AccountingDao_Impl database, RoomSQLiteQuery statement, int mode) {
      this.mode = mode;
      this.database = database;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final Object call() {
      return this.queryEntries();
   }

   public final ArrayList queryEntries() {
      switch (this.mode) {
         case 0: {
            // Each branch reads the DAO's __db field directly and closes the cursor in finally.
            // The cursor is closed on the early return inside the loop and also when a column
            // lookup throws.
            Cursor cursor = DBUtil.query(this.database.__db, this.statement, false);

            ArrayList entries;
            try {
               // Name lookups throw IllegalArgumentException when the result lacks a column,
               // before any row is read.
               int entryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
               int entryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryDate");
               int documentNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentNumber");
               int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
               int entryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
               // Capacity is the cursor's row count, so the list never grows while filling. An
               // empty result gives an empty list, not null.
               entries = new ArrayList(cursor.getCount());

               // The nested loops exit only through the return, once moveToNext reports no more
               // rows.
               while(true) {
                  while(true) {
                     if (!cursor.moveToNext()) {
                        return entries;
                     }

                     entries.add(new JournalEntryEntity(cursor.getInt(entryIdIndex), cursor.getLong(entryDateIndex), cursor.getString(documentNumberIndex), cursor.getString(descriptionIndex), cursor.getString(entryTypeIndex)));
                  }
               }
            } finally {
               cursor.close();
            }
         }
         case 1: {
            Cursor cursor = DBUtil.query(this.database.__db, this.statement, false);

            ArrayList accounts;
            try {
               int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
               int accountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
               int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
               int secondaryPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryPhone");
               int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
               int taxNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxNumber");
               int nationalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nationalId");
               int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               int creditLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creditLimit");
               // SQLite has no boolean type, so isDeleted and isSystemAccount are read as integers
               // and any nonzero value becomes true: 2 gives true and 0 gives false.
               int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
               int currencyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
               // This is the one snake_case column name here, so the query result must expose the
               // balance as current_balance.
               int currentBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
               int notificationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preferredNotificationType");
               int voucherFormatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucherNotificationFormat");
               int isSystemAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemAccount");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               accounts = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  accounts.add(new AccountEntity(cursor.getInt(accountIdIndex), cursor.getString(accountNameIndex), cursor.getString(accountTypeIndex), cursor.getString(phoneIndex), cursor.getString(secondaryPhoneIndex), cursor.getString(addressIndex), cursor.getString(taxNumberIndex), cursor.getString(nationalIdIndex), cursor.getString(notesIndex), cursor.getDouble(creditLimitIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getInt(currencyIdIndex), cursor.getDouble(currentBalanceIndex), cursor.getString(notificationTypeIndex), cursor.getString(voucherFormatIndex), cursor.getInt(isSystemAccountIndex) != 0, cursor.getLong(createdAtIndex)));
               }
            } finally {
               cursor.close();
            }
            return accounts;
         }
         default: {
            Cursor cursor = DBUtil.query(this.database.__db, this.statement, false);

            ArrayList rows;
            try {
               rows = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  // Columns are read by position, not by name: column 0 as an int, column 1 as a
                  // long and column 2 as an int. The query's select list must keep that order.
                  rows.add(new IdTimestampRow(cursor.getInt(0), cursor.getLong(1), cursor.getInt(2)));
               }
            } finally {
               cursor.close();
            }
            return rows;
         }
      }
   }
}
