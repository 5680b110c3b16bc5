/*
 * Verifies this device's identifier against a license source and, on success, records the license
 * details in the license preferences before running the result task on the main thread. A saved
 * address ending in pp_info.json is read as a list of activated serials; any other address is
 * treated as a verification API, with a serial list beside it consulted as a fallback. fetchJson
 * is the only network path and turns every failure into null, so an unreachable source just leaves
 * the check unconfirmed.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class LicenseCheckTask(
    private val ctx: Context,
    private val checkWithServer: Boolean,
    private val onFinishedTask: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores its second argument and passes the rest to the primary constructor in its order.
     */
    constructor(ctx: Context, unused: Any?, onFinishedTask: () -> Unit, checkWithServer: Boolean) : this(ctx, checkWithServer, onFinishedTask)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val serial = LicenseHelper.getDeviceId(ctx).trim()
            val savedUrl = LicenseHelper.getLicenseServerUrl(ctx).trim()
            val companyName = AccountingStore.getCompanyName(ctx)
            // A blank company name falls back to a fixed label sent as the store name.
            val storeName = if (companyName.isBlank()) "QAQ Client" else companyName
            var isServerValid = false
            var serverClientName = "نسخة معتمدة ومفعلة"
            var serverExpiry = ""
            // Defaults that remain when the reply omits a client name, an expiry or a positive
            // user limit.
            var serverMaxUsers = 999
            if (savedUrl.endsWith("pp_info.json", ignoreCase = true)) {
                val ppJson = fetchJson(savedUrl)
                val serialsArr = ppJson?.optJSONArray("activated_serials")
                if (serialsArr != null) {
                    var i = 0
                    while (true) {
                        if (i >= serialsArr.length()) break
                        // Each listed entry is trimmed and compared without regard to case; the
                        // first match ends the search.
                        if (serialsArr.optString(i).trim().equals(serial, ignoreCase = true)) {
                            isServerValid = true
                            break
                        }
                        i++
                    }
                }
            } else {
                val encodedStore = URLEncoder.encode(storeName, "UTF-8")
                var actionApiUrl = savedUrl
                // An address that is neither a PHP script nor already names serials_api gets the
                // API path appended, with any trailing slash removed first.
                if (!actionApiUrl.endsWith(".php") && !actionApiUrl.contains("serials_api")) {
                    actionApiUrl = actionApiUrl.trimEnd('/') + "/api/serials_api.php"
                }
                // Parameters join with & when the address already has a query string, otherwise
                // with ?; only the store name is URL-encoded.
                val finalUrl = if (actionApiUrl.contains("?")) {
                    "$actionApiUrl&action=verify_serial&serial=$serial&device_id=$serial&app_version=2.0&store_name=$encodedStore"
                } else {
                    "$actionApiUrl?action=verify_serial&serial=$serial&device_id=$serial&app_version=2.0&store_name=$encodedStore"
                }
                val jsonObj = fetchJson(finalUrl)
                if (jsonObj != null) {
                    val dataObj = jsonObj.optJSONObject("data")
                    val isSuccess = jsonObj.optBoolean("valid", false) || jsonObj.optBoolean("is_licensed", false)
                    val statusOk = jsonObj.optString("status").equals("success", ignoreCase = true)
                    // Accepts either a valid or is_licensed flag, or a success status that comes
                    // with a data object.
                    if (isSuccess || (statusOk && dataObj != null)) {
                        isServerValid = true
                        // Each field prefers the nested data object, then the top level, then the
                        // default; the literal string null counts as absent for expiry dates.
                        serverClientName = dataObj?.optString("client_name")?.takeIf { it.isNotBlank() }
                            ?: jsonObj.optString("client_name", serverClientName)
                        val parsedUsers = dataObj?.optInt("max_users", 0) ?: 0
                        // For example, data max_users 0 with top-level 5 gives 5; both missing or
                        // zero keeps 999.
                        serverMaxUsers = if (parsedUsers > 0) parsedUsers
                        else jsonObj.optInt("max_users", 0).takeIf { it > 0 } ?: 999
                        val expRaw = dataObj?.optString("expiration_date")?.takeIf { it.isNotBlank() && it != "null" }
                            ?: dataObj?.optString("expiry_date")?.takeIf { it.isNotBlank() && it != "null" }
                            ?: jsonObj.optString("expiry_date", "").takeIf { it.isNotBlank() && it != "null" }
                        if (expRaw != null) serverExpiry = expRaw
                    }
                }
                if (!isServerValid) {
                    // The fallback list is looked for in the same api directory as the endpoint,
                    // or at the default endpoint when the address has no /api/ segment.
                    val serialsPpUrl = if (actionApiUrl.contains("/api/")) {
                        actionApiUrl.substringBefore("/api/") + "/api/pp_info.json"
                    } else {
                        ServerEndpoints.defaultPpInfoUrl
                    }
                    val ppJson = fetchJson(serialsPpUrl)
                    val serialsArr = ppJson?.optJSONArray("activated_serials")
                    if (serialsArr != null) {
                        var i = 0
                        while (true) {
                            if (i >= serialsArr.length()) break
                            if (serialsArr.optString(i).trim().equals(serial, ignoreCase = true)) {
                                isServerValid = true
                                break
                            }
                            i++
                        }
                    }
                }
            }
            // Nothing is stored when no source confirms the serial.
            if (!isServerValid) return
            LicenseHelper.getLicensePrefs(ctx).edit().apply {
                putBoolean("is_server_licensed", true)
                putString("server_client_name", serverClientName)
                putInt("server_max_users", serverMaxUsers)
                // Removes an earlier expiry when this reply carried none, so an old date does not
                // persist.
                if (!serverExpiry.isBlank()) putString("server_expiry_date", serverExpiry)
                else remove("server_expiry_date")
                putLong("last_server_check_time", System.currentTimeMillis())
                apply()
            }
            // The result task runs on the main thread only after the new values are applied.
            withContext(Dispatchers.Main) {
                LicenseCheckResultTask(ctx, onFinishedTask, checkWithServer).run()
            }
        } catch (e: Throwable) {
            // Failures of the check are ignored.
        }
    }

    companion object {
        /**
         * Sends a GET with 8-second connect and read timeouts; a non-2xx status, a network error
         * or a body that is not a JSON object all yield null.
         */
        fun fetchJson(urlString: String): JSONObject? {
            return try {
                val url = URL(urlString)
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connectTimeout = 8000
                conn.readTimeout = 8000
                conn.setRequestProperty("Accept", "application/json")
                conn.setRequestProperty("User-Agent", "QAQ-Accounting-Android")
                if (conn.responseCode !in 200..299) {
                    null
                } else {
                    val responseText = conn.inputStream.bufferedReader().use { it.readText() }
                    JSONObject(responseText)
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
