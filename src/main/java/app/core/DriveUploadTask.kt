/*
 * Uploads a local file to Google Drive in one multipart POST and reports the outcome as a Result
 * carrying a user-facing message. invoke fetches an OAuth token from TokenStore, resolves a
 * destination folder through findOrCreateDriveFolder, streams the JSON metadata and the file
 * bytes, then reads the reply. A 2xx status records the sync time and file details in
 * AccountingStore, and a 401 hands the token to TokenStore.invalidateToken. Exceptions raised
 * inside invoke are returned as Result.failure rather than thrown.
 */
package app.core

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.UserRecoverableAuthException
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Each call does blocking network I/O on the calling thread, so on Android it has to run off the
 * main thread.
 */
class DriveUploadTask(private val context: Context, private val file: File, private val accountName: String) {

    operator fun invoke(): Result<String> {
        try {
            val account = Account(accountName, "com.google")

            // A recoverable auth error keeps its consent intent in
            // LicenseHelper.accountPickerIntent and fails early; a null token makes the !! throw,
            // which the outer catch turns into a failure.
            val token = (try {
                TokenStore.getToken(context, account)
            } catch (e: UserRecoverableAuthException) {
                LicenseHelper.accountPickerIntent = e.intent
                return Result.failure(Exception("يرجى منح صلاحية الوصول لـ Google Drive للحساب: $accountName"))
            } catch (e: Exception) {
                return Result.failure(Exception("تعذر الحصول على تصريح Google Drive: ${e.localizedMessage ?: e.message}"))
            })!!

            // The boundary embeds the current time in milliseconds, so each upload uses a
            // different delimiter.
            val boundaryId = "======QAQ_DRIVE_UPLOAD_BOUNDARY_${System.currentTimeMillis()}======"
            val driveUrlStr = LicenseHelper.driveAddress(context, "https://www.googleapis.com/upload/drive/v3/files?uploadType=multipart")
            val driveUrl = URL(driveUrlStr)

            // findOrCreateDriveFolder creates the folder when none exists, so the second name is
            // tried only after the first call returned null, for example on a network or HTTP
            // error; if both return null the metadata has no parents and Drive stores the file in
            // the root.
            var folderId = findOrCreateDriveFolder(token, "المحاسب بلاس")
            if (folderId == null) {
                folderId = findOrCreateDriveFolder(token, "المحاسب برو")
            }

            val connection = driveUrl.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 20000
            connection.readTimeout = 40000

            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("Content-Type", "multipart/related; boundary=$boundaryId")

            val metaData = if (folderId != null) {
                "{\"name\": \"${file.name}\", \"description\": \"نسخة احتياطية لنظام المحاسب بلاس\", \"parents\": [\"$folderId\"]}"
            } else {
                "{\"name\": \"${file.name}\", \"description\": \"نسخة احتياطية لنظام المحاسب بلاس\"}"
            }

            // Multipart body: the JSON metadata part followed by the file contents
            val responseCode = try {
            // Each part is a boundary line, its headers, a blank line and its body; the final
            // boundary ends with -- to close the multipart message.
            BufferedOutputStream(connection.outputStream).use { outputStream ->
                outputStream.write("--$boundaryId\r\n".toByteArray(CharsetConstants.UTF_8))
                outputStream.write("Content-Type: application/json; charset=UTF-8\r\n\r\n".toByteArray(CharsetConstants.UTF_8))
                outputStream.write(metaData.toByteArray(CharsetConstants.UTF_8))
                outputStream.write("\r\n".toByteArray(CharsetConstants.UTF_8))

                outputStream.write("--$boundaryId\r\n".toByteArray(CharsetConstants.UTF_8))
                outputStream.write("Content-Type: application/octet-stream\r\n\r\n".toByteArray(CharsetConstants.UTF_8))

                FileInputStream(file).use { fis ->
                    fis.copyTo(outputStream)
                }

                outputStream.write("\r\n".toByteArray(CharsetConstants.UTF_8))
                outputStream.write("--$boundaryId--\r\n".toByteArray(CharsetConstants.UTF_8))
                outputStream.flush()
            }

            // Reading responseCode completes the request; any exception while writing or sending
            // disconnects and rethrows to the outer catch.
            connection.responseCode
            } catch (e: Exception) {
                connection.disconnect()
                throw e
            }
            val responseText = try {
                // For statuses outside 200..299 HttpURLConnection exposes the body only through
                // errorStream, which may be null; read failures give an empty text so the status
                // alone decides the result.
                val stream = if (responseCode in 200..299) {
                    connection.inputStream
                } else {
                    connection.errorStream
                }
                if (stream != null) {
                    stream.bufferedReader(CharsetConstants.UTF_8).use { it.readText() }
                } else {
                    ""
                }
            } catch (e: Exception) {
                ""
            }

            connection.disconnect()

            if (responseCode in 200..299) {
                val now = System.currentTimeMillis()
                AccountingStore.getSettingsPreferences(context).edit()
                    .putLong("gdrive_last_sync_time", now).apply()

                // Integer division rounds down: 1536 bytes gives 1 KB, and anything under 1024
                // bytes gives 0 KB.
                val sizeKb = file.length() / 1024
                AccountingStore.setGdriveLastSyncDetails(context, "${file.name} (${sizeKb} KB)")

                return Result.success("تم رفع النسخة بنجاح إلى حساب Google Drive ($accountName) 🚀")
            } else {
                // Errors from invalidating are ignored so the failure with the status code and
                // response body is still returned.
                if (responseCode == 401) {
                    try {
                        TokenStore.invalidateToken(context, token)
                    } catch (e: Exception) {}
                }
                return Result.failure(Exception("فشل Google Drive في قبول النسخة (رمز $responseCode): $responseText"))
            }
        } catch (e: Exception) {
            val errMsg = e.localizedMessage ?: e.message
            return Result.failure(Exception(MessageFormatter.format("خطأ في رفع النسخة لـ Google Drive: ", errMsg)))
        }
    }

