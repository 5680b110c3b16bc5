/*
 * Posts a customer support ticket as a form-encoded request, trying the parsed endpoints in order.
 * It returns true at the first endpoint whose JSON reply reports success. An exception, a non-2xx
 * status or an unsuccessful reply moves on to the next endpoint, and false means none of them
 * accepted the ticket. The finally block disconnects each attempt's connection, even after an
 * early return.
 */
package app.core

import com.yourname.qaqaccounting.ui.support.CustomerSupportBottomSheet
import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class SendSupportTicket(
    private val sheet: CustomerSupportBottomSheet,
    private val deviceId: String,
    private val clientName: String,
    private val storeName: String,
    private val phone: String,
    private val subject: String,
    private val message: String,
    private val appVersion: String
) {
    suspend operator fun invoke(): Boolean {
        // Tries each configured endpoint in turn until one accepts the ticket
        for (endpoint in parseEndpointList(PrivacyConstants.endpoints)) {
            var openedConnection: HttpURLConnection? = null
            try {
                val url = URL(endpoint)
                val connection = url.openConnection() as HttpURLConnection
                openedConnection = connection

                connection.requestMethod = "POST"
                // Connecting and reading may each take up to 8 seconds, so one unresponsive
                // endpoint delays the next attempt.
                connection.connectTimeout = 8000
                connection.readTimeout = 8000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.setRequestProperty("Accept", "application/json")
                connection.setRequestProperty("User-Agent", "QAQ-Accounting-Android")

                // Each value is URL-encoded as UTF-8, so an & or = typed into the message cannot
                // split or add fields.
                val postData = "action=send_support_ticket" +
                        "&device_id=${URLEncoder.encode(deviceId, "UTF-8")}" +
                        "&client_name=${URLEncoder.encode(clientName, "UTF-8")}" +
                        "&store_name=${URLEncoder.encode(storeName, "UTF-8")}" +
                        "&phone=${URLEncoder.encode(phone, "UTF-8")}" +
                        "&subject=${URLEncoder.encode(subject, "UTF-8")}" +
                        "&message=${URLEncoder.encode(message, "UTF-8")}" +
                        "&app_version=${URLEncoder.encode(appVersion, "UTF-8")}"

                OutputStreamWriter(connection.outputStream, StandardCharsets.UTF_8).use { writer ->
                    writer.write(postData)
                    writer.flush()
                }

                val responseCode = connection.responseCode
                // Only 2xx replies are parsed. A body that is not valid JSON throws, and the loop
                // goes on to the next endpoint.
                if (responseCode in 200..299) {
                    val response = connection.inputStream.bufferedReader(StandardCharsets.UTF_8).use {
                        it.readText()
                    }

                    val json = JSONObject(response)
                    val status = json.optString("status")

                    // Either a status string of success or a true success flag counts as accepted.
                    // optBoolean gives false when the key is missing.
                    if (status == "success" || json.optBoolean("success") == true) {
                        return true
                    }
                } else {
                    // errorStream can be null, which is why the call is made only when it exists.
                    connection.errorStream?.close()
                }
            } catch (e: Exception) {
                continue
            } finally {
                openedConnection?.disconnect()
            }
        }

        return false
    }
}
