/*
 * Prints a report bitmap to a Bluetooth device off the main thread, then shows a toast reporting
 * success or printer-connection failure.
 */
package app.core

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.widget.Toast

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun printReport(
    device: BluetoothDevice,
    bitmap: Bitmap,
    activity: ComprehensiveReportDetailActivity
) {
    // The print task is invoked directly in the IO scope, and its result is cast to Boolean.
    val success = withContext(Dispatchers.IO) { BluetoothPrintTask(device, bitmap, null).invoke(this, null) as Boolean }
    android.widget.Toast.makeText(
        activity,
        if (success) "تمت طباعة التقرير بنجاح ✅" else "فشل الاتصال بالطابعة",
        android.widget.Toast.LENGTH_SHORT
    ).show()
}
