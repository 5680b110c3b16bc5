/*
 * Shows a sending toast, then runs a BluetoothPrintTask's body on the IO dispatcher, then reports
 * success or failure with a second toast on the activity.
 */
package app.core

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.widget.Toast
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun printInvoice(activity: InvoiceActivity, device: BluetoothDevice, bitmap: Bitmap) {
    Toast.makeText(activity, "جاري إرسال الفاتورة للطابعة البلوتوث...", Toast.LENGTH_SHORT).show()

    val isSuccess = withContext(Dispatchers.IO) {
        // The result is cast to Boolean, so the task body must return one or the cast throws.
        BluetoothPrintTask(device, bitmap, null).invokeSuspend(Unit) as Boolean
    }

    if (isSuccess) {
        Toast.makeText(activity, "تمت طباعة الإيصال الحراري بنجاح ✅", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(activity, "فشل الاتصال بالطابعة، تأكد من تشغيلها والاقتران", Toast.LENGTH_LONG).show()
    }
}
