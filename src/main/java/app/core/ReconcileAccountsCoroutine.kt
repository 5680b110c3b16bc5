/*
 * Recomputes each non-group account's balance from its confirmed journal lines, and overwrites the
 * stored balance wherever the two differ by more than 0.005, logging each correction to the
 * troubleshoot screen. All database work runs on Dispatchers.IO through a handle that
 * DatabaseTroubleshootCoroutine opens. The counters filled in there are read back on the caller's
 * context to log a summary and show a toast. Any exception ends the pass with a logged error
 * message.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.sqlite.db.SupportSQLiteDatabase

// The screen's writable database, opened by DatabaseTroubleshootCoroutine.
private fun DatabaseTroubleshootActivity.requireDb(): SupportSQLiteDatabase =
    DatabaseTroubleshootCoroutine(this, null).invokeSuspend(Unit) as SupportSQLiteDatabase

suspend fun DatabaseTroubleshootActivity.reconcileAccounts() {
    DatabaseTroubleshootActivity.appendLog(this@reconcileAccounts, "⚖️ بدء تدقيق ومطابقة أرصدة الحسابات من واقع قيود دفتر الأستاذ (entry_lines)...")
    try {
        // The database is opened off the main thread, and a failure here goes to the catch below
        // before any account is read.
        val db = withContext(Dispatchers.IO) {
            requireDb()
        }

        var mismatchesCount = 0
        var totalAccountsChecked = 0

        withContext(Dispatchers.IO) {
            // Only accounts with is_group = 0 are counted and checked, so group accounts are never
            // recomputed.
            db.query("SELECT id, code, name FROM accounts WHERE is_group = 0").use { cursor ->
                while (cursor.moveToNext()) {
                    totalAccountsChecked++
                    val accountId = cursor.getString(0)
                    val accountCode = cursor.getString(1)
                    val accountName = cursor.getString(2)

                    // حساب الرصيد الصحيح الفعلي من خلال تجميع قيود اليومية المؤكدة
                    val ledgerSql = """
                        SELECT 
                            COALESCE(SUM(el.debit - el.credit), 0.0) as net_balance
                        FROM entry_lines el
                        INNER JOIN journal_entries je ON el.entry_id = je.id
                        WHERE el.account_id = ? AND je.status = 'CONFIRMED'
                    """.trimIndent()

                    // SUM over no rows is NULL, so COALESCE turns an account with no confirmed
                    // lines into a balance of 0.0. The aggregate query also returns exactly one
                    // row, whether or not the account has lines.
                    db.query(ledgerSql, arrayOf(accountId)).use { ledgerCursor ->
                        if (ledgerCursor.moveToFirst()) {
                            val correctBalance = ledgerCursor.getDouble(0)
                            // جلب الرصيد المُخزن حالياً في الحساب
                            db.query("SELECT balance FROM accounts WHERE id = ?", arrayOf(accountId)).use { accCursor ->
                                if (accCursor.moveToFirst()) {
                                    val currentCachedBalance = accCursor.getDouble(0)
                                    // Differences up to 0.005 count as rounding. A stored 100.00
                                    // against a ledger 100.004 is left alone, while a ledger
                                    // 100.01 is written back and counted.
                                    if (Math.abs(correctBalance - currentCachedBalance) > 0.005) {
                                        mismatchesCount++
                                        // تصحيح الرصيد المخزن فعلياً في قاعدة البيانات
                                        db.execSQL("UPDATE accounts SET balance = ? WHERE id = ?", arrayOf(correctBalance, accountId))
                                        DatabaseTroubleshootActivity.appendLog(this@reconcileAccounts, "⚠️ اكتشاف فرق في حساب ($accountCode) - $accountName: الرصيد المخزن كان ($currentCachedBalance) والصحيح الفعلي بناءً على القيود هو ($correctBalance). تم التصحيح والمطابقة.")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        DatabaseTroubleshootActivity.appendLog(this@reconcileAccounts, "📊 إجمالي الحسابات التي تم تدقيقها: $totalAccountsChecked")
        // mismatchesCount stays 0 only when no account was rewritten, and that case gets the
        // all-matched message.
        if (mismatchesCount > 0) {
            DatabaseTroubleshootActivity.appendLog(this@reconcileAccounts, "⚡ تم تصحيح وضبط ($mismatchesCount) حسابات كانت تحتوي على فروق أرصدة.")
        } else {
            DatabaseTroubleshootActivity.appendLog(this@reconcileAccounts, "✅ جميع أرصدة الحسابات متطابقة تماماً 100% مع القيود المحاسبية.")
        }
        android.widget.Toast.makeText(this, "تم التدقيق والمطابقة بنجاح ✅", android.widget.Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // On failure only the exception message is logged, and no toast is shown.
        DatabaseTroubleshootActivity.appendLog(this@reconcileAccounts, "❌ خطأ أثناء تدقيق الأرصدة: ${e.message}")
    }
}
