/*
 * Static helpers for the local database and its company settings. ensureCompanySettingsSchema
 * creates the company_settings table if needed, adds any listed column an older table lacks, then
 * writes row 1 from AccountingStore's values, with the logo, stamp and signature files turned into
 * Base64 by encodeFileToBase64. bindArgs binds a positional argument array to a compiled statement
 * by Java type, and parsePermissions hands a JSON object to PermissionGroup. Failures in the file
 * and schema helpers are swallowed, so callers get no error back.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;

import com.yourname.qaqaccounting.data.local.AppDatabase;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

// The static helpers of MigrationHelper that the app's own code calls, moved out of it unchanged.
public final class MigrationHelpers {
   private MigrationHelpers() {
   }

   // Returns the file as Base64, or "" when the path is empty, the file is missing, empty or larger than 5 MB.
   public static final String encodeFileToBase64(String path) {
      String result = "";
      try {
         String encoded;
         // TextUtils.isEmpty treats null and "" alike, so neither one reaches new File.
         if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
               long length = file.length();
               // 5,242,881 is 5 × 1024 × 1024 + 1, so the accepted range is 1 to 5,242,880 bytes;
               // a 0-byte file and a 5,242,881-byte file both give "".
               if (1L <= length && length < 5242881L) {
                  // The whole file is read into memory before it is encoded, and the size cap
                  // keeps that bounded.
                  encoded = Base64.encodeToString(FilesKt.readBytes(file), 2);
               } else {
                  encoded = "";
               }
            } else {
               encoded = "";
            }
         } else {
            encoded = "";
         }
         result = encoded;
      } catch (Throwable e) {
      }
      // Any exception or error while reading leaves result at "", so a caller can't tell a failed
      // read from a missing file.
      return result;
   }

   public static PermissionGroup parsePermissions(JSONObject permissions) {
      return PermissionGroup.fromJson(permissions);
   }

   // Binds each argument at its 1-based index.
   public static void bindArgs(SupportSQLiteStatement statement, Object[] args) {
      // A null array binds nothing.
      if (args != null) {
         int count = args.length;
         int index = 0;

         while (index < count) {
            Object arg = args[index];
            // The index is incremented before binding, so args[0] goes to placeholder 1 and
            // args[n] to placeholder n + 1.
            index++;
            if (arg == null) {
               statement.bindNull(index);
            } else if (arg instanceof byte[]) {
               statement.bindBlob(index, (byte[])arg);
            } else if (arg instanceof Float) {
               // Floats are widened to double, because the statement has no separate float
               // binding.
               statement.bindDouble(index, ((Number)arg).floatValue());
            } else if (arg instanceof Double) {
               statement.bindDouble(index, ((Number)arg).doubleValue());
            } else if (arg instanceof Long) {
               statement.bindLong(index, ((Number)arg).longValue());
            } else if (arg instanceof Integer) {
               statement.bindLong(index, ((Number)arg).intValue());
            } else if (arg instanceof Short) {
               statement.bindLong(index, ((Number)arg).shortValue());
            } else if (arg instanceof Byte) {
               statement.bindLong(index, ((Number)arg).byteValue());
            } else if (arg instanceof String) {
               statement.bindString(index, (String)arg);
            } else if (arg instanceof Boolean) {
               // true is stored as 1 and false as 0.
               statement.bindLong(index, ((Boolean)arg).booleanValue() ? 1L : 0L);
            } else {
               // Any other type, such as a Date, stops binding with IllegalArgumentException, and
               // the arguments before it stay bound.
               StringBuilder message = new StringBuilder("Cannot bind ");
               message.append(arg);
               message.append(" at index ");
               message.append(index);
               message.append(" Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
               throw new IllegalArgumentException(message.toString());
            }
         }
      }
   }

   public static void ensureCompanySettingsSchema(Context context, SupportSQLiteDatabase database) {
      SupportSQLiteDatabase db;
      // With no database passed in, this opens the app's writable database; if that throws, the
      // method returns and changes nothing.
      if (database == null) {
         db = null;
         try {
            db = AppDatabase.companion.getAppDatabase(context).getOpenHelper().getWritableDatabase();
         } catch (Throwable e) {
         }

         if (db == null) {
            return;
         }
      } else {
         db = database;
      }

      try {
         // IF NOT EXISTS leaves an existing table as it is, so columns added later have to come
         // from the ALTER loop below.
         db.execSQL("CREATE TABLE IF NOT EXISTS company_settings (\n    id INTEGER PRIMARY KEY DEFAULT 1,\n    store_name TEXT DEFAULT '',\n    store_name_en TEXT DEFAULT '',\n    store_phone TEXT DEFAULT '',\n    store_address TEXT DEFAULT '',\n    store_address_en TEXT DEFAULT '',\n    store_tax_number TEXT DEFAULT '',\n    invoice_header TEXT DEFAULT '',\n    invoice_footer TEXT DEFAULT '',\n    default_currency TEXT DEFAULT '',\n    paper_size TEXT DEFAULT '',\n    show_previous_balance INTEGER DEFAULT 1,\n    invoice_terms TEXT DEFAULT '',\n    sar_exchange_rate REAL DEFAULT 140.50,\n    usd_exchange_rate REAL DEFAULT 535.00,\n    logo_base64 TEXT DEFAULT '',\n    stamp_base64 TEXT DEFAULT '',\n    signature_base64 TEXT DEFAULT '',\n    updated_at INTEGER DEFAULT 0\n)");
         Set<String> existingColumns = new LinkedHashSet<>();

         try {
            Cursor cursor = db.query("PRAGMA table_info(company_settings)");

            while (cursor.moveToNext()) {
               String columnName = cursor.getString(1);
               if (columnName != null) {
                  existingColumns.add(columnName.toLowerCase(Locale.ROOT));
               }
            }

            cursor.close();
         } catch (Throwable e) {
         }

         // Adds columns missing from tables created by older versions.
         for (Pair column : (List<Pair>)CollectionsKt.listOf(
               new Pair[]{
                  new Pair("store_name_en", "TEXT DEFAULT ''"),
                  new Pair("store_address_en", "TEXT DEFAULT ''"),
                  new Pair("invoice_footer", "TEXT DEFAULT ''"),
                  new Pair("default_currency", "TEXT DEFAULT ''"),
                  new Pair("paper_size", "TEXT DEFAULT ''"),
                  new Pair("logo_base64", "TEXT DEFAULT ''"),
                  new Pair("stamp_base64", "TEXT DEFAULT ''"),
                  new Pair("signature_base64", "TEXT DEFAULT ''")
               }
            )) {
            String columnName = (String)column.getFirst();
            String definition = (String)column.getSecond();
            if (!existingColumns.contains(columnName.toLowerCase(Locale.ROOT))) {
               try {
                  db.execSQL("ALTER TABLE company_settings ADD COLUMN " + columnName + " " + definition);
               } catch (Throwable e) {
               }
            }
         }

         // INSERT OR REPLACE on id 1 keeps a single settings row. SQLite deletes the old row and
         // inserts the new one, so columns not listed here, such as invoice_header or
         // show_previous_balance, go back to their defaults. The 13 placeholders match the 13
         // values in order, and updated_at gets the current time in milliseconds.
         db.execSQL(
            "INSERT OR REPLACE INTO company_settings (\n    id, store_name, store_name_en, store_phone, store_address,\n    store_address_en, store_tax_number, invoice_footer,\n    default_currency, paper_size, logo_base64, stamp_base64,\n    signature_base64, updated_at\n)\nVALUES (1, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            new Object[]{
               AccountingStore.getCompanyName(context),
               AccountingStore.getCompanyNameEn(context),
               AccountingStore.getCompanyPhone(context),
               AccountingStore.getCompanyAddress(context),
               AccountingStore.getCompanyAddressEn(context),
               AccountingStore.getCompanyTaxNumber(context),
               AccountingStore.getInvoiceFooter(context),
               AccountingStore.getDefaultCurrency(context),
               AccountingStore.getPaperSize(context),
               encodeFileToBase64(AccountingStore.getCustomLogoPath(context)),
               encodeFileToBase64(AccountingStore.getCustomStampPath(context)),
               encodeFileToBase64(AccountingStore.getCustomSignaturePath(context)),
               System.currentTimeMillis()
            }
         );
      } catch (Throwable e) {
      }
   }
}
