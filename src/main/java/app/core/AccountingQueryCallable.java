package app.core;

import android.database.Cursor;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one query and maps every row to a list. Mode 0 gives journal entries, mode 1 gives
 * accounts, and any other mode gives id/timestamp rows.
 */
public final class AccountingQueryCallable implements Callable {
   public final int mode;
   public final AccountingDao_Impl database;
   public final SqlQuery2 statement;

   public AccountingQueryCallable(AccountingDao_Impl database, SqlQuery2 statement, int mode) {
      this.mode = mode;
      this.database = database;
      this.statement = statement;
   }

   /**
    * The statement is released only here, not after call(), so the same callable can run its query
    * more than once.
    */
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
            Cursor cursor = MiscUtils.queryCopyingWindowedCursor(this.database.database, this.statement, false);

            ArrayList entries;
            try {
               // Lookup by name throws when the query lacks the column. Renaming a selected column
               // breaks mapping on the first call.
               int entryIdIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "entryId");
               int entryDateIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "entryDate");
               int documentNumberIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "documentNumber");
               int descriptionIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "description");
               int entryTypeIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "entryType");
               // The list is presized to the row count. An empty result gives an empty list, never
               // null.
               entries = new ArrayList(cursor.getCount());

               while(true) {
                  while(true) {
                     if (!cursor.moveToNext()) {
                        // Returning inside try still runs finally, so the cursor is closed on
                        // every exit.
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
            Cursor cursor = MiscUtils.queryCopyingWindowedCursor(this.database.database, this.statement, false);

            ArrayList accounts;
            try {
               int accountIdIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "accountId");
               int accountNameIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "accountType");
               int phoneIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "phone");
               int secondaryPhoneIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "secondaryPhone");
               int addressIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "address");
               int taxNumberIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "taxNumber");
               int nationalIdIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "nationalId");
               int notesIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "notes");
               int creditLimitIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "creditLimit");
               int isDeletedIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "isDeleted");
               int currencyIdIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "currencyId");
               int currentBalanceIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "current_balance");
               int notificationTypeIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "preferredNotificationType");
               int voucherFormatIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "voucherNotificationFormat");
               int isSystemAccountIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "isSystemAccount");
               int createdAtIndex = CommonUtils2.getColumnIndexOrThrow(cursor, "createdAt");
               accounts = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  // Constructor argument order must follow this column order. isDeleted and
                  // isSystemAccount become true for any nonzero value.
                  accounts.add(new AccountEntity(cursor.getInt(accountIdIndex), cursor.getString(accountNameIndex), cursor.getString(accountTypeIndex), cursor.getString(phoneIndex), cursor.getString(secondaryPhoneIndex), cursor.getString(addressIndex), cursor.getString(taxNumberIndex), cursor.getString(nationalIdIndex), cursor.getString(notesIndex), cursor.getDouble(creditLimitIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getInt(currencyIdIndex), cursor.getDouble(currentBalanceIndex), cursor.getString(notificationTypeIndex), cursor.getString(voucherFormatIndex), cursor.getInt(isSystemAccountIndex) != 0, cursor.getLong(createdAtIndex)));
               }
            } finally {
               cursor.close();
            }
            return accounts;
         }
         default: {
            Cursor cursor = MiscUtils.queryCopyingWindowedCursor(this.database.database, this.statement, false);

            ArrayList rows;
            try {
               rows = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  // Reads by position: column 0 int, 1 long, 2 int. The query's select order must
                  // match.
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