    /**
     * The id of the app's backup folder in the account's Drive (a folder of that name made by this app), created
     * when there is none; null when Drive can't be reached.
     */
    private fun findOrCreateDriveFolder(token: String, folderName: String): String? {
        return try {
            // Single quotes in the name are backslash-escaped for the Drive query, which matches
            // only folders not in the trash; the query and field list are URL-encoded below.
            val query = "name = '" + folderName.replace("'", "\\'") + "' and mimeType = 'application/vnd.google-apps.folder' and trashed = false"
            val listUrl = LicenseHelper.driveAddress(context, "https://www.googleapis.com/drive/v3/files") +
                "?q=" + java.net.URLEncoder.encode(query, "UTF-8") + "&fields=" + java.net.URLEncoder.encode("files(id,name)", "UTF-8")
            val listConnection = URL(listUrl).openConnection() as HttpURLConnection
            listConnection.connectTimeout = 20000
            listConnection.readTimeout = 40000
            listConnection.setRequestProperty("Authorization", "Bearer $token")
            val found = try {
                // Returning from inside this try still runs the finally block, so the connection
                // is disconnected on every path.
                if (listConnection.responseCode !in 200..299) return null
                val files = org.json.JSONObject(listConnection.inputStream.bufferedReader(CharsetConstants.UTF_8).use { it.readText() })
                    .optJSONArray("files")
                // When several folders share the name the first one listed wins; a missing or
                // empty id counts as not found.
                if (files != null && files.length() > 0) files.getJSONObject(0).optString("id").ifEmpty { null } else null
            } finally {
                listConnection.disconnect()
            }
            if (found != null) return found

            // No folder matched, so one is created; its metadata has no parents, which places it
            // in the Drive root.
            val createConnection = URL(LicenseHelper.driveAddress(context, "https://www.googleapis.com/drive/v3/files")).openConnection() as HttpURLConnection
            createConnection.requestMethod = "POST"
            createConnection.doOutput = true
            createConnection.connectTimeout = 20000
            createConnection.readTimeout = 40000
            createConnection.setRequestProperty("Authorization", "Bearer $token")
            createConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            try {
                val metadata = org.json.JSONObject().put("name", folderName).put("mimeType", "application/vnd.google-apps.folder")
                createConnection.outputStream.use { it.write(metadata.toString().toByteArray(CharsetConstants.UTF_8)) }
                if (createConnection.responseCode !in 200..299) return null
                org.json.JSONObject(createConnection.inputStream.bufferedReader(CharsetConstants.UTF_8).use { it.readText() })
                    .optString("id").ifEmpty { null }
            } finally {
                createConnection.disconnect()
            }
        } catch (e: Exception) {
            // Any exception, including a JSON parsing error, yields null, which invoke treats as
            // no folder.
            null
        }
    }
}
