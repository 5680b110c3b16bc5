package app.core

import android.app.ProgressDialog
import android.widget.Toast
import com.yourname.qaqaccounting.ui.MainActivity

/** The export or its share URI threw: like CreateBackupErrorTask, the dialog goes, the failure is shown and the app closes. */
internal class ExportFailureTask(
    private val dialog: ProgressDialog,
    private val activity: MainActivity
) {
    operator fun invoke() {
        dialog.dismiss()
        Toast.makeText(activity, "تعذر إنشاء النسخة", Toast.LENGTH_LONG).show()
        activity.finishAffinity()
    }
}
