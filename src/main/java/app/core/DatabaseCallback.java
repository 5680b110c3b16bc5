package app.core;

import androidx.room.RoomDatabase;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Clock;

import kotlin.text.StringsKt;

/**
 * The constructor decides the behaviour. The Clock constructor sets kind 0 and onOpen prunes old
 * work rows. The Context constructor sets kind 1 and onOpen seeds default data.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {

  public final int kind;
  /**
   * Holds a Clock or a Context, depending on the constructor; the pruning branch reads it as a
   * Clock and the seeding branch as a Context.
   */
  public final Object source;

  @Override
  public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
    // Any kind other than 0 falls through to seeding.
    switch (this.kind) {
      case 0:
        supportSQLiteDatabase.beginTransaction();
        // endTransaction sits in finally, so it runs even when the delete throws, and setTransactionSuccessful is then
        // skipped.
        try {
          // The cutoff is now minus one day. With now at 100,000,000 ms, the cutoff is 13,600,000.
          long currentTimeMillis = ((Clock) this.source).currentTimeMillis() - TimeConstants.RETENTION_PERIOD_MS;
          // A row in state 2, 3 or 5 is deleted only past its own retention, and only if no
          // dependency row names it as the prerequisite of a spec outside those states.
          supportSQLiteDatabase.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + currentTimeMillis + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
          supportSQLiteDatabase.setTransactionSuccessful();
        } finally {
          supportSQLiteDatabase.endTransaction();
        }
        break;
      default:
        seedDefaultData(supportSQLiteDatabase);
        break;
    }
  }

  public final void seedDefaultData(SupportSQLiteDatabase supportSQLiteDatabase) {
    // Every insert is OR IGNORE and every update is conditional, so a rerun changes only rows that
    // still match. An exception skips all later statements and is not rethrown.
    try {
        // إنشاء العملات الأولية الأربعة (العملة الأساسية هي الريال اليمني)
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (1, 'YEM', 'ريال يمني', 1.0, 1)");
        // Rates are base-currency amounts per unit, with currency 1 as the base at 1.0. For
        // example, 10 SAR at 140.0 is 1,400.
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (2, 'SAR', 'ريال سعودي', 140.0, 0)");
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (3, 'USD', 'دولار أمريكي', 530.0, 0)");
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (4, 'EUR', 'يورو', 570.0, 0)");

        // إنشاء الحسابات المالية (الصناديق)
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (1, 'الصندوق الرئيسي (ريال يمني)', 'صندوق', 0.0, 1, 1)");
        // Each cash box uses the currency with the same id, so ids 1 to 4 must stay aligned with
        // the currency rows.
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (2, 'صندوق الريال السعودي (SAR)', 'صندوق', 0.0, 2, 1)");
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (3, 'صندوق الدولار الأمريكي (USD)', 'صندوق', 0.0, 3, 1)");
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (4, 'صندوق اليورو (EUR)', 'صندوق', 0.0, 4, 1)");

        // إنشاء الحسابات الفنية الأساسية
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (5, 'إيرادات المبيعات العامة', 'إيرادات', 0.0, 1, 1)");
        // The revenue and capital accounts are both held in currency 1.
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO accounts (accountId, accountName, accountType, current_balance, currencyId, isSystemAccount) VALUES (6, 'رأس المال', 'حقوق ملكية', 0.0, 1, 1)");

        // إضافة المستودع الرئيسي الافتراضي في جدول (warehouses)
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO warehouses (id, sync_uuid, code, name, is_main, allow_negative_stock, is_active) VALUES (1, 'wh-main-default', 'WH-001', 'المستودع الرئيسي', 1, 0, 1)");

        // إضافة الوحدات الشائعة الافتراضية
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (1, 'قطعة')");
        // Fixed ids make a rerun ignore these rows instead of duplicating them.
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (2, 'كرتون')");
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (3, 'كيلو')");
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (4, 'حبة')");
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (5, 'باكت')");
        supportSQLiteDatabase.execSQL("INSERT OR IGNORE INTO units (id, name) VALUES (6, 'متر')");

        // تعليم حسابات الصناديق كحسابات نظام
        supportSQLiteDatabase.execSQL("UPDATE accounts SET isSystemAccount = 1 WHERE accountType = 'صندوق' AND (accountName LIKE '%الصندوق الرئيسي%' OR accountName LIKE '%صندوق%' OR accountId <= 6)");

        // إنشاء حساب المدير (Admin Account) الافتراضي برمز PIN فارغ
        supportSQLiteDatabase.execSQL(
            StringsKt.trimIndent(
                "\n                                        INSERT OR IGNORE INTO users (userId, username, fullName, pinHash, role, canViewReports, canDeleteRecords, canManageSettings, canProcessTransfers, canManageUsers, isActive, createdAt)\n                                        VALUES (" +
                    "1" +
                    ", 'admin', 'مدير النظام (الرئيسي)', '', 'مدير النظام', 1, 1, 1, 1, 1, 1, " +
                    System.currentTimeMillis() +
                    ")\n                                    "
            )
        );

        // --- Clear the PIN hash that matches the old stored value ---
        supportSQLiteDatabase.execSQL(
            "UPDATE users SET pinHash = '' WHERE pinHash = '03ac674216f3e15c761ee1a5e255f067953623c8b388b4459e13f978d7c846f4'"
        );

        // --- Exchange rate corrections ---
        if (AccountingStore.isYerCurrency((Context) this.source)) {
          // 1. Update the rates in the currencies table
          supportSQLiteDatabase.execSQL("UPDATE currencies SET defaultExchangeRate = 140.0 WHERE currencyId = 2 AND defaultExchangeRate < 100.0");
          // Only a rate still below the threshold is raised; a rate of 200 or more is left as it
          // is.
          supportSQLiteDatabase.execSQL("UPDATE currencies SET defaultExchangeRate = 530.0 WHERE currencyId = 3 AND defaultExchangeRate < 200.0");
          supportSQLiteDatabase.execSQL("UPDATE currencies SET defaultExchangeRate = 570.0 WHERE currencyId = 4 AND defaultExchangeRate < 200.0");

          // 2. Recalculate debit, credit, and exchange_rate for old entry_lines in bulk
          supportSQLiteDatabase.execSQL("UPDATE entry_lines \nSET exchange_rate = (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2),\n    debit = CASE WHEN debit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2) ELSE 0.0 END,\n    credit = CASE WHEN credit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2) ELSE 0.0 END\nWHERE currencyId = 2 AND foreign_amount > 0 AND (exchange_rate < 100.0 OR (debit > 0 AND ABS(debit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2)) > 1.0) OR (credit > 0 AND ABS(credit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 2)) > 1.0))");
          // A line is rewritten at the currencies table's rate when its rate is below 200, or
          // when its debit or credit is off from foreign_amount × that rate by more than 1.0. For
          // example, at 530 an amount of 2 gives 1,060, so a debit of 1,060.5 stays. A zero side
          // stays zero.
          supportSQLiteDatabase.execSQL("UPDATE entry_lines \nSET exchange_rate = (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3),\n    debit = CASE WHEN debit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3) ELSE 0.0 END,\n    credit = CASE WHEN credit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3) ELSE 0.0 END\nWHERE currencyId = 3 AND foreign_amount > 0 AND (exchange_rate < 200.0 OR (debit > 0 AND ABS(debit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3)) > 1.0) OR (credit > 0 AND ABS(credit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 3)) > 1.0))");
          // These rewrites must run before the balance update, which divides the summed debit
          // minus credit by the currency rate. For example, a net 1,400 on a SAR account gives
          // 10.0. Only accounts that have entry lines are touched.
          supportSQLiteDatabase.execSQL("UPDATE entry_lines \nSET exchange_rate = (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4),\n    debit = CASE WHEN debit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4) ELSE 0.0 END,\n    credit = CASE WHEN credit > 0 THEN foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4) ELSE 0.0 END\nWHERE currencyId = 4 AND foreign_amount > 0 AND (exchange_rate < 200.0 OR (debit > 0 AND ABS(debit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4)) > 1.0) OR (credit > 0 AND ABS(credit - foreign_amount * (SELECT defaultExchangeRate FROM currencies WHERE currencyId = 4)) > 1.0))");

          // 3. Recalculate and update account balances
          supportSQLiteDatabase.execSQL("UPDATE accounts \nSET current_balance = (\n    SELECT COALESCE(SUM(debit - credit), 0.0) / (\n        SELECT COALESCE(c.defaultExchangeRate, 1.0)\n        FROM currencies c\n        WHERE c.currencyId = accounts.currencyId\n    )\n    FROM entry_lines \n    WHERE entry_lines.accountId = accounts.accountId\n)\nWHERE accountId IN (SELECT DISTINCT accountId FROM entry_lines)");
        } else {
          // Outside the YER setup, rates are left to AccountingStore.refreshExchangeRates.
          AccountingStore.refreshExchangeRates((Context) this.source);
        }
    } catch (Exception _ex) {
    }
  }

  public DatabaseCallback(Clock clock) {
    super();
    this.kind = 0;
    this.source = clock;
  }

  /**
   * The source must be a Context, because seeding casts it to one.
   */
  public DatabaseCallback(Context context) {
    super();
    this.kind = 1;

    this.source = context;
  }
}
