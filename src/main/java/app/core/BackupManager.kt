/*
 * Creates, restores, lists and schedules backups of the active profile's accounting database. A
 * backup is a raw copy of the SQLite file, made after a WAL checkpoint. A restore first copies the
 * incoming stream to a temp file and unwraps gzip or zip. It then checks the leading bytes to pick
 * one of three paths: a direct file copy, a JSON import, or a base64 envelope holding XOR-encoded
 * JSON. The JSON path closes the live database, deletes its files, reopens it and rebuilds
 * accounts, products, journal entries, entry lines and invoices in one transaction, with
 * name-to-id maps shared between stages. Listing scans app and public folders; scheduling stores
 * the interval in preferences, then enqueues a unique periodic WorkManager job.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.workers.AutoBackupWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

/**
 * Holds a Context for file paths, database access, intents and WorkManager. Every database
 * operation goes through the AppDatabase companion or, for legacy migration, a direct
 * SQLiteDatabase handle.
 */
class BackupManager(@JvmField val context: Context) {
    /**
     * Private preferences that scheduleAutoBackup writes the enabled flag and interval hours into;
     * nothing else in this class reads them back.
     */
    @JvmField val prefs = context.getSharedPreferences("qaq_backup_prefs", Context.MODE_PRIVATE)

    /**
     * Returns the active profile's databaseName as ProfileManager reports it, not the backups
     * directory or a full file path.
     */
    fun getBackupPath(): String {
        return ProfileManager.getActiveProfile(context).databaseName
    }

    /**
     * Offers the given URI to any app that accepts a generic binary stream, with a fixed subject
     * line, through the system chooser.
     */
    fun shareBackup(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/octet-stream"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "نسخة احتياطية لنظام QAQ Accounting ERP")
            // The read grant lets the receiving app open the stream even though it doesn't own the
            // URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK is required because context may be an application context rather than an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val chooser = Intent.createChooser(shareIntent, "مشاركة نسخة قاعدة البيانات QAQ")
        // The chooser is the intent actually started, so it needs its own NEW_TASK flag; the flag
        // on shareIntent alone would not cover it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * Runs the copy on the IO dispatcher; runCatching turns any exception from directory creation,
     * the checkpoint or the copy into a failed Result instead of throwing.
     */
    suspend fun exportBackup(): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching { Uri.fromFile(createBackupFile()) }
    }

    /**
     * Keeps the JVM-visible name equal to the Kotlin name. The body casts a BackupRestoreCoroutine
     * built from this manager and the file to a suspend receiver lambda and invokes it in the IO
     * scope; its Result is returned as is.
     */
    @JvmName("importBackupFile")
    suspend fun importBackupFile(file: File): Result<Unit> = withContext(Dispatchers.IO) {
        (BackupRestoreCoroutine(this@BackupManager, file, null) as suspend CoroutineScope.() -> Result<Unit>)(this)
    }

    /**
     * Same pattern as importBackupFile, but a RestoreDatabaseCoroutine is built from the URI;
     * whatever it returns becomes this call's Result.
     */
    suspend fun importBackupFromUri(uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        (RestoreDatabaseCoroutine(this@BackupManager, uri, null) as suspend CoroutineScope.() -> Result<Unit>)(this)
    }

    /**
     * Same work as exportBackup, but the caller gets the File itself, for example to read its size
     * or name, instead of a file URI.
     */
    suspend fun createBackupAsync(): Result<File> = withContext(Dispatchers.IO) {
        runCatching { createBackupFile() }
    }

    /**
     * Resolves the live database file from the name the Room open helper reports, so the path
     * follows whichever database AppDatabase currently has open.
     */
    private fun databaseFile(): File {
        return context.getDatabasePath(AppDatabase.companion.getAppDatabase(context).openHelper.databaseName)
    }

