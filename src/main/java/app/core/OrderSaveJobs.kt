package app.core

import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog

/**
 * After an order is saved (main thread): confirms it, sends the order summary to the party's
 * WhatsApp when asked to, and closes the dialog.
 */
class WhatsAppShareJob(
    private val isUpdate: Boolean,
    private val dialog: OrderDetailsDialog,
    private val shouldSendWhatsApp: Boolean,
    private val shareText: String
) {
    fun run() {
        val context = dialog.requireContext()
        Toast.makeText(context, if (isUpdate) "تم تحديث الطلبية ✅" else "تم حفظ الطلبية ✅", Toast.LENGTH_SHORT).show()
        if (shouldSendWhatsApp) {
            WhatsAppShare.sendWhatsAppMessage(context, dialog.accountPhone, shareText)
        }
        dialog.dismiss()
    }
}

/** A failed order save: the two buttons work again and the error is shown. */
class ErrorNotifyJob(
    private val btnAddToSafe: MaterialButton,
    private val btnWhatsApp: MaterialButton,
    private val dialog: OrderDetailsDialog,
    private val error: Exception
) {
    fun run() {
        btnAddToSafe.isEnabled = true
        btnWhatsApp.isEnabled = true
        Toast.makeText(dialog.requireContext(), "تعذر حفظ الطلبية: " + error.message, Toast.LENGTH_LONG).show()
    }
}
