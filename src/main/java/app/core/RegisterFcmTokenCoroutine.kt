/*
 * Posts the device id, FCM token and app version as a form to the license server's
 * register_fcm_token action. On a 2xx reply it records in shared preferences that the token is
 * synced. Every failure is logged rather than thrown, and the returned Int is the value of
 * whichever Log call ran last.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * يسجل رمز FCM الخاص بالجهاز لدى الخادم، ويعيد نتيجة استدعاء السجل.
 */
suspend fun registerFcmToken(context: Context, token: String): Int {
    return try {
        val serverUrl = LicenseHelper.getLicenseServerUrl(context)
        val devId = LicenseHelper.getDeviceId(context)
        val appVersion = try {
            // Android 13 and later need the PackageInfoFlags overload, while older releases use
            // the one that takes int flags.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            packageInfo.versionName ?: "1.0.0"
        } catch (e: Exception) {
            "1.0.0"
        }

        // A server URL that already has a query string gets the action added with & instead of ?.
        val token_url = if (serverUrl.contains("?")) {
            "$serverUrl&action=register_fcm_token"
        } else {
            "$serverUrl?action=register_fcm_token"
        }

        // Each value is URL-encoded, so characters such as & or = inside the token cannot split
        // the form fields.
        val postData = "device_id=" + URLEncoder.encode(devId, "UTF-8") +
                "&fcm_token=" + URLEncoder.encode(token, "UTF-8") +
                "&app_version=" + URLEncoder.encode(appVersion, "UTF-8")

        val conn = (URL(token_url).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            connectTimeout = 10000
            readTimeout = 10000
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            setRequestProperty("User-Agent", "QAQ-Accounting-Android/$appVersion")
        }

        try {
            // The stream is closed before responseCode is read. Reading it sends the body and
            // waits for the reply, within the 10-second timeouts.
            conn.outputStream.use { os ->
                os.write(postData.toByteArray(StandardCharsets.UTF_8))
            }

            val respCode = conn.responseCode
            // A non-2xx reply leaves fcm_token_synced as it was.
            if (respCode in 200..299) {
                context.getSharedPreferences("qaq_fcm_prefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("fcm_token_synced", true).apply()
                Log.d("DeviceTokenRepository", "FCM Token registered with server successfully.")
            } else {
                Log.w("DeviceTokenRepository", "Server returned response code $respCode for token registration")
            }
        } finally {
            conn.disconnect()
        }
    } catch (e: Exception) {
        Log.w("DeviceTokenRepository", "Failed to register FCM token with server: ${e.message}")
    }
}
