/*
 * Sends a support ticket on the IO dispatcher, then reports the outcome in a dialog on the support
 * sheet. On success, confirming closes both the dialog and the sheet. On failure, the user may
 * open a WhatsApp chat prefilled with the contact details, device ID, version and message. Views
 * are touched only while the sheet is still attached.
 */
package app.core

import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertBuilder
import com.yourname.qaqaccounting.ui.support.CustomerSupportBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CustomerSupportBottomSheet.submitSupportTicket(
    ticketSubject: String,
    ticketMessage: String,
    userName: String,
    userEmail: String,
    userPhone: String,
    deviceId: String,
    appVersion: String
) {
    val isSuccess = withContext(Dispatchers.IO) {
        // SendSupportTicket is built and then invoked at once; its Boolean result becomes
        // isSuccess.
        SendSupportTicket(this@submitSupportTicket, deviceId, userName, userEmail, userPhone, ticketSubject, ticketMessage, appVersion)()
    }

    // The request may outlast the sheet, and requireContext would throw once it is detached.
    if (isAdded) {
        // Runs for both outcomes.
        btnSendTicket.isEnabled = true
        pbSendingTicket.visibility = View.GONE

        if (isSuccess) {
            // Scenario 1: Immediate routing success (Sent straight to Admin Panel)
            AlertBuilder(requireContext()).apply {
                setTitle("تم الإرسال بنجاح 🚀")
                setMessage("وصلت رسالتك فوراً إلى لوحة تحكم الإدارة، وسيقوم فريق الدعم الفني بالاطلاع عليها وخدمتك بأسرع وقت.")
                setPositiveButton("حسناً") { dialog, _ -> dialog.dismiss(); dismiss() }
                show()
            }
        } else {
            // Scenario 2: Connection failure (Local fallback to WhatsApp)
            AlertBuilder(requireContext()).apply {
                setTitle("تنبيه اتصال السيرفر ⚠️")
                setMessage("تعذر الاتصال المباشر بلوحة التحكم عبر الإنترنت الآن. هل ترغب في تحويل الرسالة إلى واتساب فريق الدعم الفني مباشرة؟")
                setPositiveButton("إرسال عبر واتساب") { _, _ ->
                    val whatsappMessage = "*تذكرة دعم جديدة من برنامج بلاس للمحاسبة* 🛒\n\n*البريد:* $userEmail\n*الجوال:* $userPhone\n*رقم الجهاز:* $deviceId\n*النسخة:* $appVersion\n\n*الرسالة:* $ticketMessage"
                    // Strips plus signs, spaces and dashes, so "+967 77-12" becomes "9677712".
                    val cleanPhone = userPhone.trim().replace("+", "").replace(" ", "").replace("-", "")
                    // An empty result, or one equal to the fixed literal, falls back to the
                    // built-in number.
                    val targetPhone = if (cleanPhone.isEmpty() || cleanPhone == "غير مسجل هاتف") "967770000001" else cleanPhone
                    val encodedMsg = java.net.URLEncoder.encode(whatsappMessage, "UTF-8")
                    val intent = Intent(Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=$targetPhone&text=$encodedMsg".toUri())
                    // Targets the WhatsApp app directly; if starting it throws, clearing the
                    // package lets any handler of the https link open it.
                    intent.setPackage("com.whatsapp")
                    try {
                        startActivity(intent)
                    } catch (_: Exception) {
                        intent.setPackage(null)
                        startActivity(intent)
                    }
                    dismiss()
                }
                setNegativeButton("إلغاء", null)
                show()
            }
        }
    }
}
