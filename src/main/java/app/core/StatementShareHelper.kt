/*
 * Gathers several features that share one Context: a cached flag-override config, a background
 * initializer, invoice classification of statement rows, PDF building and PDF sharing. loadConfig
 * reads the overrides file only while ConfigCache.cached is null, under the ConfigCache class
 * lock, and stores the result there. The two build methods hand this helper to the PDF builders,
 * which read its context through getContext. shareStatementPdf then sends the returned uri, trying
 * a preferred package or a titled chooser first and ending in a generic chooser when that attempt
 * throws.
 */
package app.core

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.collection.SimpleArrayMap
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatementShareHelper @JvmOverloads constructor(private val context: Context) : ConfigProvider, ConfigMarker {

    // Any mode other than 1 keeps the application context.
    constructor(context: Context, mode: Int) : this(if (mode != 1) context.applicationContext else context)

    companion object {
        /** The context the helper was made with (read by the PDF builders). */
        @JvmStatic
        fun getContext(helper: StatementShareHelper): Context = helper.context
    }

    /**
     * Returns the cached flag overrides, reading them from the hermetic overrides file on eng/userdebug builds
     * signed with dev or test keys the first time.
     */
    override fun loadConfig(): Any =
        synchronized(ConfigCache::class.java) {
            // Checked and filled under the class lock, so concurrent first calls read the file
            // once.
            ConfigCache.cached
                ?: run {
                    val result =
                        if (
                            (Build.TYPE == "eng" || Build.TYPE == "userdebug") && (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys"))
                        ) {
                            loadOverrides(context)
                        } else {
                            AbsentConfig.INSTANCE
                        }
                    // The absent result is cached too, so on other builds the Build checks run
                    // only on the first call; this method never clears the cache.
                    result.also { ConfigCache.cached = it }
                }
        }

    /**
     * Yields PresentOptional of FlagOverrides, keyed by package and then by user, when the file
     * exists, else AbsentConfig; an unreadable file throws instead.
     */
    private fun loadOverrides(context: Context): BaseOptional {
        // Device-protected storage is available before the first unlock; a context already in it
        // is reused as is.
        val dpsContext =
            if (context.isDeviceProtectedStorage) context else context.createDeviceProtectedStorageContext()
        // Only the policy saved here, from before any change, is restored in the finally block,
        // which undoes both the read and the write allowances.
        val originalPolicy = StrictMode.allowThreadDiskReads()
        return try {
            // getDir creates the directory when it is missing, which is a disk write.
            StrictMode.allowThreadDiskWrites()
            val file =
                try {
                    // A RuntimeException here counts as no file.
                    File(dpsContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                } catch (e: RuntimeException) {
                    null
                }
            val source = if (file != null && file.exists()) PresentOptional(file) else AbsentConfig.INSTANCE
            if (source.isPresent()) {
                val overrides = source.get() as File
                val map = SimpleArrayMap<String, SimpleArrayMap<String, String>>()
                try {
                    BufferedReader(InputStreamReader(FileInputStream(overrides))).use { reader ->
                        val overrideSegments: MutableMap<String, String> = HashMap()
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            // limit = 3 keeps spaces inside the third field: "pkg u%20a x y" gives
                            // pkg, u%20a and "x y"; lines with fewer than three fields are
                            // skipped.
                            val values = line!!.split(" ", limit = 3)
                            if (values.size != 3) continue
                            val packageName = String(values[0].toCharArray())
                            // The user field is percent-decoded on every line; only the third
                            // field's decode is memoized.
                            val user = Uri.decode(String(values[1].toCharArray()))
                            val k3 = values[2]
                            // overrideSegments memoizes decodes by raw text for this one read; a
                            // decoded value of 1024 chars or more is stored only when decode
                            // returned the same instance, otherwise it is decoded again on each
                            // repeat.
                            val flag =
                                overrideSegments[k3]
                                    ?: run {
                                        val tmp = String(values[2].toCharArray())
                                        val tmp2 = Uri.decode(tmp)
                                        if (tmp2.length < 1024 || tmp2 === tmp) {
                                            overrideSegments[tmp] = tmp2
                                        }
                                        tmp2
                                    }
                            // Entries group by package name; a later line with the same package
                            // and user replaces the earlier value.
                            if (!map.containsKey(packageName)) {
                                map.put(packageName, SimpleArrayMap())
                            }
                            map.getOrDefault(packageName, null)!!.put(user, flag)
                        }
                    }
                } catch (thrown: IOException) {
                    // The exception leaves loadConfig before the cache is set, so the next call
                    // tries the file again; the finally block still restores the policy.
                    throw RuntimeException(thrown)
                }
                PresentOptional(FlagOverrides(map))
            } else {
                AbsentConfig.INSTANCE
            }
        } finally {
            StrictMode.setThreadPolicy(originalPolicy)
        }
    }

    /** Runs the initialization task on a single background thread that stops after 15 idle seconds. */
    override fun initialize(sq: InitCallback) {
        val d = PriorityThreadFactory("EmojiCompatInitializer")
        // Core size 0, maximum 1 and an unbounded deque mean tasks queue behind a single worker
        // instead of being rejected.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), d)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(InitializeTask(this, sq, executor, 8))
    }

    /** Tells whether a statement row is an invoice rather than a voucher or a journal entry. */
    fun isInvoiceEntry(row: StatementRow): Boolean {
        val category = row.entryType.trim()
        val description = (row.lineDescription ?: "").trim()
        // Lowercasing with Locale.ROOT makes "INV-12" and "inv-12" match the same prefixes on any
        // device locale.
        val reference = row.documentNumber.trim().lowercase(Locale.ROOT)
        // Exclusions run first and win: a category with the voucher or journal keyword and
        // reference "INV-5" still returns false.
        if (category.contains("سند") || category.contains("قيد") ||
            reference.startsWith("vou") || reference.startsWith("vch") ||
            reference.startsWith("#vou") || reference.startsWith("#vch")
        ) {
            return false
        }
        // Any single positive marker in category or reference is enough.
        if (category.contains("فاتورة") || category.contains("فاتوره") ||
            category.contains("invoice", ignoreCase = true) ||
            reference.startsWith("inv") || reference.startsWith("#inv") ||
            reference.contains("فاتورة") ||
            category == "ح.ب.آجل" || category.contains("آجل")
        ) {
            return true
        }
        // The description is consulted only when category and reference decided nothing; a null
        // description became an empty string and so never matches.
        if (description.startsWith("فاتورة") || description.startsWith("فاتوره")) {
            return !(description.startsWith("سداد") || description.startsWith("دفعة") ||
                description.startsWith("توريد") || description.startsWith("قبض") ||
                description.startsWith("حوالة"))
        }
        // Rows with no marker at all count as non-invoices.
        return false
    }

    /** Builds the statement PDF on the IO dispatcher. */
    @JvmName("build_statement")
    suspend fun buildStatement(
        account: AccountEntity,
        rows: List<StatementRow>,
        shopName: String?,
        images: List<Pair<android.graphics.Bitmap, String>>,
    ): Result<Uri> =
        withContext(Dispatchers.IO) {
            AccountStatementPdf2(shopName, this@StatementShareHelper, rows, account, images, null).generate()
        }

    /** Builds the summary statement PDF on the IO dispatcher. */
    suspend fun buildStatementSummary(
        account: AccountEntity,
        rows: List<StatementRow>,
        shopName: String?,
    ): Result<Uri> =
        withContext(Dispatchers.IO) {
            // Unlike AccountStatementPdf2, this builder takes account before rows and gets no
            // images.
            AccountStatementPdf(shopName, this@StatementShareHelper, account, rows, null).generate()
        }

    /**
     * Builds the greeting, scope line and disclaimer text, attaches the PDF to an ACTION_SEND
     * intent, then tries the preferred package or a titled chooser before a last generic chooser.
     */
    fun shareStatementPdf(pdfUri: Uri, phoneNumber: String?, includeInvoiceScope: Boolean) {
        val defaultNote =
            "تنبيه هام: يُعتبر كشف الحساب هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه."
        // A missing key yields defaultNote even for invoice scope; only a stored blank value
        // selects the invoice-scope note below.
        val disclaimer =
            AccountingStore.getSettingsPreferences(context).getString("note_bottom_statement", defaultNote) ?: defaultNote
        val sep = "\n\n"
        val shareText = buildString {
            append("السلام عليكم ورحمة الله،\n")
            append("مرفق لكم ")
            append(
                if (includeInvoiceScope) {
                    "كشف حساب الفواتير والسندات المعتمد والموثق (شامل صور الفواتير والسندات)"
                } else {
                    "كشف الحساب المعتمد والموثق"
                }
            )
            append(".$sep")
            append("\u26a0\ufe0f ").append(
                if (disclaimer.isBlank()) {
                    if (includeInvoiceScope) {
                        "تنبيه هام: يُعتبر كشف حساب الفواتير والسندات هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه."
                    } else {
                        defaultNote
                    }
                } else disclaimer
            )
            append("$sep")
            append("شاكرين حسن تعاملكم معنا ✨")
        }

        // A null or blank phone gives an empty string, which skips the jid extra below.
        val normalizedPhone =
            if (phoneNumber != null && !phoneNumber.isBlank()) WhatsAppShare.normalizePhone(context, phoneNumber) else ""
        val whatsappPackage = WhatsAppShare.getPreferredWhatsAppPackage(context)

        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, pdfUri)
                putExtra(Intent.EXTRA_TEXT, shareText)
                // The ClipData carries the uri so the grant flags below apply to it for whichever
                // app receives the intent.
                clipData = ClipData.newRawUri("statement_pdf", pdfUri)
                if (!normalizedPhone.isBlank()) {
                    putExtra("jid", "$normalizedPhone@s.whatsapp.net")
                }
                if (whatsappPackage != null) {
                    `package` = whatsappPackage
                }
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // NEW_TASK is needed because context may be the application context, which cannot
                // start an activity without it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        val chooserTitle =
            if (includeInvoiceScope) "إرسال كشف الفواتير والسندات عبر واتساب" else "إرسال كشف الحساب عبر واتساب"
        val genericChooserTitle =
            if (includeInvoiceScope) "إرسال كشف الفواتير عبر:" else "إرسال كشف الحساب عبر:"
        // With a preferred package the intent goes straight to it, skipping any chooser; a failed
        // explicit grant is ignored and the launch is still tried.
        if (whatsappPackage != null) {
            try {
                context.grantUriPermission(whatsappPackage, pdfUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (_: Exception) {
            }

            try {
                context.startActivity(shareIntent)
                // Returning here skips the fallback; a launch failure drops through to the generic
                // chooser.
                return
            } catch (_: Exception) {
            }
        } else {
            try {
                // chooserTitle is used only on this path, when no preferred package was found.
                val pickerIntent =
                    Intent.createChooser(shareIntent, chooserTitle).apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                WhatsAppShare.grantUriToHandlers(context, pickerIntent, pdfUri)
                context.startActivity(pickerIntent)
                return
            } catch (_: Exception) {
            }
        }

        // Reached only after an attempt above threw; shareIntent may still carry the preferred
        // package, which then limits this chooser to it.
        val finalIntent =
            Intent.createChooser(shareIntent, genericChooserTitle).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        WhatsAppShare.grantUriToHandlers(context, finalIntent, pdfUri)
        // This last launch is not caught, so its exception reaches the caller.
        context.startActivity(finalIntent)
    }
}

/** Runs the statement PDF build (a compiled suspend step) and returns the shareable file's uri. */
@Suppress("UNCHECKED_CAST")
suspend fun AccountStatementPdf2.generate(): Result<Uri> =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        invoke(null, continuation)
    }

/** Runs the summary statement PDF build (a compiled suspend step) and returns the file's uri. */
@Suppress("UNCHECKED_CAST")
suspend fun AccountStatementPdf.generate(): Result<Uri> =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        invoke(null, continuation)
    }
