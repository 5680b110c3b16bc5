/*
 * Restores app data from a backup URI in the hub screen's lifecycle scope and shows toasts for
 * progress and outcome. On success it restarts the main screen in a fresh task.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.yourname.qaqaccounting.ui.MainActivity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import kotlinx.coroutines.launch

fun AccountsHubActivity.restoreBackup(uri: Uri) {
        lifecycleScope.launch {
            Toast.makeText(this@restoreBackup, "جاري استرجاع البيانات من الملف...", Toast.LENGTH_SHORT).show()
            // importBackupFromUri returns a Result, so the chained callbacks handle success and
            // failure instead of a try block.
            backupManager.importBackupFromUri(uri)
                .onSuccess {
                    Toast.makeText(this@restoreBackup, "تمت استعادة البيانات بنجاح ✅", Toast.LENGTH_LONG).show()
                    // إعادة تشغيل التطبيق/الشاشة الرئيسية
                    val intent = Intent(this@restoreBackup, MainActivity::class.java)
                    // Together these flags clear the existing task, so no screen opened before the
                    // restore stays on the back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
                .onFailure {
                    // On failure the hub screen stays open and shows only the exception message.
                    Toast.makeText(this@restoreBackup, "فشلت الاستعادة: ${it.message}", Toast.LENGTH_LONG).show()
                }
        }
    }
