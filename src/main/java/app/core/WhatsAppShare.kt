/*
 * Composes customer messages and sends them by SMS or a WhatsApp client. It also posts transaction
 * notifications and grants URI read access to the apps that resolve an intent. Phone numbers are
 * normalized against the country dial code saved in the AccountingStore settings preferences,
 * which are read again on every call, so the object keeps no state of its own. sendWhatsAppMessage
 * gets its number from normalizePhone and its target package from getPreferredWhatsAppPackage,
 * which can scan devices with findInstalledWhatsApps, which walks the whatsappApps table. The
 * invoice and voucher builders only return Arabic text: they format amounts with Western digits
 * and turn the balance sign into wording. The launching and notifying methods catch exceptions
 * themselves, so a failure never reaches the caller.
 */
package app.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.qaq.account.R
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object WhatsAppShare {

    /**
     * Ordered map from package name to a fallback display label. findInstalledWhatsApps checks the
     * packages in this order, so earlier entries come first in its result, and every firstOrNull
     * over that result prefers them.
     */
    val whatsappApps = linkedMapOf(
        "com.whatsapp" to "واتساب الرسمي (الأخضر)",
        "com.whatsapp.w4b" to "واتساب للأعمال (WhatsApp Business)",
        "com.gbwhatsapp" to "جي بي واتساب (GBWhatsApp)",
        "com.obwhatsapp" to "واتساب عمر العنابي (OBWhatsApp)",
        "com.ob2whatsapp" to "واتساب عمر الوردي (OB2WhatsApp)",
        "com.ob3whatsapp" to "واتساب عمر الأزرق (OB3WhatsApp)",
        "com.ob4whatsapp" to "واتساب عمر الأخضر (OB4WhatsApp)",
        "com.ob5whatsapp" to "واتساب عمر الذهبي (OB5WhatsApp)",
        "com.ob6whatsapp" to "واتساب عمر (OB6WhatsApp)",
        "com.whatsapp.plus" to "واتساب بلس (WhatsApp Plus)",
        "com.yowhatsapp" to "يو واتساب (YoWhatsApp)",
        "com.whatsapp.gold" to "واتساب الذهبي (WhatsApp Gold)",
        "com.fmwhatsapp" to "إف إم واتساب (FMWhatsApp)",
        "com.aero" to "إيرو واتساب (Aero WhatsApp)"
    )

    /**
     * يفتح تطبيق الرسائل النصية (SMS) مع رقم الهاتف والرسالة جاهزة
     */
    fun sendSms(context: Context, phoneNumber: String, message: String) {
        // Digits go through LicenseHelper.normalizeDigits, and plus signs, spaces and dashes are
        // dropped. Because the "+" is removed here, the COUNTRY_MATCH branch below checks the raw
        // phoneNumber to see whether the user typed an international prefix.
        var normalized = LicenseHelper.normalizeDigits(phoneNumber).replace("+", "").replace(" ", "").replace("-", "").trim()
        // The sms_prefix_mode setting decides whether the number is sent in local form with a
        // leading zero, in international digits, or with the country part stripped. A blank input
        // skips all of this and yields an empty string.
        var smsPhone = if (!normalized.isBlank()) {
            // Dial code digits without "+", used for prefix matching. It falls back to "967" when
            // the setting is missing or blank.
            var regex =
                AccountingStore.getSettingsPreferences(context).getString("country_dial_code", "+967")
                    ?.replace("+", "")
                    ?.trim() ?: "967"
            if (regex.isBlank()) regex = "967"

            val pref = AccountingStore.getSettingsPreferences(context).getString("sms_prefix_mode", "EMPTY") ?: "EMPTY"
            // ZERO mode, with code 967: "967771234567" becomes "0771234567", "771234567" becomes
            // "0771234567", and a number already starting with "0" is kept as is.
            if (pref == "ZERO") {
                if (normalized.startsWith(regex, false)) {
                    normalized = "0" + normalized.removePrefix(regex)
                } else if (!normalized.startsWith("0", false)) {
                    normalized = "0" + normalized
                }
            } else if (pref == "COUNTRY_MATCH") {
                if (normalized.startsWith("00", false)) {
                    normalized = normalized.removePrefix("00")
                } else if (normalized.startsWith("0", false)) {
                    normalized = regex + normalized.removePrefix("0")
                } else if (!normalized.startsWith(regex, false) && !phoneNumber.trim().startsWith("+")) {
                    normalized = regex + normalized
                }
            } else {
                if (normalized.startsWith("00" + regex, false)) {
                    normalized = normalized.removePrefix("00" + regex)
                } else if (normalized.startsWith(regex, false) && normalized.length > regex.length + 6) {
                    normalized = normalized.removePrefix(regex)
                } else if (normalized.startsWith("0", false)) {
                    normalized = normalized.removePrefix("0")
                }
            }
            normalized
        } else {
            ""
        }

        // The prefix rules can empty the number, e.g. "00" in COUNTRY_MATCH mode or "0" in the
        // default mode. In that case the number is rebuilt with normalizePhone's international
        // form. A blank input stays blank, and nothing is launched.
        if (smsPhone.isBlank()) {
            smsPhone = normalizePhone(context, phoneNumber)
        }
        if (smsPhone.isBlank()) return
        
        try {
            // ACTION_SENDTO with an smsto URI is answered only by messaging apps, and the sms_body
            // extra prefills the text. FLAG_ACTIVITY_NEW_TASK is needed because the context may
            // not be an Activity.
            val uri = Uri.parse("smsto:$smsPhone")
            val smsIntent = Intent(Intent.ACTION_SENDTO, uri).apply {
                putExtra("sms_body", message)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(smsIntent)
        } catch (e: Exception) {
            // Runs when no app handles SENDTO. It falls back to the legacy SMS MIME type, passing
            // the number in the address extra. If that also fails, the call ends silently.
            try {
                val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
                    type = "vnd.android-dir/mms-sms"
                    putExtra("address", smsPhone)
                    putExtra("sms_body", message)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(fallbackIntent)
            } catch (ex: Exception) {
                // Ignore
            }
        }
    }

    /**
     * يبحث عن جميع تطبيقات واتساب المثبتة على جهاز العميل
     */
    fun findInstalledWhatsApps(context: Context): ArrayList<Pair<String, String>> {
        val pm = context.packageManager
        val installedApps = ArrayList<Pair<String, String>>()
        // Shared across both passes, so a package found in the first pass is not added again by
        // the second.
        val addedPackages = LinkedHashSet<String>()

        // 1. البحث عن التطبيقات المعروفة في قائمتنا الأساسية
        for ((pkg, defaultLabel) in whatsappApps) {
            var finalLabel = defaultLabel
            try {
                // getApplicationInfo throws when the package is not installed. The catch below
                // treats that as absence and moves to the next entry.
                val appInfo = pm.getApplicationInfo(pkg, 0)
                
                // The label the system reports wins over the table label. The table label is used
                // only when the reported one is blank.
                val label = pm.getApplicationLabel(appInfo).toString()
                if (!label.isBlank()) {
                    finalLabel = label
                }
                
                if (addedPackages.add(pkg)) {
                    installedApps.add(pkg to finalLabel)
                }
            } catch (e: Exception) {
                // التطبيق غير مثبت
            }
        }

        // 2. البحث الديناميكي عن أي تطبيق آخر مثبت يحتوي على Intent واتساب (مثل GBWhatsApp النسخ المعدلة)
        try {
            val checkIntent = Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send"))
            val resolveInfos = pm.queryIntentActivities(checkIntent, 0)
            for (info in resolveInfos) {
                val pkg = info.activityInfo?.packageName ?: continue
                if (addedPackages.add(pkg)) {
                    var label = info.loadLabel(pm).toString()
                    if (label.isBlank()) {
                        label = pkg
                    }
                    // التأكد من أنه فعلا واتساب نسخة
                    if (label.contains("whatsapp", true) || 
                        label.contains("واتساب", false) || 
                        pkg.contains("whatsapp", true)) {
                        installedApps.add(pkg to label)
                    }
                }
            }
        } catch (e: Exception) {
        }

        return installedApps
    }

    fun showTransactionNotification(context: Context, title: String, message: String, accountId: Int = 0, accountName: String = "", docNumber: String = "") {
        try {
            // The setting defaults to true, so notifications are shown unless the user has turned
            // them off.
            if (!AccountingStore.getSettingsPreferences(context).getBoolean("enable_transaction_posting_notifications", true)) {
                return
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from Android O. Creating the channel with the same
            // id on every call does not duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("qaq_transactions_alerts", "إشعارات الحركات المالية", NotificationManager.IMPORTANCE_DEFAULT)
                manager.createNotificationChannel(channel)
            }

            // شعار التطبيق، ثم أيقونة المشغل إن تعذر تحميله
            val bitmap: Bitmap? = try {
                // decodeResource returns null when it cannot decode the logo, so the elvis falls
                // back to the launcher icon. An exception gets one more try with that icon, and
                // otherwise the notification has no large icon.
                BitmapFactory.decodeResource(context.resources, R.drawable.app_logo_almohaseb)
                    ?: BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            } catch (e: Exception) {
                try {
                    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                } catch (ex: Exception) {
                    null
                }
            }

            // A positive accountId opens that account's statement, with the name and document
            // number passed only when they are non-blank. The default of 0 opens the daily
            // transactions screen instead.
            val tapIntent = if (accountId > 0) {
                Intent(context, AccountStatementActivity::class.java).apply {
                    putExtra("ACCOUNT_ID", accountId)
                    if (!accountName.isBlank()) {
                        putExtra("ACCOUNT_NAME", accountName)
                    }
                    if (!docNumber.isBlank()) {
                        putExtra("SEARCH_QUERY", docNumber)
                    }
                    // CLEAR_TOP brings an existing instance of the screen to the front instead of
                    // stacking a copy. NEW_TASK allows starting from a non-Activity context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            } else {
                Intent(context, DailyTransactionsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }

            // The request code comes from the current time, from 0 to 99999. Notifications posted
            // at different times therefore get separate PendingIntents, and FLAG_UPDATE_CURRENT
            // does not overwrite the extras of an earlier one. FLAG_IMMUTABLE is required when
            // targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                context, 
                (System.currentTimeMillis() % 100000).toInt(), 
                tapIntent, 
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(context, "qaq_transactions_alerts")
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

            if (bitmap != null) {
                builder.setLargeIcon(bitmap)
            }

            // A time-based id gives each notification its own slot, so new ones stack instead of
            // replacing the previous one.
            manager.notify(System.currentTimeMillis().toInt(), builder.build())
        } catch (e: Exception) {
        }
    }

    /**
     * يحوّل الرقم إلى الصيغة الدولية بإضافة رمز الدولة المحفوظ عند الحاجة
     */
    fun normalizePhone(context: Context, rawPhone: String): String {
        var countryCode = "967"
        // Same cleanup as in sendSms. A blank result returns "" right away, and callers treat that
        // as having no number.
        var cleaned = LicenseHelper.normalizeDigits(rawPhone).replace("+", "").replace(" ", "").replace("-", "").trim()
        if (cleaned.isBlank()) return ""

        // Only one prefix is removed: the international "00" or, failing that, a single trunk "0".
        if (cleaned.startsWith("00", false)) {
            cleaned = cleaned.substring(2)
        } else if (cleaned.startsWith("0", false)) {
            cleaned = cleaned.substring(1)
        }

        try {
            // The saved dial code replaces the default 967 only when it is non-blank. A failure
            // while reading the settings keeps the default.
            val savedCode = AccountingStore.getSettingsPreferences(context).getString("country_dial_code", "+967")
            val code = (savedCode ?: "+967").replace("+", "").trim()
            if (!code.isBlank()) {
                countryCode = code
            }
        } catch (e: Exception) {}

        // The code is prepended only to numbers of at most 9 digits that do not already start with
        // it. With 967, "0771234567" becomes "771234567" and then "967771234567", while
        // "00966501234567" becomes "966501234567" and is kept as is.
        return if (!cleaned.startsWith(countryCode, false) && cleaned.length <= 9) countryCode + cleaned else cleaned
    }

    /**
     * يحدد حزمة واتساب المفضلة حسب الإعدادات، أو null لعرض قائمة الاختيار
     */
    fun getPreferredWhatsAppPackage(context: Context): String? {
        val pm = context.packageManager
        // whatsapp_client_type selects the branch, and any value other than the three handled ones
        // falls through to the default search at the end.
        val clientType = AccountingStore.getSettingsPreferences(context).getString("whatsapp_client_type", "OFFICIAL") ?: "OFFICIAL"
        when (clientType) {
            "OTHER" -> {
                // A stored CHOOSER value returns null, and sendWhatsAppMessage then shows a
                // chooser. A custom package is returned only if getPackageInfo finds it installed.
                val customPackage = AccountingStore.getSettingsPreferences(context).getString("custom_whatsapp_package", "") ?: ""
                if (!customPackage.isBlank()) {
                    if (customPackage == "CHOOSER") {
                        return null
                    }
                    try {
                        pm.getPackageInfo(customPackage, 0)
                        return customPackage
                    } catch (e: Exception) {
                    }
                }
                // Otherwise the first installed client that is neither the official app nor
                // WhatsApp Business is used, or null when there is none.
                return findInstalledWhatsApps(context)
                    .firstOrNull { it.first != "com.whatsapp" && it.first != "com.whatsapp.w4b" }
                    ?.first
            }
            "OFFICIAL" -> {
                try {
                    // Tries the official app, then Business, then the first scanned client. If
                    // none is found it still returns "com.whatsapp", so sendWhatsAppMessage's
                    // first launch fails and its fallbacks take over.
                    pm.getPackageInfo("com.whatsapp", 0)
                    return "com.whatsapp"
                } catch (e: Exception) {
                    try {
                        pm.getPackageInfo("com.whatsapp.w4b", 0)
                        return "com.whatsapp.w4b"
                    } catch (ex: Exception) {
                        return findInstalledWhatsApps(context).firstOrNull()?.first ?: "com.whatsapp"
                    }
                }
            }
            "BUSINESS" -> {
                try {
                    // Same search as OFFICIAL, but Business is tried first and is also the final
                    // default.
                    pm.getPackageInfo("com.whatsapp.w4b", 0)
                    return "com.whatsapp.w4b"
                } catch (e: Exception) {
                    try {
                        pm.getPackageInfo("com.whatsapp", 0)
                        return "com.whatsapp"
                    } catch (ex: Exception) {
                        return findInstalledWhatsApps(context).firstOrNull()?.first ?: "com.whatsapp.w4b"
                    }
                }
            }
        }
        // For an unknown setting: official app, then Business, then the first scanned client. Only
        // this path can return null for an unknown type when nothing is installed.
        try {
            pm.getPackageInfo("com.whatsapp", 0)
            return "com.whatsapp"
        } catch (e: Exception) {
            try {
                pm.getPackageInfo("com.whatsapp.w4b", 0)
            } catch (ex: Exception) {
                return findInstalledWhatsApps(context).firstOrNull()?.first
            }
        }
        return "com.whatsapp.w4b"
    }

    /**
     * يرسل الرسالة عبر واتساب، ثم عبر رابط whatsapp://، ثم عبر أي تطبيق مشاركة
     */
    fun sendWhatsAppMessage(context: Context, phoneNumber: String, message: String) {
        // The number and the package are resolved once and reused by every fallback attempt below.
        val phone = normalizePhone(context, phoneNumber)
        val targetPackage = getPreferredWhatsAppPackage(context)
        try {
            // First attempt: the api.whatsapp.com send link. Only the message text is URL-encoded,
            // and the phone is inserted as cleaned digits.
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(message))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // A non-null package pins the intent to that client. A null package means the user
            // picks a client from a chooser.
            if (targetPackage != null) {
                intent.setPackage(targetPackage)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (targetPackage != null) {
                context.startActivity(intent)
            } else {
                val chooser = Intent.createChooser(intent, "إرسال عبر واتساب")
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val uri = Uri.parse("whatsapp://send?phone=" + phone + "&text=" + Uri.encode(message))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (targetPackage != null) {
                    intent.setPackage(targetPackage)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (targetPackage != null) {
                    context.startActivity(intent)
                } else {
                    val chooser = Intent.createChooser(intent, "إرسال عبر واتساب")
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(chooser)
                }
            } catch (ex: Exception) {
                try {
                    // Last resort: a plain-text share to any app. The phone number is not passed,
                    // so the user must pick the recipient.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val chooser = Intent.createChooser(shareIntent, "إرسال الرسالة عبر:")
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(chooser)
                } catch (e2: Exception) {
                }
            }
        }
    }

    /**
     * يجهز نص إشعار الفاتورة مع المبلغ والرصيد
     */
    fun buildInvoiceMessage(
        storeName: String,
        customerName: String,
        invoiceNumber: String,
        invoiceType: String,
        totalAmount: Double,
        currencySymbol: String,
        itemsDescription: String,
        accountBalance: Double,
        dateStr: String,
        customFooter: String?
    ): String {
        // A blank store name falls back to a fixed app name.
        val cleanName = if (!storeName.isBlank()) storeName.trim() else "المحاسب بلاس"
        
        val enLocale = Locale.ENGLISH
        val otherSymbols = DecimalFormatSymbols(enLocale)
        val formatter = DecimalFormat("#,##0.00", otherSymbols)

        // Whole amounts print with grouping and no decimals, and fractional ones keep two
        // decimals: 1500.0 gives "1,500" and 1500.5 gives "1,500.50". The English locale keeps
        // Western digits and commas.
        val totalLong = totalAmount.toLong()
        val formattedTotal = if (totalAmount == totalLong.toDouble()) {
            String.format(enLocale, "%,d", totalLong)
        } else {
            formatter.format(totalAmount)
        }

        // The balance is shown without its sign. The sign is expressed by the choice of total line
        // below.
        val absBalance = Math.abs(accountBalance)
        val balanceLong = absBalance.toLong()
        val formattedBalance = if (absBalance == balanceLong.toDouble()) {
            String.format(enLocale, "%,d", balanceLong)
        } else {
            formatter.format(absBalance)
        }

        val cleanCurrency = currencySymbol.trim()
        // Known codes and Arabic currency names map to short symbols. Any other value is shown
        // trimmed as it was given.
        val currencyDisplay = when (cleanCurrency) {
            "YER", "YEM", "ريال يمني" -> "ر.ي"
            "SAR", "ريال سعودي" -> "ر.س"
            "USD", "دولار أمريكي" -> "$"
            "EUR", "يورو" -> "€"
            else -> currencySymbol.trim()
        }

        // A balance below -0.001 gives the line saying the total is owed to the customer, and one
        // above 0.001 the line saying the customer owes it. Anything within ±0.001 counts as
        // settled, so -250 prints 250 with the first wording.
        val totalLine = if (accountBalance < -0.001) {
            "الإجمالي لكم : " + formattedBalance + " " + currencyDisplay
        } else if (accountBalance > 0.001) {
            "الإجمالي عليكم : " + formattedBalance + " " + currencyDisplay
        } else {
            "الإجمالي : الحساب مسدد وخالص (0.00 " + currencyDisplay + ")"
        }
        // Each optional line becomes an empty string when its input is blank, so it disappears
        // from the message together with its leading newline.
        val balancesLine = if (customFooter != null && !customFooter.isBlank()) "\nأرصدة الحساب: " + customFooter else ""
        val customerLine = if (!customerName.isBlank()) "الأخ / السيد: " + customerName.trim() + "\n" else ""
        val detailsLine = if (!itemsDescription.isBlank()) "\nالتفاصيل: " + itemsDescription.trim() else ""
        val dateLine = if (!dateStr.isBlank()) "\nالتاريخ: " + dateStr else ""

        // The message starts with a newline and ends with a line of spaces. trimIndent drops that
        // first and last blank line. Since the first content line is not indented, no indentation
        // is removed from the rest.
        val message = "\nإشعار من " + cleanName + ":\n" + customerLine + "نوع العملية: " +
            invoiceType + " #" + invoiceNumber + dateLine +
            "\nالمبلغ: " + formattedTotal + " " + currencyDisplay +
            detailsLine + "\n" + totalLine + balancesLine +
            "\n        "
        
        return message.trimIndent()
    }

    /**
     * يجهز نص إشعار السند مع اتجاه المبلغ والرصيد
     */
    fun buildVoucherMessage(
        storeName: String,
        voucherType: String,
        amount: Double,
        currencySymbol: String,
        description: String,
        accountBalance: Double,
        customerName: String,
        isReceipt: Boolean?,
        customFooter: String?
    ): String {
        val cleanName = if (!storeName.isBlank()) storeName.trim() else "المحاسب بلاس"
        
        val enLocale = Locale.ENGLISH
        val otherSymbols = DecimalFormatSymbols(enLocale)
        val formatter = DecimalFormat("#,##0.00", otherSymbols)

        // Same whole-number and two-decimal formatting as in buildInvoiceMessage.
        val amountLong = amount.toLong()
        val formattedAmount = if (amount == amountLong.toDouble()) {
            String.format(enLocale, "%,d", amountLong)
        } else {
            formatter.format(amount)
        }

        val absBalance = Math.abs(accountBalance)
        val balanceLong = absBalance.toLong()
        val formattedBalance = if (absBalance == balanceLong.toDouble()) {
            String.format(enLocale, "%,d", balanceLong)
        } else {
            formatter.format(absBalance)
        }

        val cleanCurrency = currencySymbol.trim()
        val currencyDisplay = when (cleanCurrency) {
            "YER", "YEM", "ريال يمني" -> "ر.ي"
            "SAR", "ريال سعودي" -> "ر.س"
            "USD", "دولار أمريكي" -> "$"
            "EUR", "يورو" -> "€"
            else -> currencySymbol.trim()
        }

        // اتجاه المبلغ: من isReceipt إن وُجد، وإلا من نوع السند
        val directionText = when {
            isReceipt != null -> if (isReceipt) "لكم مبلغ وقدره" else "عـليكم مبلغ وقدره"
            // When isReceipt is null, the wording comes from substring checks on voucherType in
            // this order, and the first match wins. The explicit له and عليه markers are checked
            // before the keyword lists, and an unmatched type defaults to the customer owing.
            voucherType.contains("له", false) -> "لكم مبلغ وقدره"
            voucherType.contains("عليه", false) -> "عـليكم مبلغ وقدره"
            voucherType.contains("قبض", false) ||
                voucherType.contains("توريد", false) ||
                voucherType.contains("سداد", false) ||
                voucherType.contains("دائن", false) -> "لكم مبلغ وقدره"
            voucherType.contains("صرف", false) ||
                voucherType.contains("قيد", false) ||
                voucherType.contains("مدين", false) -> "عـليكم مبلغ وقدره"
            else -> "عـليكم مبلغ وقدره"
        }

        // Same sign thresholds and wording as the invoice total line.
        val totalLine = if (accountBalance < -0.001) {
            "الإجمالي لكم : " + formattedBalance + " " + currencyDisplay
        } else if (accountBalance > 0.001) {
            "الإجمالي عليكم : " + formattedBalance + " " + currencyDisplay
        } else {
            "الإجمالي : الحساب مسدد وخالص (0.00 " + currencyDisplay + ")"
        }
        val balancesLine = if (customFooter != null && !customFooter.isBlank()) "\nأرصدة الحساب: " + customFooter else ""

        // إزالة بادئات أنواع السندات من البيان
        val strippedDescription = description.trim()
            .removePrefix("سند قيد (عليه) - ")
            .removePrefix("سند قبض (له) - ")
            .removePrefix("سند قيد - ")
            .removePrefix("سند قبض - ")
            .trim()
        // Known voucher prefixes are stripped one after another, each only when it sits at the
        // start. A description that ends up blank is replaced with a generic label.
        val cleanDescription = if (strippedDescription.isBlank()) "قيد حساب" else strippedDescription

        // The same leading newline and trailing space line as the invoice message, both removed by
        // trimIndent.
        val message = "\nإشعار من " + cleanName + ":\n" + directionText + ": " +
            formattedAmount + " " + currencyDisplay + "\nمقابل: " +
            cleanDescription + "\n" + totalLine + balancesLine +
            "\n        "
        
        return message.trimIndent()
    }

    /**
     * Gives FLAG_GRANT_READ_URI_PERMISSION on the URI to the package of every activity that
     * resolves intent with MATCH_DEFAULT_ONLY. Any app the user picks can then read the content,
     * and errors are swallowed.
     */
    fun grantUriToHandlers(context: Context, intent: Intent, uri: Uri) {
        try {
            val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (info in resInfoList) {
                val packageName = info.activityInfo?.packageName ?: continue
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } catch (e: Exception) {
        }
    }
}
