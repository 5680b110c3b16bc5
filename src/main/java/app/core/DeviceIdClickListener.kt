/*
 * Gives the user the device id, either by copying it to the clipboard or by sending it in a
 * licensing request message. The private constructor stores a mode flag, and the two public
 * constructors, told apart only by argument order, fix it at 0 or 1 for onClick to branch on.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import java.util.Locale

class DeviceIdClickListener private constructor(
    private val mode: Int,
    private val context: Context,
    private val deviceId: String
) : View.OnClickListener {

    /** Copies the device id to the clipboard when clicked. */
    constructor(context: Context, deviceId: String) : this(0, context, deviceId)

    /** Sends the device id over WhatsApp when clicked, or through a share chooser when that fails. */
    constructor(deviceId: String, context: Context) : this(1, context, deviceId)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Uppercasing with Locale.US keeps the id the same whatever the device language,
                // so a letter such as i never takes a locale-specific form.
                val clip = ClipData.newPlainText("QAQ Device ID", deviceId.uppercase(Locale.US))
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "تم نسخ معرف الجهاز بنجاح 📋", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val message = "مرحباً، أود اعتماد وترخيص نسختي لنظام QAQ Accounting ERP من السيرفر.\nمعرف جهازي:\n${deviceId.uppercase(Locale.US)}"
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The message is URL-encoded so its newlines and Arabic text survive in the
                    // query. Any exception from starting the activity, such as no app for the
                    // link, falls through to the plain-text share chooser.
                    intent.data = Uri.parse("https://api.whatsapp.com/send?text=" + Uri.encode(message))
                    context.startActivity(intent)
                } catch (_: Exception) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                    context.startActivity(Intent.createChooser(shareIntent, "مشاركة معرف الجهاز عبر:"))
                }
            }
        }
    }
}
