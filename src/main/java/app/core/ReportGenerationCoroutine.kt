/*
 * Runs DemoDataSeeder's seed, whose result carries report text. On success the text appears in a
 * dialog with one dismissing button. On failure the exception message appears in a long toast.
 */
package app.core

import android.widget.Toast

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity

/**
 * يولّد القيمة ويعرضها في مربع حوار، أو يعرض رسالة الخطأ عند الفشل.
 */
suspend fun GeneralSettingsActivity.generateReport() {
    DemoDataSeeder(this).seed()
        .onSuccess { analyticsReport ->
            MaterialAlertDialogBuilder(this)
                .setTitle("تم التوليد بنجاح ✅")
                .setMessage(analyticsReport)
                .setPositiveButton("رائع!", null)
                .show()
        }
        .onFailure { ex ->
            Toast.makeText(this, "حدث خطأ: ${ex.message}", Toast.LENGTH_LONG).show()
        }
}
