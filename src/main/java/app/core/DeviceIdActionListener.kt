/*
 * Handles a click in one of two ways, chosen by which public constructor built the listener: it
 * either copies the device ID to the clipboard with a toast, or shows a dialog of two WhatsApp
 * contacts that opens a prefilled licensing request. Both public constructors feed the private one
 * and differ only in argument order.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertBuilder
import com.yourname.qaqaccounting.ui.security.DeviceProfileActivity
import java.net.URLEncoder
import java.util.Locale

// mode 0 copies the device ID to the clipboard, mode 1 requests licensing over WhatsApp
class DeviceIdActionListener private constructor(
    private val mode: Int,
    private val activity: DeviceProfileActivity,
    private val deviceId: String
) : View.OnClickListener {

    /**
     * Argument order (activity, deviceId) fixes the mode to 0; the swapped order below fixes it to
     * 1.
     */
    constructor(activity: DeviceProfileActivity, deviceId: String) : this(0, activity, deviceId)

    constructor(deviceId: String, activity: DeviceProfileActivity) : this(1, activity, deviceId)

    override fun onClick(v: View?) {
        // Only 0 is matched exactly, so any other mode value falls to the else branch.
        when (mode) {
            0 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Device ID", deviceId)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "تم نسخ كود الجهاز بنجاح: $deviceId 📋", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Locale.ROOT keeps the result the same on every device language, so a Turkish
                // locale does not turn i into a dotted capital.
                val upperDeviceId = deviceId.uppercase(Locale.ROOT)
                val licenseMessage = "مرحباً، أود اعتماد وترخيص نسختي لنظام المحاسب بلاس (QAQ Accounting ERP) من السيرفر.\nمعرف جهازي:\n" + upperDeviceId
                val whatsappOptions = arrayOf<CharSequence>(
                    "💬 واتساب: 770000001 (+967770000001)",
                    "💬 واتساب: 770000002 (+967770000002)"
                )
                val builder = AlertBuilder(activity)
                builder.setTitle("طلب الترخيص والاعتماد عبر واتساب 💬")
                // which is the tapped row index: 0 picks the first number and any other index
                // picks the second, so this must follow the order of whatsappOptions.
                builder.setItems(whatsappOptions) { _, which ->
                    val phone = if (which == 0) "967770000001" else "967770000002"
                    val encodedMsg = URLEncoder.encode(licenseMessage, "UTF-8")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=$phone&text=$encodedMsg".toUri()))
                }
                builder.setNegativeButton("إلغاء", null)
                builder.show()
            }
        }
    }
}
