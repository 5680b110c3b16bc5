package app.core

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.widget.Toast
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sends the rendered stock-alerts report to the chosen Bluetooth printer, launched in the stock
 * alerts screen's lifecycle scope. The send runs on IO; the toast after it on the screen's thread.
 */
class StockAlertPrintTask(
    private val device: BluetoothDevice,
    private val bitmap: Bitmap,
    private val activity: StockAlertsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val success = withContext(Dispatchers.IO) {
            BluetoothPrintTask(device, bitmap, null).invokeSuspend(Unit) as Boolean
        }
        Toast.makeText(
            activity,
            if (success) "تمت طباعة التقرير بنجاح ✅" else "فشل الاتصال بالطابعة",
            Toast.LENGTH_SHORT
        ).show()
    }
}
