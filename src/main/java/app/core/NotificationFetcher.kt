/*
 * Polls a license server for new notifications, passes each one to LicenseHelper for handling, and
 * returns the locally stored notification history. The last seen id and the device id go into the
 * query string. Endpoints are tried in order, and the loop stops at the first 2xx reply. Errors
 * and other status codes move on to the next endpoint.
 */
package app.core

import android.content.Context
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class NotificationFetcher(private val context: Context) {
    // Tries the configured server first, then the built-in one, and handles the notifications of the first that answers.
    suspend fun fetch(): List<JSONObject> {
        val prefs = context.getSharedPreferences("qaq_server_notifications_prefs", Context.MODE_PRIVATE)
        val lastId = prefs.getLong("last_notification_id", 0L)
        val deviceId = LicenseHelper.getDeviceId(context).trim()
        val configuredServerUrl = LicenseHelper.getLicenseServerUrl(context).trim()
        // Only one trailing slash is removed, so the path join does not produce "//". A base
        // ending in "//" still keeps one slash.
        val cleanConfiguredUrl = if (configuredServerUrl.endsWith("/")) configuredServerUrl.dropLast(1) else configuredServerUrl

        val endpoints = listOf(
            "$cleanConfiguredUrl/qaq_license_server.php?action=get_notifications&last_id=$lastId&device_id=$deviceId",
            "${PrivacyConstants.getServerUrl()}?action=get_notifications&last_id=$lastId&device_id=$deviceId"
        )

        for (endpoint in endpoints) {
            try {
                val url = URL(endpoint)
                val conn = url.openConnection() as HttpURLConnection
                try {
                conn.requestMethod = "GET"
                conn.connectTimeout = 8000
                conn.readTimeout = 8000
                conn.setRequestProperty("Accept", "application/json")
                conn.setRequestProperty("User-Agent", "QAQ-Accounting-Android")

                val code = conn.responseCode
                if (code in 200..299) {
                    val response = conn.inputStream.bufferedReader(StandardCharsets.UTF_8).use { reader ->
                        reader.readText()
                    }
                    val json = JSONObject(response)
                    val array = json.optJSONArray("notifications")
                    if (array != null && array.length() > 0) {
                        val items = mutableListOf<JSONObject>()
                        for (i in 0 until array.length()) {
                            items.add(array.getJSONObject(i))
                        }
                        // Sorting by ascending id handles older items first, so items arriving as
                        // 7 then 3 are handled as 3 then 7. An item with no id counts as 0 and
                        // comes first.
                        items.sortedBy { it.optLong("id", 0L) }.forEach { notification ->
                            LicenseHelper.handleServerNotification(context, notification)
                        }
                    }
                    break // Successfully handled at one endpoint, do not query the other
                }
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                // Any failure here, including malformed JSON or a timeout, is ignored, and the
                // loop goes on to the next endpoint.
                e.message // No action needed
            }
        }
        // The history is returned whether or not any server answered, so callers still get stored
        // items when offline.
        return LicenseHelper.loadNotificationHistory(context)
    }
}