    /**
     * Writes a copy of the live database into the active profile's backups directory and returns
     * that file. Throws on any I/O failure; the public wrappers catch it.
     */
    private fun createBackupFile(): File {
        val profile = ProfileManager.getActiveProfile(context)
        val backupsDir = ProfileManager.getBackupsDir(context, profile)
        // If mkdirs fails, the later copy throws and the caller receives a failed Result.
        if (!backupsDir.exists()) backupsDir.mkdirs()
        // Second-resolution stamp in US digits. Two backups in the same second produce the same
        // name, and the second copy overwrites the first.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val backupFile = File(backupsDir, "QAQ_Backup_$stamp.db")
        // Checkpoint the WAL so the copied database file holds all changes, as the auto-backup does
        AppDatabase.companion.getAppDatabase(context).openHelper.writableDatabase.query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }
        // Only the main database file is copied; that is why the checkpoint above must run first
        // to move WAL pages into it.
        copyFile(databaseFile(), backupFile)
        return backupFile
    }

    /**
     * Restores from an arbitrary stream into targetDbFile. The stream is first spooled to disk so
     * the format can be sniffed more than once. Checks run in order: SQLite header, JSON text,
     * prefixed base64 envelope, full-text JSON scan, and finally a raw copy of whatever remains.
     * The caller keeps ownership of inputStream; it is read to the end but not closed here.
     */
    fun restoreBackup(inputStream: InputStream, targetDbFile: File) {
        val baseDir = targetDbFile.parentFile
        // Both temp files sit beside the target database so copies stay on one volume. They share
        // a millisecond-based suffix and are always removed in the finally block.
        val inputFile = File(baseDir, "temp_restore_${System.currentTimeMillis()}.tmp")
        val tempOutputFile = File(baseDir, "temp_decomp_${System.currentTimeMillis()}.tmp")

        try {
            FileOutputStream(inputFile).use { out ->
                inputStream.copyTo(out)
            }

            // Returns the decompressed temp file when gzip or zip unwrapping produced data;
            // otherwise returns the spooled input unchanged.
            val payloadFile = resolvePayload(inputFile, tempOutputFile)

            var header = ""
            var headerStart = ""
            // A single read of up to 256 bytes. It may return fewer, and that count bounds both
            // header strings.
            FileInputStream(payloadFile).use { fis ->
                val buffer = ByteArray(256)
                val readCount = fis.read(buffer)
                if (readCount > 0) {
                    // ISO-8859-1 maps each byte to exactly one char, so binary magic strings
                    // compare byte for byte. The UTF-8 copy drops a BOM and leading whitespace, so
                    // indented or BOM-prefixed JSON is still recognised.
                    header = String(buffer, 0, readCount, Charsets.ISO_8859_1)
                    headerStart = String(buffer, 0, readCount, Charsets.UTF_8).trimStart('\uFEFF', ' ', '\t', '\r', '\n')
                }
            }

            // Every SQLite 3 database file begins with this 15-character ASCII magic, so matching
            // it means the payload can be used as a database file directly.
            if (header.startsWith("SQLite format 3")) {
                // The open database and its WAL would outlive the copied file: close it and drop them first, as the JSON restore does
                AppDatabase.companion.closeDatabase()
                File(targetDbFile.parentFile, targetDbFile.name + "-wal").delete()
                File(targetDbFile.parentFile, targetDbFile.name + "-shm").delete()
                copyFile(payloadFile, targetDbFile)
                // After copying, legacy customer rows in the restored file, if any, are folded
                // into accounts.
                migrateLegacyCustomers(targetDbFile)
                return
            }

            // A leading brace or bracket after trimming sends the whole payload to the JSON
            // importer, read as UTF-8 so the Arabic text stays intact.
            if (headerStart.startsWith("{") || headerStart.startsWith("[")) {
                restoreJsonBackup(payloadFile.readText(Charsets.UTF_8), targetDbFile)
                return
            }

            // Envelope format: a text tag followed by base64. Only the part after the last
            // underscore is decoded, so for a payload shaped TAG_NAME_data only "data" reaches the
            // decoder; with no underscore the whole trimmed text is used.
            if (header.startsWith("QAQ_") || header.startsWith("QAQ-") || header.contains("QAQ_DB_V")) {
                val fullB64 = payloadFile.readText(charset = Charsets.ISO_8859_1)
                val underscoreIndex = fullB64.lastIndexOf('_')
                val base64String = if (underscoreIndex != -1) {
                    fullB64.substring(underscoreIndex + 1).trim()
                } else {
                    fullB64.trim()
                }

                // A null or empty decode result skips decryption, and control falls through to the
                // later checks.
                val encryptedBytes = decodeBase64(base64String)
                if (encryptedBytes != null && encryptedBytes.isNotEmpty()) {
                    val decryptedText = decryptPayload(encryptedBytes)
                    // Only decrypted text that starts like JSON is imported. Anything else falls
                    // through to the full-text scan and, failing that, to the raw copy.
                    if (decryptedText != null && (decryptedText.startsWith("{") || decryptedText.startsWith("["))) {
                        restoreJsonBackup(decryptedText, targetDbFile)
                        return
                    }
                }
            }

            // The header checks saw at most 256 bytes. If more than 256 bytes of BOM or whitespace
            // precede the JSON, headerStart trims to empty; this pass trims the whole file and
            // still finds the opening brace.
            try {
                val fullText = payloadFile.readText(Charsets.UTF_8).trimStart('\uFEFF', ' ', '\t', '\r', '\n')
                if (fullText.startsWith("{") || fullText.startsWith("[")) {
                    restoreJsonBackup(fullText, targetDbFile)
                    return
                }
            } catch (_: Exception) { }

            // Last resort: whatever remains is copied over the database as raw bytes. Unlike the
            // SQLite branch, no legacy migration runs afterwards.
            AppDatabase.companion.closeDatabase()
            File(targetDbFile.parentFile, targetDbFile.name + "-wal").delete()
            File(targetDbFile.parentFile, targetDbFile.name + "-shm").delete()
            copyFile(payloadFile, targetDbFile)
        } finally {
            // Runs on every exit path, including early returns and exceptions, so temp files never
            // accumulate beside the database.
            if (inputFile.exists()) inputFile.delete()
            if (tempOutputFile.exists()) tempOutputFile.delete()
        }
    }

    /**
     * Peeks at the first bytes to detect gzip (1F 8B) or zip ("PK", 0x50 0x4B) and unpacks into
     * tempOutputFile. Returns inputFile unchanged whenever detection fails, extraction throws or
     * nothing was written.
     */
    private fun resolvePayload(inputFile: File, tempOutputFile: File): File {
        var isGzip = false
        FileInputStream(inputFile).use { fis ->
            val headerBytes = ByteArray(4)
            val headerRead = fis.read(headerBytes)
            // Kotlin bytes are signed: 0x8B reads back as -117, so each byte is masked with 0xFF
            // before it is compared with the unsigned magic.
            if (headerRead >= 2 && (headerBytes[0].toInt() and 0xFF) == 0x1F && (headerBytes[1].toInt() and 0xFF) == 0x8B) {
                isGzip = true
            }
        }
        if (isGzip) {
            // A corrupt gzip stream is not fatal; the raw spooled file is returned and the header
            // sniffing in restoreBackup decides what to do with it.
            try {
                GZIPInputStream(FileInputStream(inputFile)).use { gis ->
                    FileOutputStream(tempOutputFile).use { fos ->
                        gis.copyTo(fos)
                    }
                }
            } catch (_: Exception) {
                return inputFile
            }
            // An empty decompressed result also falls back to the raw input.
            return if (tempOutputFile.exists() && tempOutputFile.length() > 0L) tempOutputFile else inputFile
        }

        var isZip = false
        FileInputStream(inputFile).use { fis ->
            val headerBytes = ByteArray(4)
            val headerRead = fis.read(headerBytes)
            // Both zip magic bytes are below 0x80, so the signed comparison works without masking.
            if (headerRead >= 2 && headerBytes[0].toInt() == 0x50 && headerBytes[1].toInt() == 0x4B) {
                isZip = true
            }
        }
        if (isZip) {
            try {
                // Only the first non-directory entry whose name passes the check is extracted. The
                // loop breaks right after, and later entries are ignored.
                ZipInputStream(FileInputStream(inputFile)).use { zis ->
                    var entry = zis.nextEntry
                    while (entry != null) {
                        if (!entry.isDirectory) {
                            val name = entry.name
                            // Accepts entries ending in .db, .json or .txt, or whose name starts
                            // with "qaq" in any case; for example "data/backup.json" matches
                            // through its extension.
                            if (name.endsWith(".db") || name.endsWith(".json") || name.endsWith(".txt") || name.startsWith("qaq", ignoreCase = true)) {
                                FileOutputStream(tempOutputFile).use { fos ->
                                    zis.copyTo(fos)
                                }
                                break
                            }
                        }
                        entry = zis.nextEntry
                    }
                }
                // When no entry matched, tempOutputFile was never created, so this test fails and
                // the method returns the raw input at the end.
                if (tempOutputFile.exists() && tempOutputFile.length() > 0L) {
                    return tempOutputFile
                }
            } catch (_: Exception) {
                return inputFile
            }
        }
        return inputFile
    }

    /**
     * Tries three ways to reverse a repeating-key XOR. First, bytes are paired into 16-bit
     * little-endian codes and XORed with each listed key. Next, the key is recovered from the
     * expected JSON opening. Last, each key is XORed against single bytes. Returns the first text
     * accepted, or null.
     */
    private fun decryptPayload(encryptedBytes: ByteArray): String? {
        val keys = listOf(
            "<BACKUP_KEY_1>",
            "<BACKUP_KEY_2>",
            "<BACKUP_KEY_3>",
            "<BACKUP_KEY_4>",
            "<BACKUP_KEY_5>",
            "<BACKUP_KEY_6>"
        )
        var resultText: String? = null
        // An odd trailing byte is dropped in the 16-bit modes; for example 9 bytes give 4 codes.
        val half = encryptedBytes.size / 2
        if (half > 0) {
            // Little-endian pairing: bytes 0x7B, 0x00 become code 0x007B, the char code of '{'.
            val codes = IntArray(half) { (encryptedBytes[it * 2].toInt() and 0xFF) or ((encryptedBytes[it * 2 + 1].toInt() and 0xFF) shl 8) }
            for (key in keys) {
                val text = xorChars(codes, key)
                // Keys are tried in list order, and the first whose output passes the loose
                // isJsonLike test wins, even if a later key would also pass.
                if (isJsonLike(text)) {
                    resultText = text
                    break
                }
            }
            // Runs only when no listed key produced JSON-like text; it infers the key from the
            // codes themselves.
            if (resultText == null) {
                resultText = findVersionKey(codes, half)
            }
        }
        // Also runs when there were fewer than two bytes, because the 16-bit passes need at least
        // one full pair.
        if (resultText == null) {
            for (key in keys) {
                // Each byte is XORed with the low bits of the cycling key char; toByte keeps only
                // the lowest 8 bits of the result before UTF-8 decoding.
                val byteText = String(ByteArray(encryptedBytes.size) { i -> (encryptedBytes[i].toInt() xor key[i % key.length].code).toByte() }, Charsets.UTF_8)
                // Stricter than isJsonLike: the text must start with a brace and contain one of
                // four known section names.
                if (byteText.startsWith("{") && (byteText.contains("clients") || byteText.contains("transactions") || byteText.contains("version") || byteText.contains("ledger"))) {
                    resultText = byteText
                    break
                }
            }
        }
        return resultText
    }

    /**
     * Known-plaintext key recovery. It assumes the plaintext begins with the 11-char marker and
     * tries key lengths 1 to 11, shortest first. XORing the first keyLen codes with the marker
     * always reproduces those chars by construction, so the startsWith test really checks that
     * positions keyLen to 10 decode correctly with that period.
     */
    private fun findVersionKey(codes: IntArray, half: Int): String? {
        val marker = "{\"version\":"
        for (keyLen in 1..11) {
            val prefixKey = CharArray(keyLen) { i -> (codes[i] xor marker[i].code).toChar() }
            var prefix = ""
            // Builds at most 200 chars; only the first 11 affect the test, which bounds the work
            // for long payloads.
            for (i in 0 until minOf(200, half)) {
                prefix += (codes[i] xor prefixKey[i % prefixKey.size].code).toChar()
            }
            // On a match, the full payload of half codes is decoded with the recovered key.
            if (prefix.startsWith("{\"version\":")) return xorChars(codes, prefixKey, half)
        }
        return null
    }

    /**
     * Decodes exactly count codes with a char-array key that repeats every keyChars.size
     * positions.
     */
    private fun xorChars(codes: IntArray, keyChars: CharArray, count: Int): String {
        val builder = StringBuilder(count)
        for (i in 0 until count) builder.append((codes[i] xor keyChars[i % keyChars.size].code).toChar())
        return builder.toString()
    }

    /**
     * Decodes every code with a string key that repeats every key.length positions.
     */
    private fun xorChars(codes: IntArray, key: String): String {
        val builder = StringBuilder(codes.size)
        for (i in codes.indices) builder.append((codes[i] xor key[i % key.length].code).toChar())
        return builder.toString()
    }

    /**
     * Deliberately loose: a JSON-like start, or any of three quoted section names anywhere in the
     * text, is accepted.
     */
    private fun isJsonLike(text: String): Boolean {
        return text.startsWith("{\"") || text.startsWith("[") || text.contains("\"clients\"") || text.contains("\"ledger\"") || text.contains("\"version\"")
    }

    /**
     * The java.util decoder rejects any char outside the base64 alphabet, including line breaks.
     * The Android decoder in DEFAULT mode is tried next and tolerates wrapped lines. Null means
     * both failed.
     */
    private fun decodeBase64(base64Text: String): ByteArray? {
        return try {
            Base64.getDecoder().decode(base64Text)
        } catch (_: Exception) {
            try {
                android.util.Base64.decode(base64Text, android.util.Base64.DEFAULT)
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Truncates and overwrites dest; both streams are closed even if the copy throws.
     */
    private fun copyFile(source: File, dest: File) {
        source.inputStream().use { input -> dest.outputStream().use { output -> input.copyTo(output) } }
    }

    /**
     * Replaces the database with data rebuilt from JSON. Parsing happens before any file is
     * touched, so malformed JSON leaves the current database in place. Setup and transaction-start
     * failures are only printed, and the method then returns normally; import failures are
     * rethrown after cleanup.
     */
    private fun restoreJsonBackup(jsonString: String, targetDbFile: File) {
        val json: JSONObject
        val db: SupportSQLiteDatabase
        try {
            json = JSONObject(jsonString)
            AppDatabase.companion.closeDatabase()
            // The main file, the WAL and the shared-memory file are all removed. Keeping either
            // side file would let stale pages be applied to the new database.
            if (targetDbFile.exists()) targetDbFile.delete()
            val walFile = File(targetDbFile.parentFile, targetDbFile.name + "-wal")
            if (walFile.exists()) walFile.delete()
            val shmFile = File(targetDbFile.parentFile, targetDbFile.name + "-shm")
            if (shmFile.exists()) shmFile.delete()
            // The database is reopened through AppDatabase after its files are gone, and all later
            // writes use that handle.
            val appDb = AppDatabase.companion.getAppDatabase(context)
            db = appDb.openHelper.writableDatabase
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            db.execSQL("PRAGMA foreign_keys = OFF;")
        } catch (_: Exception) {
        }

        try {
            db.beginTransaction()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        var error: Throwable? = null
        try {
            importJsonData(db, json)
            // Recomputes each account's balance in its own currency: the sum of base-currency
            // debit minus credit divided by the currency's rate. Example: USD lines debiting 5300
            // give 5300 / 530 = 10. A missing currency row makes the divisor NULL, so COALESCE
            // keeps the stored balance. Accounts without entry lines are not touched.
            db.execSQL("""
                UPDATE accounts 
                SET current_balance = COALESCE((
                    SELECT SUM(debit - credit) / (
                        SELECT COALESCE(c.defaultExchangeRate, 1.0)
                        FROM currencies c
                        WHERE c.currencyId = accounts.currencyId
                    )
                    FROM entry_lines 
                    WHERE entry_lines.accountId = accounts.accountId
                ), current_balance)
                WHERE accountId IN (SELECT DISTINCT accountId FROM entry_lines)
            """.trimIndent())
            // Without this call, endTransaction rolls back every insert made by importJsonData.
            db.setTransactionSuccessful()
        } catch (t: Throwable) {
            error = t
        } finally {
            try {
                // If ending the transaction throws, the method returns at once and any held import
                // error is dropped.
                db.endTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        try {
            // Restores foreign key enforcement for the connection whether the import succeeded or
            // not.
            db.execSQL("PRAGMA foreign_keys = ON;")
        } catch (_: Exception) {
        }

        // Exceptions are logged; all failures propagate
        val failure = error
        if (failure is Exception) failure.printStackTrace()
        if (failure != null) throw failure
    }

    /**
     * Rebuilds rows in a fixed order: seeds, vaults, a ledger currency pre-scan, clients,
     * suppliers, employees, products, ledger entries, transactions, then invoices. The in-memory
     * maps link later stages to ids made earlier, so reordering stages breaks that linking. Every
     * section and every record has its own try, so a bad record is skipped without aborting the
     * rest.
     */
    private fun importJsonData(db: SupportSQLiteDatabase, json: JSONObject) {
        // Tables are created through AccountingStore before any insert, since the database file
        // was just deleted.
        AccountingStore.createTables(db)
        try {
            // Seeds four currencies with fixed rates against the base currency, id 1. INSERT OR
            // IGNORE leaves an existing row with the same key unchanged.
            db.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (1, 'YEM', 'ريال يمني', 1.0, 1)")
            db.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (2, 'SAR', 'ريال سعودي', 140.0, 0)")
            db.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (3, 'USD', 'دولار أمريكي', 530.0, 0)")
            db.execSQL("INSERT OR IGNORE INTO currencies (currencyId, currencyCode, currencyName, defaultExchangeRate, isBaseCurrency) VALUES (4, 'EUR', 'يورو', 570.0, 0)")
        } catch (_: Exception) {}

        // accountMap is keyed by (name, currencyId); accountNameToId by name alone, with the last
        // id written per name winning.
        val accountMap = mutableMapOf<Pair<String, Int>, Long>()
        val accountNameToId = mutableMapOf<String, Long>()
        // Currency id to the cash-box account used as the counter side of ledger and transaction
        // entries.
        val vaultToAccountId = mutableMapOf<Int, Long>()
        val productNameToId = mutableMapOf<String, Long>()
        // Filled by the ledger pre-scan so clients and suppliers learn which currencies they trade
        // in before their accounts are created.
        val clientNameToCurrencies = mutableMapOf<String, MutableSet<Int>>()

        // Product id 1 is a general fallback item, registered in productNameToId even when the
        // insert is ignored as a duplicate.
        val defaultGeneralProduct = ContentValues().apply {
            put("productId", 1)
            put("productName", "صنف عام")
            put("barcode", "")
            put("category", "عام")
            put("salePrice", 0.0)
            put("costPrice", 0.0)
            put("currentStock", 0.0)
            put("minStockAlert", 5.0)
            put("unit", "حبة")
        }
        try {
            db.insert("products", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, defaultGeneralProduct)
            productNameToId["صنف عام"] = 1L
        } catch (_: Exception) {}

        // Seven system accounts: four cash boxes, one per seeded currency, then three more on
        // currency 1.
        val vaultNames = listOf(
            "الصندوق الرئيسي (ريال يمني)" to 1,
            "صندوق الريال السعودي (SAR)" to 2,
            "صندوق الدولار الأمريكي (USD)" to 3,
            "صندوق اليورو (EUR)" to 4,
            "إيرادات المبيعات العامة" to 1,
            "حساب المشتريات العامة" to 1,
            "حساب رأس المال" to 1
        )
        for ((name, currencyId) in vaultNames) {
            try {
                val v = ContentValues().apply {
                    put("accountName", name)
                    // The account type comes from substrings of the name, checked in order; a name
                    // that matches none gets the capital type.
                    put("accountType", if (name.contains("صندوق")) "صندوق" else if (name.contains("إيرادات")) "إيرادات" else if (name.contains("مشتريات")) "مصروفات" else "رأس المال")
                    put("current_balance", 0.0)
                    put("currencyId", currencyId)
                    put("isSystemAccount", 1)
                    put("createdAt", System.currentTimeMillis())
                }
                // CONFLICT_IGNORE returns -1 when a constraint blocks the insert. The existing id
                // is then looked up by name, with 1 as the final fallback.
                var id = db.insert("accounts", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, v)
                if (id == -1L) {
                    val cursor = db.query("SELECT accountId FROM accounts WHERE accountName = ? LIMIT 1", arrayOf(name))
                    id = if (cursor.moveToFirst()) cursor.getLong(0) else 1L
                    cursor.close()
                }
                accountMap[name to currencyId] = id
                accountNameToId[name] = id
                // Here only the first cash box per currency is kept. The JSON vault section below
                // overwrites these entries unconditionally.
                if (name.contains("صندوق") && !vaultToAccountId.containsKey(currencyId)) {
                    vaultToAccountId[currencyId] = id
                }
            } catch (_: Exception) {}
        }

        // Each vault with a non-blank name becomes a cash-box account that keeps its own stored
        // balance and its currency.
        if (json.has("vaults")) {
            try {
                val vaultsJson = json.getJSONArray("vaults")
                for (i in 0 until vaultsJson.length()) {
                    try {
                        val vault = vaultsJson.getJSONObject(i)
                        val vName = vault.optString("name", "").trim()
                        val vId = currencyIdFor(vault.optString("currency", ""))
                        val vBalance = vault.optDouble("balance", 0.0)
                        if (vName.isNotEmpty()) {
                            val v = ContentValues().apply {
                                put("accountName", vName)
                                put("accountType", "صندوق")
                                put("current_balance", vBalance)
                                put("currencyId", vId)
                                put("isSystemAccount", 1)
                                put("createdAt", System.currentTimeMillis())
                            }
                            var id = db.insert("accounts", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, v)
                            if (id == -1L) {
                                val cursor = db.query("SELECT accountId FROM accounts WHERE accountName = ? LIMIT 1", arrayOf(vName))
                                id = if (cursor.moveToFirst()) cursor.getLong(0) else 1L
                                cursor.close()
                            }
                            accountMap[vName to vId] = id
                            accountNameToId[vName] = id
                            // Unconditional: the last vault for a currency in the JSON becomes
                            // that currency's counter account for ledger and transaction lines.
                            vaultToAccountId[vId] = id
                        }
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // A first ledger pass that only records names and currencies; no rows are written until
        // the second ledger pass further down.
        if (json.has("ledger")) {
            try {
                val ledgerJson = json.getJSONArray("ledger")
                for (i in 0 until ledgerJson.length()) {
                    try {
                        val entry = ledgerJson.getJSONObject(i)
                        val entryName = entry.optString("name", "").trim()
                        val entryCurr = currencyIdFor(entry.optString("currency", ""))
                        if (entryName.isNotEmpty()) {
                            clientNameToCurrencies.getOrPut(entryName) { mutableSetOf() }.add(entryCurr)
                        }
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // Clients are inserted with CONFLICT_REPLACE and, unlike suppliers, are never skipped when
        // their name already exists in the maps.
        if (json.has("clients")) {
            try {
                val clientsJson = json.getJSONArray("clients")
                for (i in 0 until clientsJson.length()) {
                    try {
                        val client = clientsJson.getJSONObject(i)
                        // A missing name defaults to a numbered placeholder. A present but blank
                        // name trims to empty and is skipped below.
                        val cName = client.optString("name", "عميل $i").trim()
                        val cPhone = client.optString("phone", "").trim()
                        val cBalance = client.optDouble("balance", 0.0)
                        val cNotes = client.optString("notes", "").trim()
                        val cAddress = client.optString("address", "").trim()
                        val cCurrenciesStr = client.optString("currency", "")
                        val balancesObj = client.optJSONObject("current_balances")

                        if (cName.isBlank()) continue

                        // mutableSetOf keeps insertion order, so the primary currency is the
                        // explicit field, then balance keys, then ledger currencies. Example:
                        // currency "USD" plus a SAR balance gives {3, 2}, so primary is 3.
                        val currencies = mutableSetOf<Int>()
                        if (cCurrenciesStr.isNotBlank()) {
                            currencies.add(currencyIdFor(cCurrenciesStr))
                        }
                        if (balancesObj != null) {
                            val keys = balancesObj.keys()
                            while (keys.hasNext()) {
                                currencies.add(currencyIdFor(keys.next()))
                            }
                        }
                        clientNameToCurrencies[cName]?.let { currencies.addAll(it) }

                        // With no currency information at all, the client falls back to currency
                        // 1.
                        val primaryCurrencyId = currencies.firstOrNull() ?: 1

                        val v = ContentValues().apply {
                            put("accountName", cName)
                            put("accountType", "عميل")
                            put("phone", cPhone)
                            put("address", cAddress)
                            put("notes", cNotes)
                            put("current_balance", cBalance)
                            put("currencyId", primaryCurrencyId)
                            put("isSystemAccount", 0)
                            put("createdAt", parseTimestamp(client.optString("createdAt", "")))
                        }
                        val id = db.insert("accounts", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, v)
                        accountNameToId[cName] = id
                        // Also mapped under currency 1, so base-currency ledger lines find the
                        // client even when its primary currency differs.
                        accountMap[cName to 1] = id
                        // Every currency the client uses maps to the same single account id; there
                        // is one account per name.
                        for (curr in currencies) accountMap[cName to curr] = id
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // Same construction as clients. Names already taken by a client or a system account are
        // skipped, so that existing account keeps the name.
        if (json.has("suppliers")) {
            try {
                val suppliersJson = json.getJSONArray("suppliers")
                for (i in 0 until suppliersJson.length()) {
                    try {
                        val supplier = suppliersJson.getJSONObject(i)
                        val sName = supplier.optString("name", "مورد $i").trim()
                        val sPhone = supplier.optString("phone", "").trim()
                        val sBalance = supplier.optDouble("balance", 0.0)
                        val sNotes = supplier.optString("notes", "").trim()
                        val sAddress = supplier.optString("address", "").trim()
                        val sCurrenciesStr = supplier.optString("currency", "")
                        val balancesObj = supplier.optJSONObject("current_balances")

                        if (sName.isBlank()) continue

                        if (accountNameToId.containsKey(sName)) continue

                        val currencies = mutableSetOf<Int>()
                        if (sCurrenciesStr.isNotBlank()) {
                            currencies.add(currencyIdFor(sCurrenciesStr))
                        }
                        if (balancesObj != null) {
                            val keys = balancesObj.keys()
                            while (keys.hasNext()) {
                                currencies.add(currencyIdFor(keys.next()))
                            }
                        }
                        clientNameToCurrencies[sName]?.let { currencies.addAll(it) }
                        // An explicit default to 1, making the firstOrNull fallback below
                        // redundant for suppliers.
                        if (currencies.isEmpty()) currencies.add(1)

                        val primaryCurrencyId = currencies.firstOrNull() ?: 1

                        val v = ContentValues().apply {
                            put("accountName", sName)
                            put("accountType", "مورد")
                            put("phone", sPhone)
                            put("address", sAddress)
                            put("notes", sNotes)
                            put("current_balance", sBalance)
                            put("currencyId", primaryCurrencyId)
                            put("isSystemAccount", 0)
                            put("createdAt", parseTimestamp(supplier.optString("createdAt", "")))
                        }
                        val id = db.insert("accounts", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, v)
                        accountNameToId[sName] = id
                        accountMap[sName to 1] = id
                        for (curr in currencies) accountMap[sName to curr] = id
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // Employees become accounts with no balance in currency 1. The job title is stored in
        // notes, and names already mapped are skipped.
        if (json.has("employees")) {
            try {
                val employeesJson = json.getJSONArray("employees")
                for (i in 0 until employeesJson.length()) {
                    try {
                        val employee = employeesJson.getJSONObject(i)
                        val eName = employee.optString("name", "").trim()
                        val ePhone = employee.optString("phone", "").trim()
                        val eJob = employee.optString("job", "").trim()

                        if (eName.isBlank()) continue

                        if (accountNameToId.containsKey(eName)) continue

                        val v = ContentValues().apply {
                            put("accountName", eName)
                            put("accountType", "موظف")
                            put("phone", ePhone)
                            put("notes", eJob)
                            put("current_balance", 0.0)
                            put("currencyId", 1)
                            put("isSystemAccount", 0)
                            put("createdAt", parseTimestamp(employee.optString("createdAt", "")))
                        }
                        val id = db.insert("accounts", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, v)
                        accountMap[eName to 1] = id
                        accountNameToId[eName] = id
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // Products map desc to category and keep stock and prices. Blank names are skipped; a
        // duplicate name resolves to the existing id.
        if (json.has("products")) {
            try {
                val productsJson = json.getJSONArray("products")
                for (i in 0 until productsJson.length()) {
                    try {
                        val prod = productsJson.getJSONObject(i)
                        val pName = prod.optString("name", "").trim()
                        val pBarcode = prod.optString("barcode", "").trim()
                        val pCategory = prod.optString("desc", "عام").trim().ifEmpty { "عام" }
                        val pSellPrice = prod.optDouble("price", 0.0)
                        // Cost is read as a string, so both numeric and quoted values parse.
                        // Non-numeric text gives 0.
                        val pCostPrice = prod.optString("cost", "0").toDoubleOrNull() ?: 0.0
                        val pStock = prod.optDouble("stock", 0.0)
                        val pUnit = prod.optString("unit", "حبة").trim().ifEmpty { "حبة" }

                        if (pName.isBlank()) continue

                        val v = ContentValues().apply {
                            put("productName", pName)
                            put("barcode", pBarcode)
                            put("category", pCategory)
                            put("costPrice", pCostPrice)
                            put("salePrice", pSellPrice)
                            put("currentStock", pStock)
                            put("minStockAlert", 5.0)
                            put("unit", pUnit)
                        }
                        var id = db.insert("products", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, v)
                        if (id == -1L) {
                            val cursor = db.query("SELECT productId FROM products WHERE productName = ? LIMIT 1", arrayOf(pName))
                            id = if (cursor.moveToFirst()) cursor.getLong(0) else 1L
                            cursor.close()
                        }
                        productNameToId[pName] = id
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // Second ledger pass. Each non-zero entry becomes one journal entry with two equal lines:
        // one on the named account, one on the cash box for the entry's currency.
        if (json.has("ledger")) {
            try {
                val ledgerJson = json.getJSONArray("ledger")
                for (i in 0 until ledgerJson.length()) {
                    try {
                        val entry = ledgerJson.getJSONObject(i)
                        val eName = entry.optString("name", "").trim()
                        val eAmount = entry.optDouble("amount", 0.0)
                        val eDetails = entry.optString("details", "حركة كشف حساب").trim()
                        val eId = entry.optString("id", "LDG-$i")
                        val eTimestamp = parseTimestamp(entry.optString("date", ""))
                        val entryCurr = currencyIdFor(entry.optString("currency", ""))

                        // Zero amounts are skipped because they would produce lines with no value.
                        if (eName.isBlank() || eAmount == 0.0) continue

                        // البحث عن الحساب بناءً على الاسم والعملة
                        var accId = accountMap[eName to entryCurr] ?: accountNameToId[eName]
                        // Unknown names get a new customer account stored with currency 1 but
                        // mapped under the entry's currency for later lookups.
                        if (accId == null) {
                            val v = ContentValues().apply {
                                put("accountName", eName)
                                put("accountType", "عميل")
                                put("phone", entry.optString("phone", ""))
                                put("current_balance", 0.0)
                                put("currencyId", 1)
                                put("isSystemAccount", 0)
                                put("createdAt", eTimestamp)
                            }
                            accId = db.insert("accounts", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, v)
                            accountMap[eName to entryCurr] = accId
                            accountNameToId[eName] = accId
                        }

                        // إنشاء قيد محاسبي مزدوج
                        val jEntryType = if (eAmount > 0) "سند صرف" else "سند قبض"
                        
                        // A positive amount debits the named account and credits the cash box; a
                        // negative amount does the reverse. The entry type is chosen to match.
                        val jEntryV = ContentValues().apply {
                            put("entryDate", eTimestamp)
                            put("documentNumber", eId)
                            put("description", eDetails)
                            put("entryType", jEntryType)
                        }
                        // The source id, or a numbered placeholder, becomes the document number.
                        val jEntryId = db.insert("journal_entries", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, jEntryV)

                        // Fallback chain: the cash box for this currency, then the base-currency
                        // cash box, then account id 1.
                        val vaultAccId = vaultToAccountId[entryCurr] ?: vaultToAccountId[1] ?: 1L
                        // Hardcoded rates equal to the seeded currency rates. Any other id,
                        // including 1, uses 1.0.
                        val exRate = when (entryCurr) {
                            2 -> 140.0
                            3 -> 530.0
                            4 -> 570.0
                            else -> 1.0
                        }
                        // Example: amount -20 in currency 2 gives absAmt 20 and yerAmt 20 × 140 =
                        // 2800. The named account is credited 2800 and the cash box debited 2800.
                        val absAmt = Math.abs(eAmount)
                        val yerAmt = absAmt * exRate

                        // السطر المزدوج: 
                        // 1. حساب العميل
                        val clientLineV = ContentValues().apply {
                            put("entryId", jEntryId)
                            put("accountId", accId)
                            put("currencyId", entryCurr)
                            put("foreign_amount", absAmt)
                            put("exchange_rate", exRate)
                            put("debit", if (eAmount > 0) yerAmt else 0.0) // عليه (+ مدين للجهة المالكة)
                            put("credit", if (eAmount < 0) yerAmt else 0.0) // له (- دائن للجهة المالكة)
                            put("lineDescription", eDetails)
                        }
                        // Both lines carry the same base amount on opposite sides, so each journal
                        // entry balances.
                        db.insert("entry_lines", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, clientLineV)

                        // 2. الحساب المقابل (الصندوق)
                        val vaultLineV = ContentValues().apply {
                            put("entryId", jEntryId)
                            put("accountId", vaultAccId)
                            put("currencyId", entryCurr)
                            put("foreign_amount", absAmt)
                            put("exchange_rate", exRate)
                            put("debit", if (eAmount < 0) yerAmt else 0.0)
                            put("credit", if (eAmount > 0) yerAmt else 0.0)
                            put("lineDescription", "مقابل $jEntryType - $eName")
                        }
                        db.insert("entry_lines", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, vaultLineV)
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // Only expense and income records are imported, and the type check is case-insensitive.
        // The category becomes a revenue or expense account offset against the cash box.
        if (json.has("transactions")) {
            try {
                val txJson = json.getJSONArray("transactions")
                for (i in 0 until txJson.length()) {
                    try {
                        val entry = txJson.getJSONObject(i)
                        val eType = entry.optString("type", "").lowercase()
                        val eDesc = entry.optString("desc", "").trim()
                        val eAmount = entry.optDouble("amount", 0.0)
                        val eCategory = entry.optString("category", "").trim()
                        val eTimestamp = parseTimestamp(entry.optString("date", ""))
                        val eId = entry.optString("id", "TX-$i")
                        val entryCurr = currencyIdFor(entry.optString("currency", ""))

                        // The negated comparison drops zero, negative and NaN amounts along with
                        // every other type.
                        if (!(eAmount > 0.0) || (eType != "expense" && eType != "income")) continue

                        // إنشاء حساب الدخل/المصروف بناءً على اسم الفئة
                        val accountName = eCategory.ifBlank {
                            // A blank category falls back to a general expense or revenue account
                            // name.
                            if (eType == "expense") "حساب المصروفات العامة" else "حساب الإيرادات العامة"
                        }
                        val accountType = if (eType == "expense") "مصروفات" else "إيرادات"

                        // Category accounts are reused across records: first by (name, currency),
                        // then by name alone.
                        var categoryAccId = accountMap[accountName to entryCurr] ?: accountNameToId[accountName]
                        if (categoryAccId == null) {
                            val v = ContentValues().apply {
                                put("accountName", accountName)
                                put("accountType", accountType)
                                put("current_balance", 0.0)
                                put("currencyId", entryCurr)
                                put("isSystemAccount", 0)
                                put("createdAt", eTimestamp)
                            }
                            categoryAccId = db.insert("accounts", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, v)
                            accountMap[accountName to entryCurr] = categoryAccId
                            accountNameToId[accountName] = categoryAccId
                        }

                        // إنشاء قيد دخل/مصروف
                        val jEntryType = if (eType == "expense") "سند صرف" else "سند قبض"
                        
                        // An empty description falls back to the account name in the journal
                        // entry.
                        val jEntryV = ContentValues().apply {
                            put("entryDate", eTimestamp)
                            put("documentNumber", eId)
                            put("description", eDesc.ifEmpty { accountName })
                            put("entryType", jEntryType)
                        }
                        val jEntryId = db.insert("journal_entries", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, jEntryV)

                        val vaultAccId = vaultToAccountId[entryCurr] ?: vaultToAccountId[1] ?: 1L
                        val exRate = when (entryCurr) {
                            2 -> 140.0
                            3 -> 530.0
                            4 -> 570.0
                            else -> 1.0
                        }
                        // Example: an expense of 50 in currency 3 gives 50 × 530 = 26500. The
                        // category line is debited 26500 and the cash box credited 26500; income
                        // flips both sides.
                        val yerAmt = eAmount * exRate

                        // السطر المزدوج:
                        // 1. حساب الفئة (مصروف أو دخل) - المدين للمصروف، والدائن للإيراد
                        // 2. حساب الصندوق/الطرف المقابل
                        // Expense: D 1, C 2
                        // Income: D 2, C 1
                        val categoryLineV = ContentValues().apply {
                            put("entryId", jEntryId)
                            put("accountId", categoryAccId)
                            put("currencyId", entryCurr)
                            put("foreign_amount", eAmount)
                            put("exchange_rate", exRate)
                            put("debit", if (eType == "expense") yerAmt else 0.0) // مصروف يزيد
                            put("credit", if (eType == "income") yerAmt else 0.0) // إيراد يزيد
                            put("lineDescription", eDesc)
                        }
                        db.insert("entry_lines", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, categoryLineV)

                        val vaultLineV = ContentValues().apply {
                            put("entryId", jEntryId)
                            put("accountId", vaultAccId)
                            put("currencyId", entryCurr)
                            put("foreign_amount", eAmount)
                            put("exchange_rate", exRate)
                            put("debit", if (eType == "income") yerAmt else 0.0) // يزيد الصندوق
                            put("credit", if (eType == "expense") yerAmt else 0.0) // ينقص الصندوق
                            put("lineDescription", "مقابل $jEntryType - $accountName")
                        }
                        db.insert("entry_lines", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, vaultLineV)
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // Invoices link to a party account, which is created if missing. Items link to products,
        // which are also created if missing.
        if (json.has("invoices")) {
            try {
                val invoicesJson = json.getJSONArray("invoices")
                for (i in 0 until invoicesJson.length()) {
                    try {
                        val inv = invoicesJson.getJSONObject(i)
                        // Uses number, then id, then a numbered placeholder when the field is
                        // blank.
                        val invNum = inv.optString("number", "").let { if (it.isBlank()) inv.optString("id", "INV-$i") else it }
                        val clientName = inv.optString("clientName", "").trim()
                        val supplierName = inv.optString("supplierName", "").trim()

                        // Client name takes precedence over supplier name; if both are blank the
                        // invoice falls back to the base cash box below.
                        val customerNm = if (clientName.isNotBlank()) clientName else if (supplierName.isNotBlank()) supplierName else ""
                        val invDate = parseTimestamp(inv.optString("date", ""))
                        val direction = inv.optString("direction", "sale")

                        // ربط الفاتورة بحساب العميل أو المورد في دفتر الأستاذ
                        var accId = accountNameToId[customerNm]
                        // A new party's type follows the invoice direction. If the insert is
                        // ignored, accId stays null and the fallback account is used.
                        if (accId == null && customerNm.isNotBlank()) {
                            val v = ContentValues().apply {
                                put("accountName", customerNm)
                                put("accountType", if (direction == "purchase") "مورد" else "عميل")
                                put("current_balance", 0.0)
                                put("currencyId", 1)
                                put("isSystemAccount", 0)
                                put("createdAt", invDate)
                            }
                            val newId = db.insert("accounts", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, v)
                            if (newId != -1L) {
                                accId = newId
                                accountNameToId[customerNm] = newId
                            }
                        }
                        val finalAccId = accId ?: (vaultToAccountId[1] ?: 1L) // fallback

                        val total = inv.optDouble("total", 0.0)
                        val discount = inv.optDouble("discount", 0.0)
                        val paid = inv.optDouble("paid", 0.0)
                        val remaining = inv.optDouble("remaining", 0.0)
                        // A missing subtotal defaults to total minus discount; for example, total
                        // 100 and discount 10 give a net amount of 90.
                        val subtotal = inv.optDouble("subtotal", total - discount)
                        val notes = inv.optString("notes", "")
                        val isReturn = inv.optBoolean("isReturn", false)
                        
                        // Returns are typed by direction alone. Otherwise a positive remaining
                        // amount marks the invoice as a credit sale or purchase rather than a cash
                        // one.
                        val invType = if (isReturn) {
                            if (direction == "purchase") "مردود مشتريات" else "مردود مبيعات"
                        } else {
                            if (direction == "purchase") {
                                if (remaining > 0) "مشتريات آجلة" else "مشتريات نقدية"
                            } else {
                                if (remaining > 0) "مبيعات آجلة" else "مبيعات نقدية"
                            }
                        }

                        val iv = ContentValues().apply {
                            put("invoiceNumber", invNum)
                            put("invoiceDate", invDate)
                            put("invoiceType", invType)
                            put("accountId", finalAccId)
                            put("totalAmount", total)
                            put("discount", discount)
                            put("netAmount", subtotal)
                            put("paidAmount", paid)
                            put("remainingAmount", remaining)
                            put("notes", notes)
                        }
                        val invoiceRowId = db.insert("invoices", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, iv)

                        // Items are imported only when the invoice row was actually written, so
                        // every item row has a real invoiceId.
                        if (invoiceRowId != -1L && inv.has("items")) {
                            val items = inv.getJSONArray("items")
                            for (j in 0 until items.length()) {
                                try {
                                    val item = items.getJSONObject(j)
                                    // A missing or blank description becomes a numbered
                                    // placeholder, which then also becomes a product name if none
                                    // matches.
                                    val itemDesc = item.optString("desc", "صنف $j").trim().ifEmpty { "صنف $j" }
                                    val qty = item.optDouble("qty", 1.0)
                                    val price = item.optDouble("price", 0.0)
                                    val cost = item.optString("cost", "0").toDoubleOrNull() ?: 0.0

                                    // الربط مع قائمة الأصناف
                                    var prodId = productNameToId[itemDesc]
                                    // Products created here start with zero stock; importing
                                    // invoice items never changes stock levels.
                                    if (prodId == null) {
                                        val pv = ContentValues().apply {
                                            put("productName", itemDesc)
                                            put("barcode", "")
                                            put("category", "عام")
                                            put("salePrice", price)
                                            put("costPrice", cost)
                                            put("currentStock", 0.0)
                                            put("minStockAlert", 5.0)
                                            put("unit", "حبة")
                                        }
                                        val newProdId = db.insert("products", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, pv)
                                        prodId = newProdId
                                        if (newProdId != -1L) {
                                            productNameToId[itemDesc] = newProdId
                                        }
                                    }

                                    val invItemV = ContentValues().apply {
                                        put("invoiceId", invoiceRowId)
                                        put("productId", prodId)
                                        put("quantity", qty)
                                        put("unitPrice", price)
                                        // The line total is computed from quantity and price
                                        // rather than read from the JSON.
                                        put("totalPrice", qty * price)
                                        put("costPriceAtSale", cost)
                                    }
                                    db.insert("invoice_items", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, invItemV)
                                } catch (_: Exception) {}
                            }
                        }
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }
        
    }

    /**
     * Persists the flag and interval, then enqueues unique periodic work. The UPDATE policy
     * changes the existing request's spec in place instead of cancelling it. The 15-minute flex
     * window lets each run happen within the last 15 minutes of the interval.
     */
    fun scheduleAutoBackup(intervalHours: Long) {
        prefs.edit().putBoolean("auto_backup_enabled", true).putLong("backup_interval_hours", intervalHours).apply()
        val workRequest = PeriodicWorkRequestBuilder<AutoBackupWorker>(intervalHours, TimeUnit.HOURS, 15L, TimeUnit.MINUTES).build()
        WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork("QAQ_AUTO_BACKUP_WORK", ExistingPeriodicWorkPolicy.UPDATE, workRequest)
    }

    /**
     * Gathers candidate files from the profile directories, optional auto-backup folders, app
     * external storage and common public folders. They are then filtered by name, de-duplicated,
     * and returned newest first with readable size and date strings.
     */
    fun listBackupFiles(): List<BackupFile> {
        val allFiles = mutableListOf<File>()
        val profile = ProfileManager.getActiveProfile(context)

        try {
            val primaryDir = ProfileManager.getBackupsDir(context, profile)
            if (primaryDir.exists()) primaryDir.listFiles()?.let { allFiles.addAll(it) }
        } catch (_: Exception) {}

        try {
            val internalDir = ProfileManager.getInternalBackupsDir(context, profile)
            if (internalDir.exists()) internalDir.listFiles()?.let { allFiles.addAll(it) }
        } catch (_: Exception) {}

        // The internal auto_backups folder is scanned only when the active profile opts in.
        if (profile.useInternalAutoBackups) {
            val autoDir = File(context.filesDir, "auto_backups")
            if (autoDir.exists()) autoDir.listFiles()?.let { allFiles.addAll(it) }
        }

        try {
            val extFilesDir = context.getExternalFilesDir(null)
            if (extFilesDir != null && extFilesDir.exists()) {
                // The whole external files root is listed; non-backup files there are dropped by
                // the name filter below.
                extFilesDir.listFiles()?.let { allFiles.addAll(it) }
                val extAutoDir = File(extFilesDir, "auto_backups")
                if (extAutoDir.exists()) extAutoDir.listFiles()?.let { allFiles.addAll(it) }
            }
        } catch (_: Exception) {}

        try {
            val extraDirs = mutableListOf<File>()
            // Public folders may be unreadable without storage permission. listFiles then returns
            // null, which the let calls skip, and thrown errors are caught.
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.let { extraDirs.add(it) }
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)?.let { extraDirs.add(it) }
            val root = Environment.getExternalStorageDirectory()
            if (root != null && root.exists()) {
                val commonDirs = listOf(
                    "Download", "Downloads", "Documents",
                    "QAQ_Backup", "QAQAccounting", "QAQ", "qaq",
                    "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents",
                    "WhatsApp/Media/WhatsApp Documents",
                    "Telegram/Telegram Documents"
                )
                for (d in commonDirs) {
                    extraDirs.add(File(root, d))
                }
            }
            for (dir in extraDirs) {
                if (dir.exists() && dir.isDirectory) {
                    // Filters at listing time with the same rules as below, so large public
                    // folders add only likely backups.
                    dir.listFiles { _, name ->
                        name.endsWith(".db", true) ||
                        name.endsWith(".bak", true) ||
                        name.endsWith(".qaq", true) ||
                        name.contains("backup", true) ||
                        name.contains("QAQ", true)
                    }?.let { allFiles.addAll(it) }
                }
            }
        } catch (_: Exception) {}

        // Keep only files that look like backups
        val filteredFiles = allFiles.filter { file ->
            file.isFile && (
                file.name.endsWith(".db", true) ||
                file.name.endsWith(".bak", true) ||
                file.name.endsWith(".qaq", true) ||
                file.name.contains("backup", true) ||
                file.name.contains("QAQ", true)
            )
        }

        // The same file reached through two directories appears once; distinctBy keeps the first
        // occurrence.
        val distinctFiles = filteredFiles.distinctBy { it.canonicalPath }.sortedByDescending { it.lastModified() }
        return distinctFiles.map { file ->
            val sizeKb = file.length() / 1024.0
            val sizeStr = if (sizeKb > 1024) String.format(Locale.US, "%.2f MB", sizeKb / 1024.0) else String.format(Locale.US, "%.1f KB", sizeKb)
            // A 12-hour clock with an AM/PM marker in US locale. The raw lastModified value is
            // also kept for sorting.
            BackupFile(file, file.name, sizeStr, SimpleDateFormat("yyyy/MM/dd - hh:mm a", Locale.US).format(Date(file.lastModified())), file.lastModified())
        }.sortedByDescending { it.modifiedAt }
    }

    companion object {
        /**
         * Maps free-form currency text to a seeded id. Checks run SAR, then USD, then EUR, so text
         * containing both SAR and USD markers yields 2. Exact digits "2" to "4" also match. Null,
         * blank or unrecognised text gives 1.
         */
        fun currencyIdFor(c: String?): Int {
            if (c.isNullOrBlank()) return 1
            val trimmed = c.trim()
            return when {
                trimmed.contains("سعود", true) || trimmed.contains("SAR", true) || trimmed.contains("ر.س") || trimmed.contains("ر. س") || trimmed == "2" -> 2
                trimmed.contains("دولار", true) || trimmed.contains("USD", true) || trimmed.contains("$") || trimmed == "3" -> 3
                trimmed.contains("يورو", true) || trimmed.contains("EUR", true) || trimmed.contains("€") || trimmed == "4" -> 4
                else -> 1
            }
        }

        /**
         * Tries two UTC ISO patterns with a literal Z, then two patterns in the device time zone.
         * SimpleDateFormat.parse accepts a matching prefix and ignores trailing text. If nothing
         * matches, a digits-only string is taken as epoch milliseconds; otherwise the current time
         * is used.
         */
        fun parseTimestamp(dateStr: String): Long {
            if (dateStr.isBlank()) return System.currentTimeMillis()
            // New formatters are built on each call because SimpleDateFormat is not thread-safe;
            // the companion function may be called from any thread.
            val formats = listOf(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") },
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") },
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
            )
            for (format in formats) {
                try {
                    // A null parse result moves on to the next pattern, and a parse exception is
                    // caught, which also moves on.
                    return format.parse(dateStr)?.time ?: continue
                } catch (_: Exception) {}
            }
            return dateStr.toLongOrNull() ?: System.currentTimeMillis()
        }

        /**
         * Opens the restored file directly, outside AppDatabase. If any of three legacy tables
         * exists, rows from customers are copied into accounts. Any failure, including a missing
         * customers table, ends the migration quietly.
         */
        fun migrateLegacyCustomers(dbFile: File) {
            try {
                val db = SQLiteDatabase.openOrCreateDatabase(dbFile.path, null)
                try {
                var exists = false
                val checkCursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND (name='customers' OR name='tx_transactions' OR name='ledger')", null)
                if (checkCursor.moveToFirst()) {
                    exists = true
                }
                checkCursor.close()
                if (exists) {
                    // cus_type 1 becomes a supplier and anything else a customer. Currency 2 is
                    // guessed from SAR-like names or a +966 phone number. createdAt is the current
                    // time in milliseconds. NOT EXISTS skips names already in accounts.
                    db.execSQL("""
                        INSERT OR IGNORE INTO accounts (accountName, accountType, phone, current_balance, currencyId, isSystemAccount, createdAt)
                        SELECT name, 
                               CASE WHEN cus_type = 1 THEN 'مورد' ELSE 'عميل' END, 
                               phone, 
                               balance, 
                               CASE WHEN name LIKE '%سعود%' OR name LIKE '%SAR%' OR phone LIKE '%+966%' THEN 2 ELSE 1 END, 
                               0, 
                               strftime('%s', 'now') * 1000
                        FROM customers WHERE name IS NOT NULL AND name != '' AND NOT EXISTS (SELECT 1 FROM accounts a WHERE a.accountName = customers.name)
                    """.trimIndent())
                }
                } finally {
                    // The handle is closed even when a query throws, so the file isn't left open
                    // for the next database access.
                    db.close()
                }
            } catch (_: Exception) {}
        }

    }
}
