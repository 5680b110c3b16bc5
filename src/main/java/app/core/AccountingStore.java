/*
 * Holds the static helpers behind an accounting app's settings, currencies and local database,
 * plus a small instance that backs several callback interfaces. Settings live in a
 * SharedPreferences file chosen by the active profile id, and every setter also writes the base
 * settings file when that id is "default". Currency names, symbols and rates are all derived from
 * the stored default currency string, and refreshExchangeRates pushes those rates into the
 * currencies, entry_lines and accounts tables. Database work goes in a fixed order: an existing
 * file is first migrated with raw SQLite, then opened through Room, and resetDatabase then runs
 * createTables, seedDefaults and importCompanySettings. The shared state is the static
 * AccountingStore.instance together with AppDatabase.instance and AppDatabase.databaseName, which
 * getAppDatabase, closeDatabase and resetDatabase read and replace under a lock.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Pair;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.app.AppCompatActivity;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.workers.ServerNotificationWorker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public class AccountingStore implements EventFilter, EventSink, Observer2, Lifecycle, Presenter, PermissionChecker {

    /**
     * Created lazily by getInstance with the one-int constructor and argument 0, so its variant is
     * 0. It stays null until that first call, and nothing in this class resets it.
     */
    public static AccountingStore instance;

    /**
     * Chosen by the constructor and returned unchanged by getMode. transformValue reads it to
     * choose how it treats its input. The no-arg constructor gives 21, the one-int constructor
     * keeps its argument, the two-int constructor maps it through initFromRange, and the three-int
     * constructor leaves the default 0.
     */
    public int variant;

    /**
     * Delegates with 21, so an instance built this way reports 21 from getMode and takes the
     * default branch of transformValue.
     */
    public AccountingStore() {
        this(21);
    }

    /**
     * Stores the argument unchanged as variant, with no range check. Any int is accepted, unlike
     * the two-int constructor, which folds unknown values to 8.
     */
    public AccountingStore(int flags) {
        setVariant(flags);
    }

    /**
     * Decodes a base64 string and writes the bytes to a file of the given name under the app's
     * internal files directory, then returns that file's absolute path. It returns null when the
     * string is blank, when it decodes to zero bytes, or when any step throws. Bad padding, a null
     * context or an I/O error all end in the outer catch. Writing again with the same name
     * truncates and replaces the earlier file, which is how importCompanySettings overwrites the
     * branding images.
     */
    public static final String saveBase64File(Context context, String str, String fileName) {
        try {
            if (!StringUtils.isBlank(str)) {
                // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException here,
                // and the outer catch turns that into a null result, so callers only ever see a
                // path or null.
                byte[] decoded = Base64.decode(str, 0);
                Intrinsics.checkNotNull(decoded);
                // A string that decodes to nothing, such as one made only of padding, writes no
                // file and leaves any existing file with that name in place.
                if (decoded.length == 0) {
                    return null;
                }
                // Not a temporary file despite the variable name. The file sits at a fixed path in
                // getFilesDir(), so the returned path stays valid across launches until the same
                // name is written again.
                File createTempFile = new File(context.getFilesDir(), fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                try {
                    fileOutputStream.write(decoded);
                } catch (Throwable writeError) {
                    CloseableKt.closeFinally(fileOutputStream, writeError);
                    throw writeError;
                }
                // The stream is closed before the path is returned. A failure while closing also
                // reaches the outer catch and yields null, even though the bytes may already be on
                // disk.
                CloseableKt.closeFinally(fileOutputStream, null);
                return createTempFile.getAbsolutePath();
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns "" when the column is absent (getColumnIndex gives -1) or holds SQL NULL, and
     * otherwise the value with surrounding whitespace trimmed. For example, "  Main Shop " becomes
     * "Main Shop". Callers can therefore test the result with isBlank and never see null.
     */
    public static final String getStringColumn(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        String string = "";
        if (index >= 0 && !cursor.isNull(index)) {
            String stringValue = cursor.getString(index);
            string = StringUtils.trim(stringValue).toString();
        }
        return string;
    }

    public static void addColumnIfMissing(SupportSQLiteDatabase sqliteDatabase, String table, String column, String type) {
        try {
            boolean found = false;
            Cursor query = sqliteDatabase.query("PRAGMA table_info(`" + table + "`)");
            while (true) {
                if (query.moveToNext()) {
                    int nameIdx = query.getColumnIndex("name");
                    // The match ignores case because SQLite column names are case-insensitive. An
                    // existing "Phone" column counts as "phone", and adding it again would fail as
                    // a duplicate.
                    if (nameIdx >= 0 && column.equalsIgnoreCase(query.getString(nameIdx))) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            query.close();
            if (!found) {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given.
                // Every caller here passes a DEFAULT, and existing rows take that default.
                sqliteDatabase.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column + "` " + type);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same check-then-ALTER logic as the SupportSQLiteDatabase overload, but for a raw
     * SQLiteDatabase opened outside Room by migrateLegacyDatabase. This overload catches Throwable
     * rather than Exception.
     */
    public static void addColumnIfMissing(SQLiteDatabase sQLiteDatabase, String table, String column, String type) {
        try {
            boolean found = false;
            Cursor query = sQLiteDatabase.rawQuery("PRAGMA table_info(`" + table + "`)", null);
            while (true) {
                if (query.moveToNext()) {
                    int nameIdx = query.getColumnIndex("name");
                    if (nameIdx >= 0 && column.equalsIgnoreCase(query.getString(nameIdx))) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            query.close();
            if (!found) {
                sQLiteDatabase.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column + "` " + type);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Enqueues a periodic ServerNotificationWorker run under a fixed unique work name. Runs happen
     * only while a network connection is available, and the existing comment below explains how an
     * earlier schedule is kept. Calling this on every launch is harmless: a schedule that already
     * exists keeps its timing and is not restarted. Any failure is caught, and the message is read
     * and discarded.
     */
    public static void scheduleServerNotificationSync(Context context) {
        try {
            // Only the network type is constrained. The four flags are false, the two trigger
            // delays are -1 and the content-URI trigger set is empty, so charging, idle, battery
            // and storage state do not gate the work.
            Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, ListUtils.unmodifiableSet(new LinkedHashSet()));
            // The 15-minute repeat is the shortest interval WorkManager allows for periodic work.
            // With a 5-minute flex, each run may start at any point in the last 5 minutes of its
            // 15-minute window.
            WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(ServerNotificationWorker.class, 15L, TimeUnit.MINUTES, 5L, TimeUnit.MINUTES);
            builder.setConstraints(constraints);
            PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
            // Policy 2 is the enum stored as ordinal + 1, so KEEP: a schedule already enqueued
            // under this name stays as it is.
            WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork("QAQ_SERVER_NOTIFICATION_SYNC_WORK", ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sets the configured flag in the active profile's settings file. For the default profile,
     * getSettingsPreferences already returns the base file, so the second write lands in that same
     * file. Other profiles only touch their own file. commit() writes synchronously, and its
     * boolean result is not checked.
     */
    public static void markBusinessProfileConfigured(Context context) {
        getSettingsPreferences(context).edit().putBoolean("is_business_profile_configured", true).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putBoolean("is_business_profile_configured", true).commit();
        }
    }

    /**
     * Trims the input and stores it as the company address. A blank value stores a fixed default
     * address instead, so getCompanyAddress never falls back past a value written here.
     */
    public static void setCompanyAddress(Context context, String address) {
        String value = StringUtils.trim(address).toString();
        // This branch also covers input that is only whitespace. Trimming leaves "", which is
        // blank.
        if (StringUtils.isBlank(value)) {
            value = "الجمهورية اليمنية - صنعاء";
        }
        getSettingsPreferences(context).edit().putString("company_address", value).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("company_address", value).commit();
        }
    }

    /**
     * English counterpart of setCompanyAddress. It follows the same trim rule, uses a fixed
     * English default for blank input and writes to the same files.
     */
    public static void setCompanyAddressEn(Context context, String addressEn) {
        String value = StringUtils.trim(addressEn).toString();
        if (StringUtils.isBlank(value)) {
            value = "Republic of Yemen - Sana'a";
        }
        getSettingsPreferences(context).edit().putString("company_address_en", value).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("company_address_en", value).commit();
        }
    }

    /**
     * Stores the trimmed name under both company_name and seller_trade_name in one commit, so the
     * two fallbacks in getCompanyName agree. It then renames the active profile to match. A blank
     * input becomes the fixed default name, and that default also becomes the profile name.
     */
    public static void setCompanyName(Context context, String companyName) {
        String value = StringUtils.trim(companyName).toString();
        if (StringUtils.isBlank(value)) {
            value = "المحاسب بلاس";
        }
        // Both keys go in one editor, so a single commit makes them visible together and no reader
        // sees only one of them updated.
        SharedPreferences.Editor editor = getSettingsPreferences(context).edit();
        
        editor.putString("company_name", value);
        editor.putString("seller_trade_name", value);
        editor.commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            SharedPreferences.Editor defEditor = context.getSharedPreferences("qaq_smart_settings", 0).edit();
            defEditor.putString("company_name", value);
            defEditor.putString("seller_trade_name", value);
            
            defEditor.commit();
        }
        // The profile rename is best effort, and ProfileManager failures are ignored. Because
        // blank input was replaced above, value is never blank here, so only a different current
        // name triggers updateProfileName.
        try {
            AccountProfile activeProfile = ProfileManager.getActiveProfile(context);
            if (!StringUtils.isBlank(value) && !Intrinsics.areEqual(activeProfile.name, value)) {
                ProfileManager.updateProfileName(context, activeProfile.id, value);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Returns the SAR rate as a plain number and falls back to 140.0 when the stored string is
     * missing or does not parse. A stored value of exactly 535.0 is also returned as 140.0.
     * Examples: "150" gives 150.0, "abc" gives 140.0, "535" gives 140.0. The result is not checked
     * for sign, and getRateForCurrency replaces non-positive values.
     */
    public static double getSarExchangeRate(Context context) {
        Double doubleOrNull;
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "exchange_rate_sar_yer", "140.0");
        double rate = 140.0;
        if (str != null && (doubleOrNull = StringNumberParser.toDoubleOrNull(str)) != null) {
            rate = ((Number) doubleOrNull).doubleValue();
        }
        // Only an exact 535.0 is replaced. A value such as 535.5 passes through unchanged.
        return rate == 535.0 ? 140.0 : rate;
    }

    /**
     * Returns the trimmed tax number from the settings lookup. When that is blank and the profile
     * is "default", it tries the base file. Unlike the address and name getters, there is no fixed
     * fallback, so the result is "" when nothing is stored.
     */
    public static String getCompanyTaxNumber(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "company_tax_no", "");
        String string = str != null ? StringUtils.trim(str).toString() : null;
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string)) {
            return string;
        }
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            String string2 = context.getSharedPreferences("qaq_smart_settings", 0).getString("company_tax_no", "");
            String string3 = string2 != null ? StringUtils.trim(string2).toString() : null;
            if (string3 == null) {
                string3 = "";
            }
            if (!StringUtils.isBlank(string3)) {
                return string3;
            }
            return "";
        }
        return "";
    }

    /**
     * Creates every table and index the app expects if they are not there, and adds columns that
     * older copies of a table lack, so it can run on any existing database. It then seeds
     * warehouse 1 and units 1 to 6 with INSERT OR IGNORE, so rows a user already edited keep their
     * values. Everything sits in one try, and the first failing statement silently skips all the
     * later ones. resetDatabase calls this before seedDefaults, which needs these tables to exist.
     */
    public static void createTables(SupportSQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (\n    `currencyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `currencyCode` TEXT NOT NULL,\n    `currencyName` TEXT NOT NULL,\n    `defaultExchangeRate` REAL NOT NULL,\n    `isBaseCurrency` INTEGER NOT NULL DEFAULT 0\n)");
            // A table created here already has every column. CREATE TABLE IF NOT EXISTS leaves an
            // older accounts table untouched, which is why the addColumnIfMissing calls follow.
            db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (\n    `accountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `accountName` TEXT NOT NULL,\n    `accountType` TEXT NOT NULL,\n    `phone` TEXT NOT NULL DEFAULT '',\n    `secondaryPhone` TEXT NOT NULL DEFAULT '',\n    `address` TEXT NOT NULL DEFAULT '',\n    `taxNumber` TEXT NOT NULL DEFAULT '',\n    `nationalId` TEXT NOT NULL DEFAULT '',\n    `notes` TEXT NOT NULL DEFAULT '',\n    `creditLimit` REAL NOT NULL DEFAULT 0.0,\n    `isDeleted` INTEGER NOT NULL DEFAULT 0,\n    `currencyId` INTEGER NOT NULL DEFAULT 1,\n    `current_balance` REAL NOT NULL DEFAULT 0.0,\n    `preferredNotificationType` TEXT NOT NULL DEFAULT 'WHATSAPP',\n    `voucherNotificationFormat` TEXT NOT NULL DEFAULT 'IMAGE',\n    `isSystemAccount` INTEGER NOT NULL DEFAULT 0,\n    `createdAt` INTEGER NOT NULL DEFAULT 0\n)");
            // These calls bring an older accounts table up to the full column set. On a table just
            // created above, each one finds the column and does nothing.
            addColumnIfMissing(db, "accounts", "phone", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "secondaryPhone", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "address", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "taxNumber", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "nationalId", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "notes", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "creditLimit", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "accounts", "isDeleted", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "accounts", "currencyId", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "accounts", "current_balance", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "accounts", "preferredNotificationType", "TEXT NOT NULL DEFAULT 'WHATSAPP'");
            addColumnIfMissing(db, "accounts", "voucherNotificationFormat", "TEXT NOT NULL DEFAULT 'IMAGE'");
            addColumnIfMissing(db, "accounts", "isSystemAccount", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "accounts", "createdAt", "INTEGER NOT NULL DEFAULT 0");
            // The default unit text for products here differs from the one applySchemaMigrations
            // uses. Which default a table gets depends on which path creates the table or adds the
            // column first.
            db.execSQL("CREATE TABLE IF NOT EXISTS `products` (\n    `productId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `sync_uuid` TEXT NOT NULL DEFAULT '',\n    `code` TEXT NOT NULL DEFAULT '',\n    `barcode` TEXT NOT NULL DEFAULT '',\n    `productName` TEXT NOT NULL,\n    `category` TEXT NOT NULL DEFAULT 'عام',\n    `category_id` INTEGER NOT NULL DEFAULT 0,\n    `base_unit_id` INTEGER NOT NULL DEFAULT 1,\n    `costing_method` TEXT NOT NULL DEFAULT 'AVERAGE',\n    `track_batches` INTEGER NOT NULL DEFAULT 0,\n    `track_expiry` INTEGER NOT NULL DEFAULT 0,\n    `reorder_point` REAL NOT NULL DEFAULT 5.0,\n    `reorder_quantity` REAL NOT NULL DEFAULT 10.0,\n    `min_stock` REAL NOT NULL DEFAULT 0.0,\n    `max_stock` REAL NOT NULL DEFAULT 1000.0,\n    `is_active` INTEGER NOT NULL DEFAULT 1,\n    `costPrice` REAL NOT NULL DEFAULT 0.0,\n    `salePrice` REAL NOT NULL DEFAULT 0.0,\n    `currentStock` REAL NOT NULL DEFAULT 0.0,\n    `minStockAlert` REAL NOT NULL DEFAULT 5.0,\n    `unit` TEXT NOT NULL DEFAULT 'حبة',\n    `expiryDate` TEXT NOT NULL DEFAULT ''\n)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_barcode` ON `products` (`barcode`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_productName` ON `products` (`productName`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_code` ON `products` (`code`)");
            // These calls are the products counterpart of the accounts block. Each column's
            // default matches the CREATE statement above, so old and new rows read the same.
            addColumnIfMissing(db, "products", "sync_uuid", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "products", "code", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "products", "barcode", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "products", "category", "TEXT NOT NULL DEFAULT 'عام'");
            addColumnIfMissing(db, "products", "category_id", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "products", "base_unit_id", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "products", "costing_method", "TEXT NOT NULL DEFAULT 'AVERAGE'");
            addColumnIfMissing(db, "products", "track_batches", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "products", "track_expiry", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "products", "reorder_point", "REAL NOT NULL DEFAULT 5.0");
            addColumnIfMissing(db, "products", "reorder_quantity", "REAL NOT NULL DEFAULT 10.0");
            addColumnIfMissing(db, "products", "min_stock", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "products", "max_stock", "REAL NOT NULL DEFAULT 1000.0");
            addColumnIfMissing(db, "products", "is_active", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "products", "costPrice", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "products", "salePrice", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "products", "currentStock", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "products", "minStockAlert", "REAL NOT NULL DEFAULT 5.0");
            addColumnIfMissing(db, "products", "unit", "TEXT NOT NULL DEFAULT 'حبة'");
            addColumnIfMissing(db, "products", "expiryDate", "TEXT NOT NULL DEFAULT ''");
            // invoices rows point at accounts, and deleting an account that still has invoices is
            // restricted. The unique index on invoiceNumber below cannot be built while existing
            // rows share a number, and then the catch skips every later statement.
            db.execSQL("CREATE TABLE IF NOT EXISTS `invoices` (\n    `invoiceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `invoiceNumber` TEXT NOT NULL,\n    `invoiceDate` INTEGER NOT NULL DEFAULT 0,\n    `invoiceType` TEXT NOT NULL,\n    `accountId` INTEGER NOT NULL,\n    `totalAmount` REAL NOT NULL DEFAULT 0.0,\n    `discount` REAL NOT NULL DEFAULT 0.0,\n    `netAmount` REAL NOT NULL DEFAULT 0.0,\n    `paidAmount` REAL NOT NULL DEFAULT 0.0,\n    `remainingAmount` REAL NOT NULL DEFAULT 0.0,\n    `notes` TEXT,\n    FOREIGN KEY(`accountId`) REFERENCES `accounts`(`accountId`) ON UPDATE NO ACTION ON DELETE RESTRICT\n)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invoices_invoiceNumber` ON `invoices` (`invoiceNumber`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoices_accountId` ON `invoices` (`accountId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoices_invoiceDate` ON `invoices` (`invoiceDate`)");
            // Deleting an invoice cascades to its items. A product that still appears on an item
            // cannot be deleted.
            db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_items` (\n    `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `invoiceId` INTEGER NOT NULL DEFAULT 0,\n    `productId` INTEGER NOT NULL,\n    `quantity` REAL NOT NULL DEFAULT 1.0,\n    `unitPrice` REAL NOT NULL DEFAULT 0.0,\n    `totalPrice` REAL NOT NULL DEFAULT 0.0,\n    `costPriceAtSale` REAL NOT NULL DEFAULT 0.0,\n    FOREIGN KEY(`invoiceId`) REFERENCES `invoices`(`invoiceId`) ON UPDATE NO ACTION ON DELETE CASCADE,\n    FOREIGN KEY(`productId`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE RESTRICT\n)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_items_invoiceId` ON `invoice_items` (`invoiceId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_items_productId` ON `invoice_items` (`productId`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `journal_entries` (\n    `entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `entryDate` INTEGER NOT NULL,\n    `documentNumber` TEXT NOT NULL,\n    `description` TEXT NOT NULL,\n    `entryType` TEXT NOT NULL\n)");
            // entry_lines holds both the foreign_amount and the converted debit/credit.
            // refreshExchangeRates and seedDefaults rewrite debit and credit from foreign_amount
            // times exchange_rate.
            db.execSQL("CREATE TABLE IF NOT EXISTS `entry_lines` (\n    `lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `entryId` INTEGER NOT NULL DEFAULT 0,\n    `accountId` INTEGER NOT NULL,\n    `currencyId` INTEGER NOT NULL DEFAULT 1,\n    `foreign_amount` REAL NOT NULL DEFAULT 0.0,\n    `exchange_rate` REAL NOT NULL DEFAULT 1.0,\n    `debit` REAL NOT NULL DEFAULT 0.0,\n    `credit` REAL NOT NULL DEFAULT 0.0,\n    `lineDescription` TEXT,\n    FOREIGN KEY(`entryId`) REFERENCES `journal_entries`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE,\n    FOREIGN KEY(`accountId`) REFERENCES `accounts`(`accountId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_lines_entryId` ON `entry_lines` (`entryId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_lines_accountId` ON `entry_lines` (`accountId`)");
            // These three columns back the multi-currency conversion. Older entry_lines tables get
            // currency 1, a foreign amount of 0.0 and a rate of 1.0, so their existing debit and
            // credit stay as they are.
            addColumnIfMissing(db, "entry_lines", "currencyId", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "entry_lines", "foreign_amount", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "entry_lines", "exchange_rate", "REAL NOT NULL DEFAULT 1.0");
            db.execSQL("CREATE TABLE IF NOT EXISTS `users` (\n    `userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `username` TEXT NOT NULL,\n    `fullName` TEXT NOT NULL,\n    `pinHash` TEXT NOT NULL,\n    `role` TEXT NOT NULL,\n    `canViewReports` INTEGER NOT NULL DEFAULT 1,\n    `canDeleteRecords` INTEGER NOT NULL DEFAULT 0,\n    `canManageSettings` INTEGER NOT NULL DEFAULT 0,\n    `canProcessTransfers` INTEGER NOT NULL DEFAULT 1,\n    `canManageUsers` INTEGER NOT NULL DEFAULT 0,\n    `permissionsJson` TEXT NOT NULL DEFAULT '',\n    `isActive` INTEGER NOT NULL DEFAULT 1,\n    `createdAt` INTEGER NOT NULL DEFAULT 0\n)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_username` ON `users` (`username`)");
            addColumnIfMissing(db, "users", "permissionsJson", "TEXT NOT NULL DEFAULT ''");
            // The warehouses, units, batches and stock tables use the explicit column layout and
            // indexes of the Room entities. Nothing is added to them later because they have no
            // older versions to upgrade here.
            db.execSQL("CREATE TABLE IF NOT EXISTS `warehouses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `is_main` INTEGER NOT NULL, `allow_negative_stock` INTEGER NOT NULL, `is_active` INTEGER NOT NULL)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_warehouses_code` ON `warehouses` (`code`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_warehouses_is_main` ON `warehouses` (`is_main`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `item_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `conversion_factor` REAL NOT NULL, `is_base_unit` INTEGER NOT NULL, `barcode_for_this_unit` TEXT, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`unit_id`) REFERENCES `units`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_units_item_id_unit_id` ON `item_units` (`item_id`, `unit_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_item_units_barcode_for_this_unit` ON `item_units` (`barcode_for_this_unit`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `batches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `item_id` INTEGER NOT NULL, `batch_number` TEXT NOT NULL, `expiry_date` INTEGER, `manufacturing_date` INTEGER, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_batches_item_id_batch_number` ON `batches` (`item_id`, `batch_number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_batches_expiry_date` ON `batches` (`expiry_date`)");
            // Cost layers record each receipt's remaining quantity and unit cost. The composite
            // index orders them by item, warehouse, remaining quantity and creation time.
            db.execSQL("CREATE TABLE IF NOT EXISTS `cost_layers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `batch_id` INTEGER, `grn_line_id` INTEGER, `original_quantity` REAL NOT NULL, `remaining_quantity` REAL NOT NULL, `unit_cost` REAL NOT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cost_layers_item_id_warehouse_id_remaining_quantity_created_at` ON `cost_layers` (`item_id`, `warehouse_id`, `remaining_quantity`, `created_at`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cost_layers_grn_line_id` ON `cost_layers` (`grn_line_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stock_balances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `batch_id` INTEGER, `quantity_on_hand` REAL NOT NULL, `average_cost` REAL NOT NULL, `last_updated_at` INTEGER NOT NULL, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stock_balances_item_id_warehouse_id_batch_id` ON `stock_balances` (`item_id`, `warehouse_id`, `batch_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_balances_warehouse_id` ON `stock_balances` (`warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_balances_item_id` ON `stock_balances` (`item_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stock_movements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `voucher_id` INTEGER NOT NULL, `voucher_type` TEXT NOT NULL, `reference_type` TEXT NOT NULL, `item_id` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `batch_id` INTEGER, `unit_id` INTEGER NOT NULL, `quantity` REAL NOT NULL, `unit_cost` REAL NOT NULL, `total_cost` REAL NOT NULL, `movement_type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE RESTRICT, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_movements_item_id_warehouse_id_timestamp` ON `stock_movements` (`item_id`, `warehouse_id`, `timestamp`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_movements_voucher_type_voucher_id` ON `stock_movements` (`voucher_type`, `voucher_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_movements_timestamp` ON `stock_movements` (`timestamp`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `goods_receipt_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `document_number` TEXT NOT NULL, `warehouse_id` INTEGER NOT NULL, `supplier_id` INTEGER, `reference_type` TEXT NOT NULL, `date` INTEGER NOT NULL, `status` TEXT NOT NULL, `notes` TEXT NOT NULL, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_goods_receipt_notes_document_number` ON `goods_receipt_notes` (`document_number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_receipt_notes_warehouse_id` ON `goods_receipt_notes` (`warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_receipt_notes_date` ON `goods_receipt_notes` (`date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_receipt_notes_status` ON `goods_receipt_notes` (`status`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `grn_lines` (`lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grn_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `batch_id` INTEGER, `quantity` REAL NOT NULL, `unit_cost` REAL NOT NULL, `expiry_date` INTEGER, `original_issue_line_id` INTEGER, FOREIGN KEY(`grn_id`) REFERENCES `goods_receipt_notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_grn_lines_grn_id` ON `grn_lines` (`grn_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_grn_lines_item_id` ON `grn_lines` (`item_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `goods_issue_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `document_number` TEXT NOT NULL, `warehouse_id` INTEGER NOT NULL, `customer_id` INTEGER, `reference_type` TEXT NOT NULL, `date` INTEGER NOT NULL, `status` TEXT NOT NULL, `notes` TEXT NOT NULL, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_goods_issue_notes_document_number` ON `goods_issue_notes` (`document_number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_issue_notes_warehouse_id` ON `goods_issue_notes` (`warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_issue_notes_date` ON `goods_issue_notes` (`date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_issue_notes_status` ON `goods_issue_notes` (`status`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `gin_lines` (`lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gin_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `batch_id` INTEGER, `quantity` REAL NOT NULL, `unit_cost_calculated` REAL NOT NULL, `total_cost_calculated` REAL NOT NULL, FOREIGN KEY(`gin_id`) REFERENCES `goods_issue_notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_gin_lines_gin_id` ON `gin_lines` (`gin_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_gin_lines_item_id` ON `gin_lines` (`item_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stock_transfers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `document_number` TEXT NOT NULL, `from_warehouse_id` INTEGER NOT NULL, `to_warehouse_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `date` INTEGER NOT NULL, `gin_id` INTEGER, `grn_id` INTEGER, `notes` TEXT NOT NULL, FOREIGN KEY(`from_warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT, FOREIGN KEY(`to_warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stock_transfers_document_number` ON `stock_transfers` (`document_number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfers_from_warehouse_id` ON `stock_transfers` (`from_warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfers_to_warehouse_id` ON `stock_transfers` (`to_warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfers_status` ON `stock_transfers` (`status`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stock_transfer_lines` (`lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transfer_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `batch_id` INTEGER, `quantity` REAL NOT NULL, FOREIGN KEY(`transfer_id`) REFERENCES `stock_transfers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfer_lines_transfer_id` ON `stock_transfer_lines` (`transfer_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfer_lines_item_id` ON `stock_transfer_lines` (`item_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stocktake_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `warehouse_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `status` TEXT NOT NULL, `notes` TEXT NOT NULL, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_sessions_warehouse_id` ON `stocktake_sessions` (`warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_sessions_date` ON `stocktake_sessions` (`date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_sessions_status` ON `stocktake_sessions` (`status`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stocktake_lines` (`lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `batch_id` INTEGER, `system_quantity` REAL NOT NULL, `counted_quantity` REAL NOT NULL, `variance` REAL NOT NULL, `unit_cost` REAL NOT NULL, FOREIGN KEY(`session_id`) REFERENCES `stocktake_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_lines_session_id` ON `stocktake_lines` (`session_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_lines_item_id` ON `stocktake_lines` (`item_id`)");
            // Warehouse id 1 is marked as the main one and does not allow negative stock. INSERT
            // OR IGNORE keeps an existing row with id 1 or code WH-001 unchanged.
            db.execSQL("INSERT OR IGNORE INTO warehouses (id, sync_uuid, code, name, is_main, allow_negative_stock, is_active) VALUES (1, 'wh-main-default', 'WH-001', 'المستودع الرئيسي', 1, 0, 1)");
            // The six unit rows use fixed ids 1 to 6. products.base_unit_id defaults to 1, so unit
            // 1 has to exist for new products.
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (1, 'قطعة')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (2, 'كرتون')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (3, 'كيلو')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (4, 'حبة')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (5, 'باكت')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (6, 'متر')");
        } catch (Exception e) {
        }
    }

    /**
     * Runs applySchemaMigrations on an existing, non-empty database file before Room sees it. A
     * missing or empty file is left for Room to create. Flag 0 opens the file read-write, and
     * every failure, including a file that cannot be opened, is swallowed so callers go on to open
     * the database anyway.
     */
    public static void migrateLegacyDatabase(File dbFile) {
        if (dbFile.exists() && dbFile.length() != 0) {
            try {
                SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 0);
                Intrinsics.checkNotNull(openDatabase);
                SQLiteDatabase db = openDatabase;
                applySchemaMigrations(db);
                try {
                    // A full WAL checkpoint copies the changes just made from the write-ahead log
                    // into the main database file before this handle closes, so the next opener
                    // reads the migrated schema from the file itself.
                    db.execSQL("PRAGMA wal_checkpoint(FULL)");
                } catch (Throwable th) {
                }
                db.close();
            } catch (Throwable th2) {
            }
        }
    }

    /**
     * Maps the stored default currency to a currency row id: euro to 4, US dollar to 3, Saudi
     * riyal to 2, and anything else to 1, including YER, a blank string and any custom code. The
     * value is trimmed and uppercased in the English locale first, so "usd " gives "USD" and then
     * 3. The Arabic spellings and symbols pass through uppercasing unchanged.
     */
    public static int getBaseCurrencyIndex(Context context) {
        String upperCase = StringUtils.trim(getDefaultCurrency(context)).toString();
        Locale ENGLISH = Locale.ENGLISH;
        String strToUpperCase = upperCase.toUpperCase(ENGLISH);
        switch (strToUpperCase) {
            case "EUR":
            case "يورو":
            case "€":
                return 4;
            case "USD":
            case "دولار أمريكي":
            case "دولار":
            case "$":
                return 3;
            case "SAR":
            case "ريال سعودي":
            case "ر.س":
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Resolves the display company name through a chain of sources and skips blank and placeholder
     * values at each step. The order is: the settings lookup for company_name, then
     * seller_trade_name in the profile file, then the active profile's name. After that, a
     * non-default profile reads its entry in the profiles JSON list, and the default profile reads
     * both keys from the base file. The fixed default name comes last. The first acceptable value
     * wins.
     */
    public static String getCompanyName(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "company_name", "");
        String string = str != null ? StringUtils.trim(str).toString() : null;
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string) && !isPlaceholderName(string)) {
            return string;
        }
        // seller_trade_name is written together with company_name by setCompanyName. This step
        // mostly helps when company_name holds a placeholder and the trade name does not.
        String string2 = getSettingsPreferences(context).getString("seller_trade_name", "");
        String string3 = string2 != null ? StringUtils.trim(string2).toString() : null;
        if (string3 == null) {
            string3 = "";
        }
        if (!StringUtils.isBlank(string3) && !isPlaceholderName(string3)) {
            return string3;
        }
        try {
            AccountProfile activeProfile = ProfileManager.getActiveProfile(context);
            String str2 = activeProfile.name;
            // Besides blank and placeholder names, a fixed main-account label is rejected here, so
            // a profile still carrying that label falls through to the later sources.
            if (!StringUtils.isBlank(str2) && !Intrinsics.areEqual(str2, "الحساب الرئيسي") && !isPlaceholderName(str2)) {
                return str2;
            }
        } catch (Throwable th) {
        }
        String activeProfileId = getActiveProfileId(context);
        if (!Intrinsics.areEqual(activeProfileId, "default")) {
            try {
                // The profiles list is stored as a JSON array of objects with "id" and "name".
                // Malformed JSON or a non-object entry throws, and the catch moves on to the fixed
                // default.
                String string4 = context.getSharedPreferences("qaq_account_profiles_prefs", 0).getString("profiles_list_json", null);
                if (string4 != null && !StringUtils.isBlank(string4)) {
                    JSONArray jSONArray = new JSONArray(string4);
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        // Only the entry whose id equals the active profile id is considered. If
                        // its name is blank or a placeholder, the loop keeps scanning and the
                        // result is the fixed default unless a later entry has the same id.
                        if (Intrinsics.areEqual(jSONObject.optString("id"), activeProfileId)) {
                            String strOptString = jSONObject.optString("name", "");
                            String string5 = StringUtils.trim(strOptString).toString();
                            if (!StringUtils.isBlank(string5) && !isPlaceholderName(string5)) {
                                return string5;
                            }
                        }
                    }
                }
            } catch (Throwable th2) {
            }
        } else {
            // For the default profile, getSettingsPreferences already returns this base file, so
            // these two reads repeat the keys tried earlier, this time without the settings-lookup
            // layer.
            SharedPreferences sharedPreferences = context.getSharedPreferences("qaq_smart_settings", 0);
            String string6 = sharedPreferences.getString("company_name", "");
            String strTrim = string6 != null ? StringUtils.trim(string6).toString() : null;
            if (strTrim == null) {
                strTrim = "";
            }
            if (!StringUtils.isBlank(strTrim) && !isPlaceholderName(strTrim)) {
                return strTrim;
            }
            String string7 = sharedPreferences.getString("seller_trade_name", "");
            String strTrim2 = string7 != null ? StringUtils.trim(string7).toString() : null;
            if (strTrim2 == null) {
                strTrim2 = "";
            }
            if (!StringUtils.isBlank(strTrim2) && !isPlaceholderName(strTrim2)) {
                return strTrim2;
            }
        }
        return "المحاسب بلاس";
    }

    /**
     * Resolves the English company name from the settings lookup and then, for the default
     * profile, from the base file. Any value containing the fixed demo marker is skipped like a
     * blank one. The fixed English default is returned when neither source has a usable value.
     */
    public static String getCompanyNameEn(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "company_name_en", "");
        String string = str != null ? StringUtils.trim(str).toString() : null;
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string) && !StringUtils.contains(string, "DemoStore")) {
            return string;
        }
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            String string2 = context.getSharedPreferences("qaq_smart_settings", 0).getString("company_name_en", "");
            String string3 = string2 != null ? StringUtils.trim(string2).toString() : null;
            if (string3 == null) {
                string3 = "";
            }
            if (!StringUtils.isBlank(string3) && !StringUtils.contains(string3, "DemoStore")) {
                return string3;
            }
            return "AL-MHASSB PLUS";
        }
        return "AL-MHASSB PLUS";
    }

    /**
     * Builds a provider from the owner's own store and default factory. Nothing here is cached, so
     * each call returns a new provider over the same store.
     */
    public static ViewModelProvider createViewModelFactory(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    /**
     * Turns the default currency into a display symbol. The four known currencies map to fixed
     * symbols. An unknown non-blank code is returned trimmed but with its original case, so "gbp"
     * stays "gbp". A blank setting gives the YER symbol. The switch compares the uppercased copy,
     * while the fallback returns the trimmed original.
     */
    public static String getCurrencySymbol(Context context) {
        String currencyCode = StringUtils.trim(getDefaultCurrency(context)).toString();
        Locale locale = Locale.ENGLISH;
        String upperCase = currencyCode.toUpperCase(locale);
        switch (upperCase) {
            case "EUR":
            case "يورو":
            case "€":
                return "€";
            case "USD":
            case "دولار أمريكي":
            case "دولار":
            case "$":
                return "$";
            case "SAR":
            case "ريال سعودي":
            case "ر.س":
                return "ر.س";
            case "YER":
            case "ريال يمني":
            case "ر.ي":
                return "ر.ي";
        }
        if (!StringUtils.isBlank(currencyCode)) {
            return currencyCode;
        }
        return "ر.ي";
    }

    /**
     * Returns the active profile id from the profiles preferences. A missing key, a stored null or
     * any failure gives "default". This id decides which settings file getSettingsPreferences
     * opens and whether the setters also write the base file.
     */
    public static String getActiveProfileId(Context context) {
        try {
            String string = context.getSharedPreferences("qaq_account_profiles_prefs", 0).getString("active_profile_id", "default");
            return string == null ? "default" : string;
        } catch (Throwable th) {
            return "default";
        }
    }

    /**
     * Stores the trimmed English company name. Blank input stores the fixed English default, which
     * getCompanyNameEn also returns as its last fallback.
     */
    public static void setCompanyNameEn(Context context, String companyNameEn) {
        String value = StringUtils.trim(companyNameEn).toString();
        if (StringUtils.isBlank(value)) {
            value = "AL-MHASSB PLUS";
        }
        getSettingsPreferences(context).edit().putString("company_name_en", value).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("company_name_en", value).commit();
        }
    }

    /**
     * Stores the trimmed phone with no default, so clearing the field stores "". getCompanyPhone
     * treats both "" and the placeholder number as missing.
     */
    public static void setCompanyPhone(Context context, String phone) {
        String value = StringUtils.trim(phone).toString();
        getSettingsPreferences(context).edit().putString("company_phone", value).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("company_phone", value).commit();
        }
    }

    /**
     * Writes company_tax_no and seller_tax_number together, so both keys always hold the same
     * trimmed value. Blank input is stored as "".
     */
    public static void setCompanyTaxNumber(Context context, String taxNumber) {
        String value = StringUtils.trim(taxNumber).toString();
        SharedPreferences.Editor edit = getSettingsPreferences(context).edit();
        edit.putString("company_tax_no", value);
        edit.putString("seller_tax_number", value);
        edit.commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            SharedPreferences.Editor editDefEditor = context.getSharedPreferences("qaq_smart_settings", 0).edit();
            editDefEditor.putString("company_tax_no", value);
            editDefEditor.putString("seller_tax_number", value);
            editDefEditor.commit();
        }
    }

    /**
     * Stores the currency string as given, without trimming, because every reader trims it. The
     * preference is written before refreshExchangeRates runs, since that method reads the new
     * default currency to pick the base row and recompute rates. Reversing the order would refresh
     * against the previous currency.
     */
    public static void setDefaultCurrency(Context context, String currencyCode) {
        getSettingsPreferences(context).edit().putString("default_currency", currencyCode).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("default_currency", currencyCode).commit();
        }
        refreshExchangeRates(context);
    }

    /**
     * Saved asynchronously with apply() and only to the active profile's file, with no copy to the
     * base file. shouldAutoSyncGdrive treats a missing value as enabled.
     */
    public static void setGdriveAutoSync(AppCompatActivity activity, boolean enabled) {
        getSettingsPreferences(activity).edit().putBoolean("gdrive_auto_sync", enabled).apply();
    }

    /**
     * Stores the trimmed footer. Blank input stores the fixed default footer text, the same text
     * getInvoiceFooter returns when nothing is saved.
     */
    public static void setInvoiceFooter(Context context, String footerText) {
        String value = StringUtils.trim(footerText).toString();
        if (StringUtils.isBlank(value)) {
            value = "شكراً لتعاملكم معنا - نسعد دائماً بخدمتكم";
        }
        getSettingsPreferences(context).edit().putString("invoice_footer", value).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("invoice_footer", value).commit();
        }
    }

    /**
     * Trimmed and saved asynchronously to the active profile's file only. No getter for this key
     * appears in this class.
     */
    public static void setGdriveLastSyncDetails(Context context, String details) {
        getSettingsPreferences(context).edit().putString("gdrive_last_sync_details", StringUtils.trim(details).toString()).apply();
    }

    /**
     * The path is stored untrimmed, and putString with a null value removes the key.
     * getCustomLogoPath only returns a stored path when that file exists, so a stale path falls
     * through to the profile's branding file.
     */
    public static void setCustomLogoPath(Context context, String path) {
        getSettingsPreferences(context).edit().putString("custom_logo_path", path).putString("custom_logo_path", path).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("custom_logo_path", path).putString("custom_logo_path", path).commit();
        }
    }

    /**
     * Same storage rules as setCustomLogoPath, for the signature image path read by
     * getCustomSignaturePath.
     */
    public static void setCustomSignaturePath(Context context, String path) {
        getSettingsPreferences(context).edit().putString("custom_signature_path", path).putString("custom_signature_path", path).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("custom_signature_path", path).putString("custom_signature_path", path).commit();
        }
    }

    /**
     * Same storage rules as setCustomLogoPath, for the stamp image path read by
     * getCustomStampPath.
     */
    public static void setCustomStampPath(Context context, String path) {
        getSettingsPreferences(context).edit().putString("custom_stamp_path", path).putString("custom_stamp_path", path).commit();
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            context.getSharedPreferences("qaq_smart_settings", 0).edit().putString("custom_stamp_path", path).putString("custom_stamp_path", path).commit();
        }
    }

    /**
     * Brings the currencies table, entry line amounts and account balances in line with the stored
     * default currency and rates. Rows 1 to 4 get their base flag and a rate expressed in
     * base-currency units from getExchangeRate. Lines are then re-valued from foreign_amount, and
     * each account's current_balance is recomputed. The statements run outside a transaction, so
     * an exception stops at that statement, keeps those already run, and is swallowed.
     */
    public static void refreshExchangeRates(Context context) {
        try {
            boolean yer = isYerCurrency(context);
            int base = getBaseCurrencyIndex(context);
            AppDatabase appDatabase = AppDatabase.companion.getAppDatabase(context);
            SupportSQLiteDatabase writableDatabase = ((SupportSQLiteOpenHelper) appDatabase.getOpenHelper()).getWritableDatabase();
            // With default USD and stored rates SAR 140, USD 530 and EUR 570, the base is 3. SAR
            // becomes 140/530 ≈ 0.264, USD becomes 1.0 and EUR becomes 570/530 ≈ 1.075, while row
            // 1 is always set to 1.0.
            double sarRate = getExchangeRate(context, 2);
            double usdRate = getExchangeRate(context, 3);
            double eurRate = getExchangeRate(context, 4);
            // Exactly one of the four rows gets isBaseCurrency = 1, the one matching
            // getBaseCurrencyIndex. When the default is YER or custom, that is row 1.
            writableDatabase.execSQL("UPDATE currencies SET isBaseCurrency = " + (base == 1 ? 1 : 0) + ", defaultExchangeRate = 1.0 WHERE currencyId = 1");
            writableDatabase.execSQL("UPDATE currencies SET isBaseCurrency = " + (base == 2 ? 1 : 0) + ", defaultExchangeRate = " + sarRate + " WHERE currencyId = 2");
            writableDatabase.execSQL("UPDATE currencies SET isBaseCurrency = " + (base == 3 ? 1 : 0) + ", defaultExchangeRate = " + usdRate + " WHERE currencyId = 3");
            writableDatabase.execSQL("UPDATE currencies SET isBaseCurrency = " + (base == 4 ? 1 : 0) + ", defaultExchangeRate = " + eurRate + " WHERE currencyId = 4");
            // Currency id paired with its rate against the base currency
            Pair[] rates = new Pair[]{new Pair(2, sarRate), new Pair(3, usdRate), new Pair(4, eurRate)};
            // When the default is not YER, lines of currency 1 and of the base currency are first
            // put at rate 1.0 with debit or credit equal to their foreign amount. The other
            // currencies are then re-rated against the base.
            if (!yer) {
                // SQLite evaluates every SET expression against the row's old values, so
                // foreign_amount here still sees the old debit and rate. For example, a currency-1
                // line with debit 5300, foreign_amount 0 and rate 530 becomes debit 10, rate 1.0
                // and foreign_amount 10.
                String sql = "\n                        UPDATE entry_lines \n                        SET exchange_rate = 1.0,\n                            debit = CASE \n                                WHEN debit > 0 AND foreign_amount > 0 THEN foreign_amount \n                                WHEN debit > 0 AND (foreign_amount IS NULL OR foreign_amount <= 0) AND exchange_rate > 10.0 THEN debit / exchange_rate \n                                ELSE debit \n                            END,\n                            credit = CASE \n                                WHEN credit > 0 AND foreign_amount > 0 THEN foreign_amount \n                                WHEN credit > 0 AND (foreign_amount IS NULL OR foreign_amount <= 0) AND exchange_rate > 10.0 THEN credit / exchange_rate \n                                ELSE credit \n                            END,\n                            foreign_amount = CASE \n                                WHEN foreign_amount > 0 THEN foreign_amount \n                                WHEN debit > 0 AND exchange_rate > 10.0 THEN debit / exchange_rate \n                                WHEN credit > 0 AND exchange_rate > 10.0 THEN credit / exchange_rate \n                                ELSE foreign_amount \n                            END\n                        WHERE " + (base != 1 ? "(currencyId = " + base + " OR currencyId = 1)" : "currencyId = 1") + "\n                    ";
                writableDatabase.execSQL(Preconditions.trimIndent(sql));
                for (Pair pair : (List<Pair>) CollectionsKt.listOf(rates)) {
                    int currencyId = ((Number) pair.getFirst()).intValue();
                    double rate = ((Number) pair.getSecond()).doubleValue();
                    // The base currency's lines were already handled by the first update, so it is
                    // skipped here. This keeps them at rate 1.0 rather than multiplying them
                    // again.
                    if (currencyId != base) {
                        // Only lines with a positive foreign_amount change. For example, a EUR
                        // line with foreign_amount 10 and a positive debit at rate 1.075 becomes
                        // debit 10.75, and its credit, if not positive, becomes 0.0.
                        String sql2 = "\n                                UPDATE entry_lines \n                                SET exchange_rate = " + rate + ",\n                                    debit = CASE WHEN debit > 0 THEN foreign_amount * " + rate + " ELSE 0.0 END,\n                                    credit = CASE WHEN credit > 0 THEN foreign_amount * " + rate + " ELSE 0.0 END\n                                WHERE currencyId = " + currencyId + " AND foreign_amount > 0\n                            ";
                        writableDatabase.execSQL(Preconditions.trimIndent(sql2));
                    }
                }
            } else {
                // With a YER default, all three foreign currencies are re-rated in YER units and
                // currency-1 lines are left as they are.
                for (Pair pair : (List<Pair>) CollectionsKt.listOf(rates)) {
                    int currencyId = ((Number) pair.getFirst()).intValue();
                    double rate = ((Number) pair.getSecond()).doubleValue();
                    String sql3 = "\n                            UPDATE entry_lines \n                            SET exchange_rate = " + rate + ",\n                                debit = CASE WHEN debit > 0 THEN foreign_amount * " + rate + " ELSE 0.0 END,\n                                credit = CASE WHEN credit > 0 THEN foreign_amount * " + rate + " ELSE 0.0 END\n                            WHERE currencyId = " + currencyId + " AND foreign_amount > 0\n                        ";
                    writableDatabase.execSQL(Preconditions.trimIndent(sql3));
                }
            }
            // Each account that has lines gets its summed debit minus credit, divided by its own
            // currency's rate. For example, net 5300 on a USD account at rate 530 gives 10. If the
            // account's currency row is missing, the division is NULL and the outer COALESCE
            // stores 0.0. Accounts with no lines keep their balance.
            writableDatabase.execSQL("UPDATE accounts \nSET current_balance = COALESCE(\n    (\n        SELECT COALESCE(SUM(debit - credit), 0.0) / (\n            SELECT COALESCE(c.defaultExchangeRate, 1.0)\n            FROM currencies c\n            WHERE c.currencyId = accounts.currencyId\n        )\n        FROM entry_lines \n        WHERE entry_lines.accountId = accounts.accountId\n    ),\n    0.0\n)\nWHERE accountId IN (SELECT DISTINCT accountId FROM entry_lines)");
        } catch (Exception e) {
        }
    }

    /**
     * Reports whether a table of that exact name exists by looking it up in sqlite_master with a
     * bound parameter. Any failure counts as absent, so applySchemaMigrations simply skips the
     * import that needs the table.
     */
    public static boolean tableExists(SQLiteDatabase sQLiteDatabase, String tableName) {
        boolean exists;
        try {
            Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
            exists = rawQuery.moveToFirst();
            rawQuery.close();
        } catch (Throwable th) {
            exists = false;
        }
        return exists;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. It returns nothing, so
     * callers read the instance field after calling it.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new AccountingStore(0);
        }
    }

    /**
     * USD counterpart of getSarExchangeRate. A missing or unparseable value gives 530.0, and a
     * stored value of exactly 2040.0 is also returned as 530.0.
     */
    public static double getUsdExchangeRate(Context context) {
        Double doubleOrNull;
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "exchange_rate_usd_yer", "530.0");
        double rate = 530.0;
        if (str != null && (doubleOrNull = StringNumberParser.toDoubleOrNull(str)) != null) {
            rate = ((Number) doubleOrNull).doubleValue();
        }
        return rate == 2040.0 ? 530.0 : rate;
    }

    /**
     * Returns the stored account email, or "" when nothing is stored. shouldAutoSyncGdrive treats
     * a blank email and a blank folder URI as not set up.
     */
    public static String getGdriveAccountEmail(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "gdrive_account_email", "");
        return str == null ? "" : str;
    }

    /**
     * Returns the stored folder name, or "" when the lookup yields null.
     */
    public static String getGdriveFolderName(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "gdrive_folder_name", "");
        return str == null ? "" : str;
    }

    /**
     * Returns the stored folder URI, or "" when missing. A non-blank URI alone is enough for
     * shouldAutoSyncGdrive to consider sync configured.
     */
    public static String getGdriveFolderUri(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "gdrive_folder_uri", "");
        return str == null ? "" : str;
    }

    /**
     * Builds a Room database file with the given name. The application context keeps the database
     * from holding on to an activity. All of AppDatabase.migrations are registered, queries are
     * allowed on the main thread, and destructive fallback is on, so a version with no migration
     * path drops and recreates the tables and loses their data. build() does not open the file;
     * getAppDatabase forces that with getWritableDatabase.
     */
    public static final AppDatabase createAppDatabase(Context context, String str) {
        Context applicationContext = context.getApplicationContext();
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(applicationContext, AppDatabase.class, str);
        // The array is copied before being passed to addMigrations, so the builder gets its own
        // array instance.
        databaseBuilder.addMigrations((Migration[]) Arrays.copyOf(AppDatabase.migrations, AppDatabase.migrations.length));
        databaseBuilder.allowMainThreadQueries();
        databaseBuilder.fallbackToDestructiveMigration();
        DatabaseCallback callback = new DatabaseCallback(context);
        databaseBuilder.addCallback(callback);
        return (AppDatabase) databaseBuilder.build();
    }

    /**
     * Resolves the invoice footer: the settings lookup, then the base file for the default
     * profile, then the fixed default footer. This mirrors setInvoiceFooter, which never stores a
     * blank value.
     */
    public static String getInvoiceFooter(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "invoice_footer", "");
        String string = str != null ? StringUtils.trim(str).toString() : null;
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string)) {
            return string;
        }
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            String string2 = context.getSharedPreferences("qaq_smart_settings", 0).getString("invoice_footer", "");
            String string3 = string2 != null ? StringUtils.trim(string2).toString() : null;
            if (string3 == null) {
                string3 = "";
            }
            if (!StringUtils.isBlank(string3)) {
                return string3;
            }
            return "شكراً لتعاملكم معنا - نسعد دائماً بخدمتكم";
        }
        return "شكراً لتعاملكم معنا - نسعد دائماً بخدمتكم";
    }

    /**
     * Returns the logo path only when the file exists. It tries the settings lookup, then the
     * profile's settings file, then a per-profile file in the app's files directory. That file is
     * logo_branding.png for the default profile and logo_branding_<id>.png otherwise, so profile
     * "p2" checks logo_branding_p2.png. It returns "" when nothing exists.
     */
    public static String getCustomLogoPath(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "custom_logo_path", "");
        if (str == null) {
            str = "";
        }
        if (!StringUtils.isBlank(str) && new File(str).exists()) {
            return str;
        }
        String string = getSettingsPreferences(context).getString("custom_logo_path", "");
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string) && new File(string).exists()) {
            return string;
        }
        String activeProfileId = getActiveProfileId(context);
        File file = Intrinsics.areEqual(activeProfileId, "default") ? new File(context.getFilesDir(), "logo_branding.png") : new File(context.getFilesDir(), "logo_branding_" + activeProfileId + ".png");
        if (file.exists()) {
            String absolutePath = file.getAbsolutePath();
            return absolutePath;
        }
        return "";
    }

    /**
     * Pairs the default currency's symbol with a fixed rate of 1.0, whatever the stored rates are.
     */
    public static Pair getCurrencyEntry(Context context) {
        String symbol = getCurrencySymbol(context);
        return new Pair(symbol, Double.valueOf(1.0d));
    }

    /**
     * Returns the stored paper size string, or "80mm" when nothing is stored. No other value is
     * checked or normalised.
     */
    public static String getPaperSize(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "paper_size", "80mm");
        return str == null ? "80mm" : str;
    }

    /**
     * Chooses the settings file by profile: "qaq_smart_settings" for "default" and
     * "qaq_smart_settings_" plus the id otherwise, so profile "p2" uses qaq_smart_settings_p2.
     * Mode 0 is MODE_PRIVATE. This is why the setters' extra write to the base file only matters
     * for code reading that file directly.
     */
    public static SharedPreferences getSettingsPreferences(Context context) {
        String activeProfileId = getActiveProfileId(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(Intrinsics.areEqual(activeProfileId, "default") ? "qaq_smart_settings" : "qaq_smart_settings_".concat(activeProfileId), 0);
        return sharedPreferences;
    }

    /**
     * Whether vouchers keep currency id 1 as its own currency. Off (the default), id 1 stands for
     * the stored default currency (getBaseCurrencyIndex), as the voucher screen's callers read it.
     */
    public static boolean isMultiCurrencyEnabled(Context context) {
        return getSettingsPreferences(context).getBoolean("multi_currency_enabled", false);
    }

    /**
     * Gives how many base-currency units one unit of the given currency is worth. It divides that
     * currency's YER-denominated rate by the base currency's rate. The base currency and currency
     * 1 both return 1.0, and non-positive rates are treated as 1.0. For example, with a SAR base
     * at 140 and USD at 530, currency 3 gives 530/140 ≈ 3.786. The isYerCurrency result is not
     * used.
     */
    public static double getExchangeRate(Context context, int currencyId) {
        isYerCurrency(context);
        int base = getBaseCurrencyIndex(context);
        if (currencyId == base) {
            return 1.0d;
        }
        if (currencyId == 1) {
            return 1.0d;
        }
        // Both rates come from getRateForCurrency, which already replaces non-positive values.
        // These extra checks also guard the custom-currency branch, so the division never uses
        // zero.
        double dRate = getRateForCurrency(context, base);
        if (!(dRate > 0.0d)) {
            dRate = 1.0d;
        }
        double dRate2 = getRateForCurrency(context, currencyId);
        if (!(dRate2 > 0.0d)) {
            dRate2 = 1.0d;
        }
        return dRate2 / dRate;
    }

    /**
     * EUR counterpart of getSarExchangeRate. A missing or unparseable value gives 570.0, and a
     * stored value of exactly 2200.0 is also returned as 570.0.
     */
    public static double getEurExchangeRate(Context context) {
        Double doubleOrNull;
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "exchange_rate_eur_yer", "570.0");
        double rate = 570.0;
        if (str != null && (doubleOrNull = StringNumberParser.toDoubleOrNull(str)) != null) {
            rate = ((Number) doubleOrNull).doubleValue();
        }
        return rate == 2200.0 ? 570.0 : rate;
    }

    /**
     * Resolves the address from the settings lookup, then the base file for the default profile,
     * then the fixed default address.
     */
    public static String getCompanyAddress(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "company_address", "");
        String string = str != null ? StringUtils.trim(str).toString() : null;
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string)) {
            return string;
        }
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            String string2 = context.getSharedPreferences("qaq_smart_settings", 0).getString("company_address", "");
            String string3 = string2 != null ? StringUtils.trim(string2).toString() : null;
            if (string3 == null) {
                string3 = "";
            }
            if (!StringUtils.isBlank(string3)) {
                return string3;
            }
            return "الجمهورية اليمنية - صنعاء";
        }
        return "الجمهورية اليمنية - صنعاء";
    }

    /**
     * Resolves the phone from the settings lookup and then the base file for the default profile.
     * A blank value or the fixed placeholder number counts as missing at each step, and the final
     * result is "" rather than a default.
     */
    public static String getCompanyPhone(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "company_phone", "");
        String string = str != null ? StringUtils.trim(str).toString() : null;
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string) && !Intrinsics.areEqual(string, "+967700000000")) {
            return string;
        }
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            String string2 = context.getSharedPreferences("qaq_smart_settings", 0).getString("company_phone", "");
            String string3 = string2 != null ? StringUtils.trim(string2).toString() : null;
            if (string3 == null) {
                string3 = "";
            }
            if (!StringUtils.isBlank(string3) && !Intrinsics.areEqual(string3, "+967700000000")) {
                return string3;
            }
            return "";
        }
        return "";
    }

    /**
     * True when current equals expected, or when current is one pair of parentheses wrapping the
     * whole string whose trimmed inside equals expected. "( abc )" matches "abc" because the first
     * '(' closes at the last character and the inside trims to "abc". "(a)(b)" fails because depth
     * returns to 0 before the end, "x(abc)" fails on its first character, and "((abc)" fails
     * because depth ends at 1.
     */
    public static boolean matchesParenthesized(String current, String expected) {
        if (Intrinsics.areEqual(current, expected)) {
            return true;
        }
        // An empty current string only matches an empty expected string, and that case was already
        // caught by the equality check.
        if (current.length() == 0) {
            return false;
        }
        int depth = 0;
        int i = 0;
        while (true) {
            if (i >= current.length()) {
                break;
            }
            char cCharAt = current.charAt(i);
            int i2 = i + 1;
            // Index 0 must be '(', otherwise the method returns false at once. After that every
            // character is scanned and only parentheses change the depth.
            if (i != 0 || cCharAt == '(') {
                if (cCharAt == '(') {
                    depth++;
                } else if (cCharAt == ')') {
                    depth--;
                    // The first return to depth 0 must happen on the last character. That is what
                    // makes the opening '(' the one that wraps the whole string.
                    if (depth == 0 && i != current.length() - 1) {
                        return false;
                    }
                }
                i = i2;
            } else {
                return false;
            }
        }
        // Reaching here with depth 0 means the string starts with '(' and its matching ')' is
        // last, so removing the first and last characters gives the inside.
        if (depth == 0) {
            String inner = current.substring(1, current.length() - 1);
            return Intrinsics.areEqual(StringUtils.trim(inner).toString(), expected);
        }
        return false;
    }

    /**
     * Resolves the English address from the settings lookup, then the base file for the default
     * profile, then the fixed English default address.
     */
    public static String getCompanyAddressEn(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "company_address_en", "");
        String string = str != null ? StringUtils.trim(str).toString() : null;
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string)) {
            return string;
        }
        if (Intrinsics.areEqual(getActiveProfileId(context), "default")) {
            String string2 = context.getSharedPreferences("qaq_smart_settings", 0).getString("company_address_en", "");
            String string3 = string2 != null ? StringUtils.trim(string2).toString() : null;
            if (string3 == null) {
                string3 = "";
            }
            if (!StringUtils.isBlank(string3)) {
                return string3;
            }
            return "Republic of Yemen - Sana'a";
        }
        return "Republic of Yemen - Sana'a";
    }

    /**
     * Returns the raw stored default currency, untrimmed, or the YER symbol when nothing is
     * stored. Every caller here trims and uppercases it before comparing.
     */
    public static String getDefaultCurrency(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "default_currency", "ر.ي");
        return str == null ? "ر.ي" : str;
    }

    /**
     * Returns a display name for a currency id. Id 1 stands for whatever the default currency is:
     * a known default gives its name, and an unknown one gives custom_currency_name or, if that is
     * blank, the raw default string. Ids 2, 3 and 4 return fixed SAR, USD and euro names. Any
     * other id returns the raw default currency. For example, with default "EUR", id 1 gives the
     * euro name.
     */
    public static String getCurrencyName(Context context, int i) {
        String upperCase = StringUtils.trim(getDefaultCurrency(context)).toString();
        Locale locale = Locale.ENGLISH;
        String strToUpperCase = upperCase.toUpperCase(locale);
        if (i == 1) {
            switch (strToUpperCase) {
                case "EUR":
                case "يورو":
                case "€":
                    return "يورو";
                case "USD":
                case "دولار أمريكي":
                case "دولار":
                case "$":
                    return "دولار أمريكي";
                case "SAR":
                case "ريال سعودي":
                case "ر.س":
                    return "ريال سعودي";
                case "YER":
                case "ريال يمني":
                case "ر.ي":
                    return "ريال يمني";
                default:
                    // The custom name is read only from the active profile's settings file and is
                    // trimmed before the blank check.
                    SharedPreferences settingsPreferences = getSettingsPreferences(context);
                    String string = settingsPreferences.getString("custom_currency_name", "");
                    if (string != null) {
                        string = StringUtils.trim(string).toString();
                    }
                    String str = string == null ? "" : string;
                    return StringUtils.isBlank(str) ? getDefaultCurrency(context) : str;
            }
        }
        if (i == 2) {
            return "ريال سعودي";
        }
        if (i == 3) {
            return "دولار أمريكي";
        }
        if (i != 4) {
            return getDefaultCurrency(context);
        }
        return "يورو";
    }

    /**
     * Returns how many YER one unit of the currency is worth, which is the scale getExchangeRate
     * divides by. Ids 2, 3 and 4 use their stored rates, falling back to 140, 530 and 570 when the
     * rate is not positive. Any other id uses the custom float rate, defaulting to 1.0, or 1.0
     * when that rate is not positive. The float widens to a double, so 0.1f reads back as
     * 0.10000000149011612.
     */
    public static double getRateForCurrency(Context context, int i) {
        double dFloat;
        if (i == 1) {
            // A non-YER base currency makes the YER rate follow the base currency's rate
            if (!isYerCurrency(context)) {
                // The recursion is a single step, because base is 2, 3 or 4 here. With default
                // USD, id 1 returns getRateForCurrency(3), which is 530, so currency 1 is valued
                // like the base currency.
                int base = getBaseCurrencyIndex(context);
                if (base != 1) {
                    return getRateForCurrency(context, base);
                }
            }
            return 1.0d;
        }
        if (i == 2) {
            double sarExchangeRate = getSarExchangeRate(context);
            return sarExchangeRate > 0.0d ? sarExchangeRate : 140.0d;
        }
        if (i != 3) {
            if (i == 4) {
                double eurExchangeRate = getEurExchangeRate(context);
                return eurExchangeRate > 0.0d ? eurExchangeRate : 570.0d;
            }
            dFloat = getSettingsPreferences(context).getFloat("custom_currency_exchange_rate", 1.0f);
            if (!(dFloat > 0.0d)) {
                return 1.0d;
            }
        } else {
            double usdExchangeRate = getUsdExchangeRate(context);
            if (!(usdExchangeRate > 0.0d)) {
                usdExchangeRate = 530.0d;
            }
            dFloat = usdExchangeRate;
        }
        return dFloat;
    }

    /**
     * Ids 2, 3 and 4 get fixed symbols, and every other id, including 1, gets the default
     * currency's symbol from getCurrencySymbol. That symbol is computed first even when a fixed
     * one is returned.
     */
    public static String getCurrencySymbolFor(Context context, int i) {
        String currencySymbol = getCurrencySymbol(context);
        if (i != 2) {
            if (i == 3) {
                return "$";
            }
            if (i == 4) {
                return "€";
            }
            return currencySymbol;
        }
        return "ر.س";
    }

    /**
     * Same three-step lookup as getCustomLogoPath, for the signature image. The profile fallback
     * is signature_branding.png, or signature_branding_<id>.png for a non-default profile.
     */
    public static String getCustomSignaturePath(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "custom_signature_path", "");
        if (str == null) {
            str = "";
        }
        if (!StringUtils.isBlank(str) && new File(str).exists()) {
            return str;
        }
        String string = getSettingsPreferences(context).getString("custom_signature_path", "");
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string) && new File(string).exists()) {
            return string;
        }
        String activeProfileId = getActiveProfileId(context);
        File file = Intrinsics.areEqual(activeProfileId, "default") ? new File(context.getFilesDir(), "signature_branding.png") : new File(context.getFilesDir(), "signature_branding_" + activeProfileId + ".png");
        if (file.exists()) {
            String absolutePath = file.getAbsolutePath();
            return absolutePath;
        }
        return "";
    }

    /**
     * Same three-step lookup as getCustomLogoPath, for the stamp image. The profile fallback is
     * stamp_branding.png, or stamp_branding_<id>.png for a non-default profile.
     */
    public static String getCustomStampPath(Context context) {
        String str = ContinuationUtils.getPreferenceString(context, "context", context, "custom_stamp_path", "");
        if (str == null) {
            str = "";
        }
        if (!StringUtils.isBlank(str) && new File(str).exists()) {
            return str;
        }
        String string = getSettingsPreferences(context).getString("custom_stamp_path", "");
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string) && new File(string).exists()) {
            return string;
        }
        String activeProfileId = getActiveProfileId(context);
        File file = Intrinsics.areEqual(activeProfileId, "default") ? new File(context.getFilesDir(), "stamp_branding.png") : new File(context.getFilesDir(), "stamp_branding_" + activeProfileId + ".png");
        if (file.exists()) {
            String absolutePath = file.getAbsolutePath();
            return absolutePath;
        }
        return "";
    }

    /**
     * Builds a backquoted trigger name. For example, ("accounts", "INSERT") gives
     * `room_table_modification_trigger_accounts_INSERT`, ready to drop into SQL as is.
     */
    public static String roomTriggerName(String tableName, String action) {
        return "`room_table_modification_trigger_" + tableName + "_" + action + "`";
    }

    /**
     * Deletes around a collapsed cursor only when a EmojiSpan overlaps the requested range, and
     * widens that range to cover whole spans. Returns true only when that deletion happened. A
     * real selection, a negative length, a null argument or no overlapping span leaves the text
     * unchanged and returns false. Lengths count chars, or code points when inCodePoints is set.
     * Example in char mode: text "abXYZcd" has a span over "XYZ" (2..5), the cursor is at 5 and
     * beforeLength is 1. The range 4..5 widens to 2..5, and "XYZ" is deleted.
     */
    public static boolean deleteSurroundingText(InputConnection conn, Editable text, int beforeLength, int afterLength, boolean inCodePoints) {
        boolean deleted = false;
        // Both lengths must be non-negative and both objects present. Otherwise the method returns
        // false without reading the selection.
        if (text != null && conn != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            // Selection positions are -1 when the text has no selection. The deletion only runs
            // for a collapsed cursor, so start and end begin at the same offset.
            if (start != -1 && end != -1 && start == end) {
                int rangeEnd;
                if (inCodePoints) {
                    // Walk back by code points; an unpaired surrogate yields -1
                    int remainingBefore = Math.max(beforeLength, 0);
                    int textLength = text.length();
                    backward:
                    {
                        // Each non-surrogate char counts one code point. A low surrogate must be
                        // preceded by a high one, which together count once. Hitting the start of
                        // the text with a count still left stops at offset 0, unless it is in the
                        // middle of a pair. For example, in "a😀" with the cursor at 3 and a length
                        // of 1, start moves over the pair to 1.
                        if (start >= 0 && textLength >= start && remainingBefore >= 0) {
                            scanBackward:
                            while (true) {
                                boolean awaitingHigh = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break backward;
                                    }
                                    if (--start < 0) {
                                        if (awaitingHigh) {
                                            break scanBackward;
                                        }
                                        start = 0;
                                        break backward;
                                    }
                                    char c = text.charAt(start);
                                    if (awaitingHigh) {
                                        if (!Character.isHighSurrogate(c)) {
                                            break scanBackward;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(c)) {
                                        break scanBackward;
                                    }
                                    awaitingHigh = true;
                                }
                            }
                        }
                        start = -1;
                    }
                    // Walk forward by code points; an unpaired surrogate yields -1
                    int remainingAfter = Math.max(afterLength, 0);
                    rangeEnd = text.length();
                    forward:
                    {
                        // Each non-surrogate char counts one code point. A high surrogate must be
                        // followed by a low one, which together count once. Running past the end
                        // of the text with a count still left stops at the text length rather than
                        // failing.
                        if (end >= 0 && rangeEnd >= end && remainingAfter >= 0) {
                            scanForward:
                            while (true) {
                                boolean awaitingLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        rangeEnd = end;
                                        break forward;
                                    }
                                    if (end >= rangeEnd) {
                                        if (awaitingLow) {
                                            break scanForward;
                                        }
                                        break forward;
                                    }
                                    char c = text.charAt(end);
                                    if (awaitingLow) {
                                        if (!Character.isLowSurrogate(c)) {
                                            break scanForward;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(c)) {
                                        break scanForward;
                                    }
                                    end++;
                                    awaitingLow = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    // An unpaired surrogate on either side aborts the whole operation, and the
                    // text stays as it is.
                    if (start == -1 || rangeEnd == -1) {
                        return deleted;
                    }
                } else {
                    // In char mode the range is simply clamped to the text. A cursor at 2 with a
                    // length of 5 before gives a start of 0, not -3.
                    start = Math.max(start - beforeLength, 0);
                    rangeEnd = Math.min(end + afterLength, text.length());
                }
                // The requested range only decides which spans are touched. The loop then widens
                // start and rangeEnd to the union of all those spans, so a partly covered emoji is
                // deleted whole rather than cut in half.
                EmojiSpan[] spans = text.getSpans(start, rangeEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = text.getSpanStart(span);
                        int spanEnd = text.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }
                    // The bounds are clamped again because a span's offsets are used without
                    // further checks. This keeps delete() within the current text.
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(rangeEnd, text.length());
                    // The batch edit makes the editor treat the deletion as one change rather than
                    // reporting each intermediate state.
                    conn.beginBatchEdit();
                    text.delete(deleteStart, deleteEnd);
                    conn.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * Auto sync needs either an account email or a folder URI, plus the toggle, which defaults to
     * on. With nothing configured the result is false whatever the toggle holds.
     */
    public static boolean shouldAutoSyncGdrive(Context context) {
        boolean z = (StringUtils.isBlank(getGdriveAccountEmail(context)) && StringUtils.isBlank(getGdriveFolderUri(context))) ? false : true;
        return z && getSettingsPreferences(context).getBoolean("gdrive_auto_sync", true);
    }

    /**
     * Null and blank names count as placeholders, as do names that contain the fixed demo marker
     * text after trimming. The second check's text contains the first, so the first check already
     * decides every case.
     */
    public static boolean isPlaceholderName(String str) {
        if (str == null) {
            return true;
        }
        return StringUtils.isBlank(str) || StringUtils.contains(StringUtils.trim(str).toString(), "متجر تجريبي") || StringUtils.contains(StringUtils.trim(str).toString(), "QAQ Accounting - متجر تجريبي");
    }

    /**
     * Only the YER code, its Arabic name and its symbol count, compared after trimming and
     * English-locale uppercasing, so "yer" is true. A blank default currency is false here,
     * although getBaseCurrencyIndex maps it to 1.
     */
    public static boolean isYerCurrency(Context context) {
        String upperCase = StringUtils.trim(getDefaultCurrency(context)).toString();
        Locale ENGLISH = Locale.ENGLISH;
        String strToUpperCase = upperCase.toUpperCase(ENGLISH);
        return CollectionsKt.listOf(new String[]{"YER", "ريال يمني", "ر.ي"}).contains(strToUpperCase);
    }

    /**
     * Upgrades a database file of any earlier shape with raw SQL so that Room can open it. It
     * creates the tables with a default on every NOT NULL column, imports legacy customers and
     * suppliers as accounts, adds missing columns, replaces NULLs, builds indexes and seeds fixed
     * rows. Finally it marks the file with Room's identity hash and user_version 9. Everything
     * sits in one try, and the first failure silently skips all the later steps, including the
     * Room marker.
     */
    public static void applySchemaMigrations(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (\n    `currencyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `currencyCode` TEXT NOT NULL,\n    `currencyName` TEXT NOT NULL,\n    `defaultExchangeRate` REAL NOT NULL,\n    `isBaseCurrency` INTEGER NOT NULL DEFAULT 0\n)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (\n    `accountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `accountName` TEXT NOT NULL,\n    `accountType` TEXT NOT NULL,\n    `phone` TEXT NOT NULL DEFAULT '',\n    `secondaryPhone` TEXT NOT NULL DEFAULT '',\n    `address` TEXT NOT NULL DEFAULT '',\n    `taxNumber` TEXT NOT NULL DEFAULT '',\n    `nationalId` TEXT NOT NULL DEFAULT '',\n    `notes` TEXT NOT NULL DEFAULT '',\n    `creditLimit` REAL NOT NULL DEFAULT 0.0,\n    `isDeleted` INTEGER NOT NULL DEFAULT 0,\n    `currencyId` INTEGER NOT NULL DEFAULT 1,\n    `current_balance` REAL NOT NULL DEFAULT 0.0,\n    `preferredNotificationType` TEXT NOT NULL DEFAULT 'WHATSAPP',\n    `voucherNotificationFormat` TEXT NOT NULL DEFAULT 'IMAGE',\n    `isSystemAccount` INTEGER NOT NULL DEFAULT 0,\n    `createdAt` INTEGER NOT NULL DEFAULT 0\n)");
            // The legacy journal_entries, entry_lines, invoices and invoice_items tables here
            // carry defaults and no foreign keys. createTables declares the same tables with
            // foreign keys, so the shape a database ends with depends on which method created the
            // table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `journal_entries` (\n    `entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `entryDate` INTEGER NOT NULL DEFAULT 0,\n    `documentNumber` TEXT NOT NULL DEFAULT '',\n    `description` TEXT NOT NULL DEFAULT '',\n    `entryType` TEXT NOT NULL DEFAULT 'قيد عام'\n)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `entry_lines` (\n    `lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `entryId` INTEGER NOT NULL DEFAULT 0,\n    `accountId` INTEGER NOT NULL DEFAULT 0,\n    `currencyId` INTEGER NOT NULL DEFAULT 1,\n    `foreign_amount` REAL NOT NULL DEFAULT 0.0,\n    `exchange_rate` REAL NOT NULL DEFAULT 1.0,\n    `debit` REAL NOT NULL DEFAULT 0.0,\n    `credit` REAL NOT NULL DEFAULT 0.0,\n    `lineDescription` TEXT\n)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `products` (\n    `productId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `sync_uuid` TEXT NOT NULL DEFAULT '',\n    `code` TEXT NOT NULL DEFAULT '',\n    `barcode` TEXT NOT NULL DEFAULT '',\n    `productName` TEXT NOT NULL DEFAULT '',\n    `category` TEXT NOT NULL DEFAULT 'عام',\n    `category_id` INTEGER NOT NULL DEFAULT 0,\n    `base_unit_id` INTEGER NOT NULL DEFAULT 1,\n    `costing_method` TEXT NOT NULL DEFAULT 'AVERAGE',\n    `track_batches` INTEGER NOT NULL DEFAULT 0,\n    `track_expiry` INTEGER NOT NULL DEFAULT 0,\n    `reorder_point` REAL NOT NULL DEFAULT 5.0,\n    `reorder_quantity` REAL NOT NULL DEFAULT 10.0,\n    `min_stock` REAL NOT NULL DEFAULT 0.0,\n    `max_stock` REAL NOT NULL DEFAULT 1000.0,\n    `is_active` INTEGER NOT NULL DEFAULT 1,\n    `costPrice` REAL NOT NULL DEFAULT 0.0,\n    `salePrice` REAL NOT NULL DEFAULT 0.0,\n    `currentStock` REAL NOT NULL DEFAULT 0.0,\n    `minStockAlert` REAL NOT NULL DEFAULT 5.0,\n    `unit` TEXT NOT NULL DEFAULT 'قطعة',\n    `expiryDate` TEXT NOT NULL DEFAULT ''\n)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `invoices` (\n    `invoiceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `invoiceNumber` TEXT NOT NULL DEFAULT '',\n    `invoiceDate` INTEGER NOT NULL DEFAULT 0,\n    `invoiceType` TEXT NOT NULL DEFAULT 'مبيعات',\n    `accountId` INTEGER NOT NULL DEFAULT 1,\n    `totalAmount` REAL NOT NULL DEFAULT 0.0,\n    `discount` REAL NOT NULL DEFAULT 0.0,\n    `netAmount` REAL NOT NULL DEFAULT 0.0,\n    `paidAmount` REAL NOT NULL DEFAULT 0.0,\n    `remainingAmount` REAL NOT NULL DEFAULT 0.0,\n    `notes` TEXT\n)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_items` (\n    `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `invoiceId` INTEGER NOT NULL DEFAULT 0,\n    `productId` INTEGER NOT NULL DEFAULT 0,\n    `quantity` REAL NOT NULL DEFAULT 1.0,\n    `unitPrice` REAL NOT NULL DEFAULT 0.0,\n    `totalPrice` REAL NOT NULL DEFAULT 0.0,\n    `costPriceAtSale` REAL NOT NULL DEFAULT 0.0\n)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `users` (\n    `userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `username` TEXT NOT NULL DEFAULT 'admin',\n    `fullName` TEXT NOT NULL DEFAULT 'مدير النظام',\n    `pinHash` TEXT NOT NULL DEFAULT '',\n    `role` TEXT NOT NULL DEFAULT 'مدير النظام',\n    `canViewReports` INTEGER NOT NULL DEFAULT 1,\n    `canDeleteRecords` INTEGER NOT NULL DEFAULT 1,\n    `canManageSettings` INTEGER NOT NULL DEFAULT 1,\n    `canProcessTransfers` INTEGER NOT NULL DEFAULT 1,\n    `canManageUsers` INTEGER NOT NULL DEFAULT 1,\n    `permissionsJson` TEXT NOT NULL DEFAULT '',\n    `isActive` INTEGER NOT NULL DEFAULT 1,\n    `createdAt` INTEGER NOT NULL DEFAULT 0\n)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `warehouses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `is_main` INTEGER NOT NULL, `allow_negative_stock` INTEGER NOT NULL, `is_active` INTEGER NOT NULL)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_warehouses_code` ON `warehouses` (`code`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_warehouses_is_main` ON `warehouses` (`is_main`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `item_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `conversion_factor` REAL NOT NULL, `is_base_unit` INTEGER NOT NULL, `barcode_for_this_unit` TEXT, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`unit_id`) REFERENCES `units`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_units_item_id_unit_id` ON `item_units` (`item_id`, `unit_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_item_units_barcode_for_this_unit` ON `item_units` (`barcode_for_this_unit`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `batches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `item_id` INTEGER NOT NULL, `batch_number` TEXT NOT NULL, `expiry_date` INTEGER, `manufacturing_date` INTEGER, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_batches_item_id_batch_number` ON `batches` (`item_id`, `batch_number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_batches_expiry_date` ON `batches` (`expiry_date`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `cost_layers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `batch_id` INTEGER, `grn_line_id` INTEGER, `original_quantity` REAL NOT NULL, `remaining_quantity` REAL NOT NULL, `unit_cost` REAL NOT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cost_layers_item_id_warehouse_id_remaining_quantity_created_at` ON `cost_layers` (`item_id`, `warehouse_id`, `remaining_quantity`, `created_at`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cost_layers_grn_line_id` ON `cost_layers` (`grn_line_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stock_balances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `batch_id` INTEGER, `quantity_on_hand` REAL NOT NULL, `average_cost` REAL NOT NULL, `last_updated_at` INTEGER NOT NULL, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stock_balances_item_id_warehouse_id_batch_id` ON `stock_balances` (`item_id`, `warehouse_id`, `batch_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_balances_warehouse_id` ON `stock_balances` (`warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_balances_item_id` ON `stock_balances` (`item_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stock_movements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `voucher_id` INTEGER NOT NULL, `voucher_type` TEXT NOT NULL, `reference_type` TEXT NOT NULL, `item_id` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `batch_id` INTEGER, `unit_id` INTEGER NOT NULL, `quantity` REAL NOT NULL, `unit_cost` REAL NOT NULL, `total_cost` REAL NOT NULL, `movement_type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`item_id`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE RESTRICT, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_movements_item_id_warehouse_id_timestamp` ON `stock_movements` (`item_id`, `warehouse_id`, `timestamp`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_movements_voucher_type_voucher_id` ON `stock_movements` (`voucher_type`, `voucher_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_movements_timestamp` ON `stock_movements` (`timestamp`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `goods_receipt_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `document_number` TEXT NOT NULL, `warehouse_id` INTEGER NOT NULL, `supplier_id` INTEGER, `reference_type` TEXT NOT NULL, `date` INTEGER NOT NULL, `status` TEXT NOT NULL, `notes` TEXT NOT NULL, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_goods_receipt_notes_document_number` ON `goods_receipt_notes` (`document_number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_receipt_notes_warehouse_id` ON `goods_receipt_notes` (`warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_receipt_notes_date` ON `goods_receipt_notes` (`date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_receipt_notes_status` ON `goods_receipt_notes` (`status`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `grn_lines` (`lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grn_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `batch_id` INTEGER, `quantity` REAL NOT NULL, `unit_cost` REAL NOT NULL, `expiry_date` INTEGER, `original_issue_line_id` INTEGER, FOREIGN KEY(`grn_id`) REFERENCES `goods_receipt_notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_grn_lines_grn_id` ON `grn_lines` (`grn_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_grn_lines_item_id` ON `grn_lines` (`item_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `goods_issue_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `document_number` TEXT NOT NULL, `warehouse_id` INTEGER NOT NULL, `customer_id` INTEGER, `reference_type` TEXT NOT NULL, `date` INTEGER NOT NULL, `status` TEXT NOT NULL, `notes` TEXT NOT NULL, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_goods_issue_notes_document_number` ON `goods_issue_notes` (`document_number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_issue_notes_warehouse_id` ON `goods_issue_notes` (`warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_issue_notes_date` ON `goods_issue_notes` (`date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_issue_notes_status` ON `goods_issue_notes` (`status`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `gin_lines` (`lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gin_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `batch_id` INTEGER, `quantity` REAL NOT NULL, `unit_cost_calculated` REAL NOT NULL, `total_cost_calculated` REAL NOT NULL, FOREIGN KEY(`gin_id`) REFERENCES `goods_issue_notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_gin_lines_gin_id` ON `gin_lines` (`gin_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_gin_lines_item_id` ON `gin_lines` (`item_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stock_transfers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `document_number` TEXT NOT NULL, `from_warehouse_id` INTEGER NOT NULL, `to_warehouse_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `date` INTEGER NOT NULL, `gin_id` INTEGER, `grn_id` INTEGER, `notes` TEXT NOT NULL, FOREIGN KEY(`from_warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT, FOREIGN KEY(`to_warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stock_transfers_document_number` ON `stock_transfers` (`document_number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfers_from_warehouse_id` ON `stock_transfers` (`from_warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfers_to_warehouse_id` ON `stock_transfers` (`to_warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfers_status` ON `stock_transfers` (`status`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stock_transfer_lines` (`lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transfer_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `batch_id` INTEGER, `quantity` REAL NOT NULL, FOREIGN KEY(`transfer_id`) REFERENCES `stock_transfers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfer_lines_transfer_id` ON `stock_transfer_lines` (`transfer_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_transfer_lines_item_id` ON `stock_transfer_lines` (`item_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stocktake_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_uuid` TEXT NOT NULL, `warehouse_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `status` TEXT NOT NULL, `notes` TEXT NOT NULL, FOREIGN KEY(`warehouse_id`) REFERENCES `warehouses`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_sessions_warehouse_id` ON `stocktake_sessions` (`warehouse_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_sessions_date` ON `stocktake_sessions` (`date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_sessions_status` ON `stocktake_sessions` (`status`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `stocktake_lines` (`lineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `batch_id` INTEGER, `system_quantity` REAL NOT NULL, `counted_quantity` REAL NOT NULL, `variance` REAL NOT NULL, `unit_cost` REAL NOT NULL, FOREIGN KEY(`session_id`) REFERENCES `stocktake_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_lines_session_id` ON `stocktake_lines` (`session_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stocktake_lines_item_id` ON `stocktake_lines` (`item_id`)");
            // Each customer row with a non-empty name and no customer account of that name yet
            // becomes an account of the customer type. A
            // name containing the Arabic word or "SAR", or a phone containing +966, assigns
            // currency 2; everything else gets currency 1. createdAt is the current time in epoch
            // milliseconds.
            if (tableExists(db, "customers")) {
                db.execSQL("INSERT OR IGNORE INTO accounts (accountName, accountType, phone, current_balance, currencyId, isDeleted, createdAt)\nSELECT name, 'عميل', COALESCE(phone, ''), COALESCE(balance, 0.0),\n       CASE WHEN name LIKE '%سعود%' OR name LIKE '%SAR%' OR phone LIKE '%+966%' THEN 2 ELSE 1 END,\n       0, strftime('%s', 'now') * 1000\nFROM customers WHERE name IS NOT NULL AND name != '' AND NOT EXISTS (SELECT 1 FROM accounts a WHERE a.accountName = customers.name AND a.accountType = 'عميل')");
            }
            if (tableExists(db, "suppliers")) {
                db.execSQL("INSERT OR IGNORE INTO accounts (accountName, accountType, phone, current_balance, currencyId, isDeleted, createdAt)\nSELECT name, 'مورد', COALESCE(phone, ''), COALESCE(balance, 0.0),\n       CASE WHEN name LIKE '%سعود%' OR name LIKE '%SAR%' OR phone LIKE '%+966%' THEN 2 ELSE 1 END,\n       0, strftime('%s', 'now') * 1000\nFROM suppliers WHERE name IS NOT NULL AND name != '' AND NOT EXISTS (SELECT 1 FROM accounts a WHERE a.accountName = suppliers.name AND a.accountType = 'مورد')");
            }
            // Added columns take their default in existing rows. The later UPDATE statements only
            // matter for columns that already existed and held NULL.
            addColumnIfMissing(db, "accounts", "phone", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "secondaryPhone", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "address", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "taxNumber", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "nationalId", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "notes", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "accounts", "creditLimit", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "accounts", "isDeleted", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "accounts", "currencyId", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "accounts", "current_balance", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "accounts", "preferredNotificationType", "TEXT NOT NULL DEFAULT 'WHATSAPP'");
            addColumnIfMissing(db, "accounts", "voucherNotificationFormat", "TEXT NOT NULL DEFAULT 'IMAGE'");
            addColumnIfMissing(db, "accounts", "isSystemAccount", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "accounts", "createdAt", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "products", "sync_uuid", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "products", "code", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "products", "barcode", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "products", "category", "TEXT NOT NULL DEFAULT 'عام'");
            addColumnIfMissing(db, "products", "category_id", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "products", "base_unit_id", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "products", "costing_method", "TEXT NOT NULL DEFAULT 'AVERAGE'");
            addColumnIfMissing(db, "products", "track_batches", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "products", "track_expiry", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "products", "reorder_point", "REAL NOT NULL DEFAULT 5.0");
            addColumnIfMissing(db, "products", "reorder_quantity", "REAL NOT NULL DEFAULT 10.0");
            addColumnIfMissing(db, "products", "min_stock", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "products", "max_stock", "REAL NOT NULL DEFAULT 1000.0");
            addColumnIfMissing(db, "products", "is_active", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "products", "costPrice", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "products", "salePrice", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "products", "currentStock", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "products", "minStockAlert", "REAL NOT NULL DEFAULT 5.0");
            addColumnIfMissing(db, "products", "unit", "TEXT NOT NULL DEFAULT 'قطعة'");
            addColumnIfMissing(db, "products", "expiryDate", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "invoices", "invoiceNumber", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "invoices", "invoiceDate", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "invoices", "invoiceType", "TEXT NOT NULL DEFAULT 'مبيعات'");
            addColumnIfMissing(db, "invoices", "accountId", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "invoices", "totalAmount", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "invoices", "discount", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "invoices", "netAmount", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "invoices", "paidAmount", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "invoices", "remainingAmount", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "invoices", "notes", "TEXT");
            addColumnIfMissing(db, "invoice_items", "invoiceId", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "invoice_items", "productId", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "invoice_items", "quantity", "REAL NOT NULL DEFAULT 1.0");
            addColumnIfMissing(db, "invoice_items", "unitPrice", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "invoice_items", "totalPrice", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "invoice_items", "costPriceAtSale", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "journal_entries", "entryDate", "INTEGER NOT NULL DEFAULT 0");
            addColumnIfMissing(db, "journal_entries", "documentNumber", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "journal_entries", "description", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "journal_entries", "entryType", "TEXT NOT NULL DEFAULT 'قيد عام'");
            addColumnIfMissing(db, "entry_lines", "currencyId", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "entry_lines", "foreign_amount", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "entry_lines", "exchange_rate", "REAL NOT NULL DEFAULT 1.0");
            addColumnIfMissing(db, "entry_lines", "debit", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "entry_lines", "credit", "REAL NOT NULL DEFAULT 0.0");
            addColumnIfMissing(db, "entry_lines", "lineDescription", "TEXT");
            addColumnIfMissing(db, "users", "fullName", "TEXT NOT NULL DEFAULT 'مدير النظام'");
            addColumnIfMissing(db, "users", "pinHash", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "users", "role", "TEXT NOT NULL DEFAULT 'مدير النظام'");
            addColumnIfMissing(db, "users", "canViewReports", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "users", "canDeleteRecords", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "users", "canManageSettings", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "users", "canProcessTransfers", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "users", "canManageUsers", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "users", "permissionsJson", "TEXT NOT NULL DEFAULT ''");
            addColumnIfMissing(db, "users", "isActive", "INTEGER NOT NULL DEFAULT 1");
            addColumnIfMissing(db, "users", "createdAt", "INTEGER NOT NULL DEFAULT 0");
            // Columns that already existed may allow NULL from an older schema. Each NULL is
            // replaced with the default the new schema declares, so Room's non-null fields never
            // read NULL.
            db.execSQL("UPDATE accounts SET phone = '' WHERE phone IS NULL");
            db.execSQL("UPDATE accounts SET secondaryPhone = '' WHERE secondaryPhone IS NULL");
            db.execSQL("UPDATE accounts SET address = '' WHERE address IS NULL");
            db.execSQL("UPDATE accounts SET taxNumber = '' WHERE taxNumber IS NULL");
            db.execSQL("UPDATE accounts SET nationalId = '' WHERE nationalId IS NULL");
            db.execSQL("UPDATE accounts SET notes = '' WHERE notes IS NULL");
            db.execSQL("UPDATE accounts SET creditLimit = 0.0 WHERE creditLimit IS NULL");
            db.execSQL("UPDATE accounts SET isDeleted = 0 WHERE isDeleted IS NULL");
            // A currencyId of 0 is treated like a missing one and becomes 1, so every account
            // points at an existing currency row.
            db.execSQL("UPDATE accounts SET currencyId = 1 WHERE currencyId IS NULL OR currencyId = 0");
            db.execSQL("UPDATE accounts SET current_balance = 0.0 WHERE current_balance IS NULL");
            db.execSQL("UPDATE accounts SET preferredNotificationType = 'WHATSAPP' WHERE preferredNotificationType IS NULL OR preferredNotificationType = ''");
            db.execSQL("UPDATE accounts SET voucherNotificationFormat = 'IMAGE' WHERE voucherNotificationFormat IS NULL OR voucherNotificationFormat = ''");
            db.execSQL("UPDATE accounts SET isSystemAccount = 0 WHERE isSystemAccount IS NULL");
            db.execSQL("UPDATE accounts SET createdAt = 0 WHERE createdAt IS NULL");
            db.execSQL("UPDATE products SET barcode = '' WHERE barcode IS NULL");
            db.execSQL("UPDATE products SET category = 'عام' WHERE category IS NULL OR category = ''");
            db.execSQL("UPDATE products SET costPrice = 0.0 WHERE costPrice IS NULL");
            db.execSQL("UPDATE products SET salePrice = 0.0 WHERE salePrice IS NULL");
            db.execSQL("UPDATE products SET currentStock = 0.0 WHERE currentStock IS NULL");
            db.execSQL("UPDATE products SET minStockAlert = 5.0 WHERE minStockAlert IS NULL");
            db.execSQL("UPDATE products SET unit = 'قطعة' WHERE unit IS NULL OR unit = ''");
            db.execSQL("UPDATE products SET expiryDate = '' WHERE expiryDate IS NULL");
            db.execSQL("UPDATE invoices SET discount = 0.0 WHERE discount IS NULL");
            // The order matters. netAmount is filled from totalAmount first, so the next statement
            // copies a filled net amount into a NULL paidAmount.
            db.execSQL("UPDATE invoices SET netAmount = totalAmount WHERE netAmount IS NULL OR netAmount = 0.0");
            db.execSQL("UPDATE invoices SET paidAmount = netAmount WHERE paidAmount IS NULL");
            db.execSQL("UPDATE invoices SET remainingAmount = 0.0 WHERE remainingAmount IS NULL");
            db.execSQL("UPDATE invoice_items SET costPriceAtSale = 0.0 WHERE costPriceAtSale IS NULL");
            db.execSQL("UPDATE entry_lines SET currencyId = 1 WHERE currencyId IS NULL OR currencyId = 0");
            db.execSQL("UPDATE entry_lines SET foreign_amount = 0.0 WHERE foreign_amount IS NULL");
            // A rate of 0 becomes 1.0, so the later conversions that divide by or multiply with
            // exchange_rate do not produce zeros or division by zero.
            db.execSQL("UPDATE entry_lines SET exchange_rate = 1.0 WHERE exchange_rate IS NULL OR exchange_rate = 0.0");
            db.execSQL("UPDATE entry_lines SET debit = 0.0 WHERE debit IS NULL");
            db.execSQL("UPDATE entry_lines SET credit = 0.0 WHERE credit IS NULL");
            db.execSQL("UPDATE users SET permissionsJson = '' WHERE permissionsJson IS NULL");
            db.execSQL("UPDATE users SET canViewReports = 1 WHERE canViewReports IS NULL");
            db.execSQL("UPDATE users SET canDeleteRecords = 1 WHERE canDeleteRecords IS NULL");
            db.execSQL("UPDATE users SET canManageSettings = 1 WHERE canManageSettings IS NULL");
            db.execSQL("UPDATE users SET canProcessTransfers = 1 WHERE canProcessTransfers IS NULL");
            db.execSQL("UPDATE users SET canManageUsers = 1 WHERE canManageUsers IS NULL");
            db.execSQL("UPDATE users SET isActive = 1 WHERE isActive IS NULL");
            db.execSQL("UPDATE users SET createdAt = 0 WHERE createdAt IS NULL");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_lines_entryId` ON `entry_lines` (`entryId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_lines_accountId` ON `entry_lines` (`accountId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_barcode` ON `products` (`barcode`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_productName` ON `products` (`productName`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_code` ON `products` (`code`)");
            // The unique index cannot be built while existing invoices share a number, including
            // the '' default that rows got when the column was added. In that case the outer catch
            // skips every later step.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invoices_invoiceNumber` ON `invoices` (`invoiceNumber`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoices_accountId` ON `invoices` (`accountId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoices_invoiceDate` ON `invoices` (`invoiceDate`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_items_invoiceId` ON `invoice_items` (`invoiceId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_items_productId` ON `invoice_items` (`productId`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_username` ON `users` (`username`)");
            // The currency rows are seeded with INSERT OR IGNORE, so existing rows with these ids
            // keep their rates, which refreshExchangeRates may already have changed.
            db.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (1, 'YEM', 'ريال يمني', 1.0, 1)");
            db.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (2, 'SAR', 'ريال سعودي', 140.0, 0)");
            db.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (3, 'USD', 'دولار أمريكي', 530.0, 0)");
            db.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (4, 'EUR', 'يورو', 570.0, 0)");
            // The system accounts use fixed ids 1 to 6. An id already taken keeps its row, for
            // instance one used by a customer imported above into a freshly created accounts
            // table.
            db.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (1, 'الصندوق الرئيسي (ريال يمني)', 'صندوق', 0.0, 1, 1)");
            db.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (2, 'صندوق الريال السعودي (SAR)', 'صندوق', 0.0, 2, 1)");
            db.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (3, 'صندوق الدولار الأمريكي (USD)', 'صندوق', 0.0, 3, 1)");
            db.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (4, 'صندوق اليورو (EUR)', 'صندوق', 0.0, 4, 1)");
            db.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (5, 'إيرادات المبيعات العامة', 'إيرادات', 0.0, 1, 1)");
            db.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (6, 'رأس المال', 'حقوق ملكية', 0.0, 1, 1)");
            db.execSQL("INSERT OR IGNORE INTO warehouses (id, sync_uuid, code, name, is_main, allow_negative_stock, is_active) VALUES (1, 'wh-main-default', 'WH-001', 'المستودع الرئيسي', 1, 0, 1)");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (1, 'قطعة')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (2, 'كرتون')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (3, 'كيلو')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (4, 'حبة')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (5, 'باكت')");
            db.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (6, 'متر')");
            try {
                // The default admin row is inserted only when the users table is empty. A count
                // query that fails leaves the flag 0, and the INSERT OR IGNORE still protects an
                // existing id 1.
                Cursor rawQuery = db.rawQuery("SELECT COUNT(*) FROM users", null);
                boolean zMoveToFirst = rawQuery.moveToFirst();
                byte b = 0;
                if (zMoveToFirst && rawQuery.getInt(0) > 0) {
                    b = 1;
                }
                rawQuery.close();
                if (b == 0) {
                    db.execSQL(Preconditions.trimIndent("\n                            INSERT OR IGNORE INTO users (userId, username, fullName, pinHash, role, canViewReports, canDeleteRecords, canManageSettings, canProcessTransfers, canManageUsers, isActive, createdAt)\n                            VALUES (1, 'admin', 'مدير النظام (الرئيسي)', '', 'مدير النظام', 1, 1, 1, 1, 1, 1, " + System.currentTimeMillis() + ")\n                        "));
                }
                // Every user whose pinHash equals one fixed stored hash value gets an empty
                // pinHash. Other hashes are left unchanged.
                db.execSQL("UPDATE users SET pinHash = '' WHERE pinHash = '03ac674216f3e15c761ee1a5e255f067953623c8b388b4459e13f978d7c846f4'");
            } catch (Throwable th) {
            }
            // Room checks identity_hash in the row with id 42 of this table against its compiled
            // schema. Writing it here lets Room accept the migrated file instead of treating it as
            // unknown.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES(42, 'ebfd04aaa0690189b1cb8e925b965110')");
            // Room reads user_version as the schema version, so the file opens as version 9 and
            // only migrations above 9 run.
            db.execSQL("PRAGMA user_version = 9");
        } catch (Throwable th2) {
        }
    }

    /**
     * Seeds the four currency rows and their cash accounts. It then merges each non-cash account
     * whose name carries a currency tag into an untagged account with the same name. When currency
     * 1 is the base, it re-values SAR, USD and EUR lines, and it finally recomputes account
     * balances. Everything sits in one try, so a failure skips the remaining steps silently.
     */
    public static void seedDefaults(SupportSQLiteDatabase sqliteDatabase) {
        // i acts as a flag, and it stays 1 unless a base currency row exists with an id other than
        // 1. With no base row at all, the re-valuing below still runs.
        int i = 1;
        try {
            sqliteDatabase.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (1, 'YEM', 'ريال يمني', 1.0, 1)");
            sqliteDatabase.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (2, 'SAR', 'ريال سعودي', 140.0, 0)");
            sqliteDatabase.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (3, 'USD', 'دولار أمريكي', 530.0, 0)");
            sqliteDatabase.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (4, 'EUR', 'يورو', 570.0, 0)");
            sqliteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (1, 'الصندوق الرئيسي (ريال يمني)', 'صندوق', 0.0, 1, 1)");
            sqliteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (2, 'صندوق الريال السعودي (SAR)', 'صندوق', 0.0, 2, 1)");
            sqliteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (3, 'صندوق الدولار الأمريكي (USD)', 'صندوق', 0.0, 3, 1)");
            sqliteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (4, 'صندوق اليورو (EUR)', 'صندوق', 0.0, 4, 1)");
            // Cash accounts are left out, so the seeded cash accounts are never merged away. The
            // LIKE patterns look for the six parenthesised tags.
            Cursor cursorQuery = sqliteDatabase.query("SELECT accountId, accountName \nFROM accounts \nWHERE accountType != 'صندوق' \n  AND (accountName LIKE '%(سعودي)%' OR accountName LIKE '%(SAR)%' OR accountName LIKE '%(دولار)%' OR accountName LIKE '%(USD)%' OR accountName LIKE '%(يورو)%' OR accountName LIKE '%(EUR)%')");
            while (cursorQuery.moveToNext()) {
                long j = cursorQuery.getLong(0);
                String string = cursorQuery.getString(1);
                Intrinsics.checkNotNull(string);
                // Strips every tag from the name and trims it, then looks for an account with
                // exactly that name. Example: "Store (USD)" becomes "Store". When a match exists,
                // the tagged account's entry lines and invoices move to it and the tagged account
                // is deleted.
                // Otherwise the tagged account is kept as it is.
                String strReplace = StringUtils.replace(string, "(سعودي)", "");
                String strReplace1 = StringUtils.replace(strReplace, "(SAR)", "");
                String strReplace2 = StringUtils.replace(strReplace1, "(دولار)", "");
                String strReplace3 = StringUtils.replace(strReplace2, "(USD)", "");
                String strReplace4 = StringUtils.replace(strReplace3, "(يورو)", "");
                String strTrim3 = StringUtils.trim(StringUtils.replace(strReplace4, "(EUR)", "")).toString();
                // The stripped name is bound as a parameter, so quotes in account names are passed
                // safely. LIMIT 1 picks any one account with that exact name.
                Cursor cursorRawQuery = sqliteDatabase.query("SELECT accountId FROM accounts WHERE accountName = ? LIMIT 1", new String[]{strTrim3});
                if (cursorRawQuery.moveToFirst()) {
                    sqliteDatabase.execSQL("UPDATE entry_lines SET accountId = " + cursorRawQuery.getLong(0) + " WHERE accountId = " + j);
                    sqliteDatabase.execSQL("UPDATE invoices SET accountId = ? WHERE accountId = ?", new Object[]{cursorRawQuery.getLong(0), j});
                    // The tagged account is deleted only after its entry lines and invoices have
                    // been moved. Deleting it first would break the restricted invoice reference.
                    sqliteDatabase.execSQL("DELETE FROM accounts WHERE accountId = " + j);
                }
                cursorRawQuery.close();
            }
            cursorQuery.close();
            // The base flag is read from the table, not from the preferences. refreshExchangeRates
            // keeps the two in step.
            Cursor cursorQuery2 = sqliteDatabase.query("SELECT currencyId FROM currencies WHERE isBaseCurrency = 1 LIMIT 1");
            if (cursorQuery2.moveToFirst()) {
                if (cursorQuery2.getInt(0) != 1) {
                    i = 0;
                }
            }
            cursorQuery2.close();
            if (i != 0) {
                // With currency 1 as base, SAR, USD and EUR lines are reset to the rates held in
                // the currencies table. This happens when the line's stored rate is
                // below the threshold (100 for SAR, 200 for USD and EUR), or when debit or credit
                // is more than 1.0 away from foreign_amount times that rate. Example with a USD
                // rate of 530: a line with foreign_amount 10 and debit 5000 is 300 off 5300, so it
                // becomes debit 5300 at rate 530. Lines without a positive foreign_amount are untouched.
                sqliteDatabase.execSQL("UPDATE entry_lines \nSET exchange_rate = (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2),\n    debit = CASE WHEN debit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2) ELSE 0.0 END,\n    credit = CASE WHEN credit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2) ELSE 0.0 END\nWHERE currencyId = 2 AND foreign_amount > 0 AND (exchange_rate < 100.0 OR (debit > 0 AND ABS(debit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2)) > 1.0) OR (credit > 0 AND ABS(credit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2)) > 1.0))");
                sqliteDatabase.execSQL("UPDATE entry_lines \nSET exchange_rate = (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3),\n    debit = CASE WHEN debit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3) ELSE 0.0 END,\n    credit = CASE WHEN credit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3) ELSE 0.0 END\nWHERE currencyId = 3 AND foreign_amount > 0 AND (exchange_rate < 200.0 OR (debit > 0 AND ABS(debit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3)) > 1.0) OR (credit > 0 AND ABS(credit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3)) > 1.0))");
                sqliteDatabase.execSQL("UPDATE entry_lines \nSET exchange_rate = (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4),\n    debit = CASE WHEN debit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4) ELSE 0.0 END,\n    credit = CASE WHEN credit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4) ELSE 0.0 END\nWHERE currencyId = 4 AND foreign_amount > 0 AND (exchange_rate < 200.0 OR (debit > 0 AND ABS(debit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4)) > 1.0) OR (credit > 0 AND ABS(credit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4)) > 1.0))");
            }
            // Each account with lines gets its net debit minus credit divided by its currency's
            // rate. For example, net 1400 on a SAR account at rate 140 gives 10. Accounts without
            // lines keep their stored balance.
            sqliteDatabase.execSQL("UPDATE accounts \nSET current_balance = (\n    SELECT COALESCE(SUM(debit - credit), 0.0) / (\n        SELECT COALESCE(c.defaultExchangeRate, 1.0)\n        FROM currencies c\n        WHERE c.currencyId = accounts.currencyId\n    )\n    FROM entry_lines \n    WHERE entry_lines.accountId = accounts.accountId\n)\nWHERE accountId IN (SELECT DISTINCT accountId FROM entry_lines)");
        } catch (Exception e) {
        }
    }

    /**
     * Copies a legacy company_settings row (id 1) into the settings files through the normal
     * setters, so trimming, defaults and the extra base-file write all apply. Blank columns are
     * skipped, and the base64 logo, stamp and signature are written as files whose paths are then
     * stored. The business profile is marked configured whenever the row exists, even if every
     * column was blank. A missing table or any failure ends the import quietly.
     */
    public static void importCompanySettings(Context context, SupportSQLiteDatabase sqliteDatabase) {
        try {
            // The existence check runs first because selecting from a missing table would throw,
            // and the catch would then hide why nothing was imported.
            Cursor cursorQuery = sqliteDatabase.query("SELECT name FROM sqlite_master WHERE type='table' AND name='company_settings'");
            boolean zMoveToFirst = cursorQuery.moveToFirst();
            cursorQuery.close();
            if (!zMoveToFirst) {
                return;
            }
            Cursor cursorQuery2 = sqliteDatabase.query("SELECT * FROM company_settings WHERE id = 1 LIMIT 1");
            if (cursorQuery2.moveToFirst()) {
                // Each column goes through getStringColumn, so missing columns and NULLs read as
                // "" and the isBlank checks below skip them.
                String stringColumn = getStringColumn(cursorQuery2, "store_name");
                String stringColumn2 = getStringColumn(cursorQuery2, "store_name_en");
                String stringColumn3 = getStringColumn(cursorQuery2, "store_phone");
                String stringColumn4 = getStringColumn(cursorQuery2, "store_address");
                String stringColumn5 = getStringColumn(cursorQuery2, "store_address_en");
                String stringColumn6 = getStringColumn(cursorQuery2, "store_tax_number");
                String stringColumn7 = getStringColumn(cursorQuery2, "invoice_footer");
                String stringColumn8 = getStringColumn(cursorQuery2, "default_currency");
                String stringColumn9 = getStringColumn(cursorQuery2, "paper_size");
                String stringColumn10 = getStringColumn(cursorQuery2, "logo_base64");
                String stringColumn11 = getStringColumn(cursorQuery2, "stamp_base64");
                String stringColumn12 = getStringColumn(cursorQuery2, "signature_base64");
                if (!StringUtils.isBlank(stringColumn)) {
                    // setCompanyName already renames the profile when the name differs. The call
                    // below repeats the rename unconditionally, and its failures are ignored.
                    setCompanyName(context, stringColumn);
                    try {
                        AccountProfile activeProfile = ProfileManager.getActiveProfile(context);
                        ProfileManager.updateProfileName(context, activeProfile.id, stringColumn);
                    } catch (Throwable th) {
                    }
                }
                if (!StringUtils.isBlank(stringColumn2)) {
                    setCompanyNameEn(context, stringColumn2);
                }
                if (!StringUtils.isBlank(stringColumn3)) {
                    setCompanyPhone(context, stringColumn3);
                }
                if (!StringUtils.isBlank(stringColumn4)) {
                    setCompanyAddress(context, stringColumn4);
                }
                if (!StringUtils.isBlank(stringColumn5)) {
                    setCompanyAddressEn(context, stringColumn5);
                }
                if (!StringUtils.isBlank(stringColumn6)) {
                    setCompanyTaxNumber(context, stringColumn6);
                }
                if (!StringUtils.isBlank(stringColumn7)) {
                    setInvoiceFooter(context, stringColumn7);
                }
                // setDefaultCurrency also runs refreshExchangeRates, which needs the currency rows
                // seeded. resetDatabase calls this method after seedDefaults for that reason.
                if (!StringUtils.isBlank(stringColumn8)) {
                    setDefaultCurrency(context, stringColumn8);
                }
                if (!StringUtils.isBlank(stringColumn9)) {
                    // The paper size is written only to the active profile's file, with apply(),
                    // unlike the other settings, which use commit and the extra base-file write.
                    getSettingsPreferences(context).edit().putString("paper_size", stringColumn9).apply();
                }
                // The images go to fixed file names, which are the default profile's branding
                // names. For a non-default profile, the stored path is what getCustomLogoPath and
                // the other getters find.
                String strSaveBase64File = saveBase64File(context, stringColumn10, "logo_branding.png");
                if (strSaveBase64File != null) {
                    setCustomLogoPath(context, strSaveBase64File);
                }
                String strSaveBase64File2 = saveBase64File(context, stringColumn11, "stamp_branding.png");
                if (strSaveBase64File2 != null) {
                    setCustomStampPath(context, strSaveBase64File2);
                }
                String strSaveBase64File3 = saveBase64File(context, stringColumn12, "signature_branding.png");
                if (strSaveBase64File3 != null) {
                    setCustomSignaturePath(context, strSaveBase64File3);
                }
                // Marks the profile configured whenever the legacy row was read, even if no value
                // was copied.
                markBusinessProfileConfigured(context);
            }
            cursorQuery2.close();
        } catch (Throwable th2) {
        }
    }

    /**
     * Always returns false, so nothing is skipped for any menu source.
     */
    @Override
    public boolean shouldSkip(MenuBuilder source) {
        return false;
    }

    /**
     * Ignores every event and its data. Nothing is stored or forwarded.
     */
    @Override
    public void onEvent(int event, Object data) {
    }

    /**
     * Closes the open Room database, ignoring any close error, and clears both static fields so
     * the next getAppDatabase builds a new instance. The fields are cleared even when close
     * throws.
     */
    public void closeDatabase() {
        synchronized (this) {
            try {
                AppDatabase appDatabase = AppDatabase.instance;
                if (appDatabase != null) {
                    appDatabase.close();
                }
            } catch (Throwable th) {
            }
            AppDatabase.instance = null;
            AppDatabase.databaseName = null;
        }
    }

    /**
     * Takes the status from the fallback checker with strict mode off and grants access only when
     * that status is nonzero. For example, status 0 gives granted 0 and status 2 gives granted 1.
     * This class's own getStatus returns 0, so passing this instance as the fallback never grants
     * access.
     */
    @Override
    public AccessResult resolveSession(Context context, String providerTag, PermissionChecker fallback) {
        AccessResult result = new AccessResult();
        int status = fallback.getStatus(context, providerTag, false);
        result.status = status;
        result.granted = status != 0 ? 1 : 0;
        return result;
    }

    /**
     * Returns 1.0 for every input, so scaling through this method leaves values unchanged.
     */
    public float scaleFactor(float value, float percent) {
        return 1.0f;
    }

    /**
     * For variants other than 3 and 4, the input must already be a byte[]. It is returned as is,
     * and any other type throws ClassCastException.
     */
    @Override
    public Object transformValue(Object input) {
        switch (variant) {
            case 3:
                ((ByteSource) input).getClass();
                new ByteArrayOutputStream();
                throw null;
            case 4:
                ((TokenSource) input).getClass();
                throw null;
            default:
                return (byte[]) input;
        }
    }

    /**
     * Menu state changes are ignored whatever the enabled flag is.
     */
    @Override
    public void onStateChanged(MenuBuilder input, boolean enabled) {
    }

    /**
     * Reset does nothing, so no state held here changes.
     */
    public void onReset() {
    }

    /**
     * Returns the Room database for the active profile's file, falling back to the default file
     * name when the profile lookup throws. An open instance for the same name is returned without
     * locking. Otherwise the lock is taken and the check repeated, the old instance is closed, and
     * the file is migrated and rebuilt. For example, switching from a profile using a.db to one
     * using b.db closes a.db and opens b.db.
     */
    public AppDatabase getAppDatabase(Context context) {
        String str = "qaq_accounting_database.db";
        try {
            AccountProfile activeProfile = ProfileManager.getActiveProfile(context);
            str = activeProfile.databaseName;
        } catch (Throwable th) {
        }
        Object obj = AppDatabase.instance;
        if (obj == null || !Intrinsics.areEqual(AppDatabase.databaseName, str) || !((AppDatabase) obj).isOpen()) {
            synchronized (this) {
                AppDatabase appDatabaseCreateAppDatabase = AppDatabase.instance;
                // The second check under the lock stops two threads that both missed the fast path
                // from each building a database.
                if (appDatabaseCreateAppDatabase == null || !Intrinsics.areEqual(AppDatabase.databaseName, str) || !appDatabaseCreateAppDatabase.isOpen()) {
                    if (appDatabaseCreateAppDatabase != null) {
                        try {
                            appDatabaseCreateAppDatabase.close();
                        } catch (Throwable th2) {
                        }
                    }
                    // The static instance is cleared before rebuilding, so a failure further down
                    // does not leave a closed database published.
                    AppDatabase.instance = null;
                    File file = context.getDatabasePath(str);
                    // Only an existing, non-empty file is migrated. A fresh install is left for
                    // Room to create through its callback.
                    if (file.exists() && file.length() > 0) {
                        AppDatabase.companion.migrateLegacyDatabase(file);
                    }
                    // getWritableDatabase forces Room to open the file now, so migration or
                    // validation errors show up here rather than at the first query.
                    appDatabaseCreateAppDatabase = createAppDatabase(context, str);
                    try {
                        ((SupportSQLiteOpenHelper) appDatabaseCreateAppDatabase.getOpenHelper()).getWritableDatabase();
                    } catch (Throwable unused) {
                        // On a failed open, the half-built instance is closed, the file is
                        // migrated again and the database is rebuilt once. A second failure is
                        // ignored and that instance is published anyway.
                        try {
                            appDatabaseCreateAppDatabase.close();
                        } catch (Throwable th3) {
                        }
                        AppDatabase.companion.migrateLegacyDatabase(file);
                        appDatabaseCreateAppDatabase = createAppDatabase(context, str);
                        try {
                            ((SupportSQLiteOpenHelper) appDatabaseCreateAppDatabase.getOpenHelper()).getWritableDatabase();
                        } catch (Throwable th4) {
                        }
                    }
                    // The name is published before the instance, and the fast path compares both,
                    // so a reader that sees the new instance also sees its name.
                    AppDatabase.databaseName = str;
                    AppDatabase.instance = appDatabaseCreateAppDatabase;
                }
                obj = appDatabaseCreateAppDatabase;
            }
            return (AppDatabase) obj;
        }
        return (AppDatabase) obj;
    }

    /**
     * A null provider lets KeyPairGenerator pick the first installed provider that supports the
     * algorithm. An unsupported algorithm throws NoSuchAlgorithmException to the caller.
     */
    @Override
    public Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    /**
     * Returns the variant chosen by the constructor, whatever context or tag is passed.
     */
    @Override
    public int getMode(Context context, String providerTag) {
        return variant;
    }

    /**
     * Starting does nothing here.
     */
    @Override
    public void onStart() {
    }

    /**
     * Returns 0 for every context, tag and strict-mode flag. resolveSession maps 0 to not granted.
     */
    @Override
    public int getStatus(Context context, String providerTag, boolean useStrictMode) {
        return 0;
    }

    /**
     * Rebuilds the active profile's database in a fixed order: close the current instance, migrate
     * the existing file, open it through Room, create any missing tables, seed defaults, then
     * import legacy company settings. Tables must exist before seeding, and the import comes last
     * because its currency change updates the seeded currency rows. Each step's failure is caught
     * separately, so later steps still run.
     */
    public void resetDatabase(Context context) {
        synchronized (this) {
            AppDatabase.companion.closeDatabase();
            String str = "qaq_accounting_database.db";
            try {
                AccountProfile activeProfile = ProfileManager.getActiveProfile(context);
                str = activeProfile.databaseName;
            } catch (Throwable th) {
            }
            File file = context.getDatabasePath(str);
            // Unlike getAppDatabase, this also passes an empty existing file to the migration
            // step.
            if (file.exists()) {
                AppDatabase.companion.migrateLegacyDatabase(file);
            }
            try {
                AppDatabase appDatabase = AppDatabase.companion.getAppDatabase(context);
                SupportSQLiteDatabase writableDatabase = ((SupportSQLiteOpenHelper) appDatabase.getOpenHelper()).getWritableDatabase();
                try {
                    createTables(writableDatabase);
                } catch (Throwable th2) {
                }
                try {
                    seedDefaults(writableDatabase);
                } catch (Throwable th3) {
                }
                importCompanySettings(context, writableDatabase);
            } catch (Throwable th4) {
            }
        }
    }

    /**
     * Maps mode through initFromRange, and the second argument is not used. For example, mode 12
     * gives variant 12 and mode 20 gives variant 8.
     */
    public AccountingStore(int mode, int ignored) {
        initFromRange(mode, ignored);
    }

    // Leaves the variant at its default of 0
    public AccountingStore(int first, int second, int third) {
    }

    /**
     * Plain assignment with no checks. Both the one-int constructor and initFromRange go through
     * it.
     */
    private void setVariant(int input) {
        this.variant = input;
    }

    /**
     * Keeps the value when it is 10 to 16 or 25 to 29 and sets 8 for anything else, including 0
     * and negative numbers. upperBound is not read. The first assignment is always replaced by one
     * of the branches.
     */
    private void initFromRange(int lowerBound, int upperBound) {
        variant = lowerBound;
        switch (lowerBound) {
            case 10:
                setVariant(10);
                return;
            case 11:
                setVariant(11);
                return;
            case 12:
                setVariant(12);
                return;
            case 13:
                setVariant(13);
                return;
            case 14:
                setVariant(14);
                return;
            case 15:
                setVariant(15);
                return;
            case 16:
                setVariant(16);
                return;
            default:
                switch (lowerBound) {
                    case 25:
                        setVariant(25);
                        return;
                    case 26:
                        setVariant(26);
                        return;
                    case 27:
                        setVariant(27);
                        return;
                    case 28:
                        setVariant(28);
                        return;
                    case 29:
                        setVariant(29);
                        return;
                    default:
                        setVariant(8);
                        return;
                }
        }
    }
}
