package app.core

import android.content.Context

/**
 * The main-thread end of LicenseCheckTask, reached only when the server confirmed the licence: the
 * screen is told when the copy was not yet activated as this start began.
 */
class LicenseCheckResultTask(
    private val ctx: Context,
    private val onFinishedTask: () -> Unit,
    private val wasActivated: Boolean
) {
    fun run() {
        if (!wasActivated && LicenseHelper.isLicensed(ctx)) onFinishedTask()
    }
}
