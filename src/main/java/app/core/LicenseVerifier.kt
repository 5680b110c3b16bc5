/*
 * Checks a serial against a remote license source and records the outcome in the license
 * preferences. verify takes one of two routes. A base URL ending in pp_info.json is read as a list
 * of activated serials. Any other base becomes a serials API query, and if that query is not
 * accepted the code falls back to a pp_info.json list. Every network read goes through fetchJson,
 * which turns any error into null, so a null reply just means "not confirmed".
 */
package app.core

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.json.JSONObject

/**
 * The success path calls onResult on Dispatchers.Main, and both other paths pass it to helper
 * coroutines that run there.
 */
class LicenseVerifier(
    private val baseUrl: String,
    private val serial: String,
    private val storeName: String,
    private val appVersion: String,
    private val context: Context,
    private val onResult: (Boolean, String) -> Unit
) {
    suspend fun verify() {
        var message = ""
        var clientName = "نسخة معتمدة ومفعلة"
        var expiryDate = ""
        var maxUsers = 999

        // message_ref holds the message that is finally reported. Each branch overwrites it, and
        // an unaccepted API reply with no message sets it to an empty string.
        val message_ref = java.util.concurrent.atomic.AtomicReference(message)

        // Only this flag decides which preferences are written and which result path runs.
        var serialIsActive = false

        try {
            // الحالة الأولى: رابط الحالة JSON العامة (مثل pp_info.json)
            if (baseUrl.endsWith("pp_info.json", ignoreCase = true)) {
                val json = fetchJson(baseUrl)
                val array = json?.optJSONArray("activated_serials")
                if (array != null) {
                    for (i in 0 until array.length()) {
                        if (array.optString(i).trim() == serial) {
                            serialIsActive = true
                            message_ref.set("تم التحقق وتفعيل الترخيص من السيرفر بنجاح ✅")
                            break
                        }
                    }
                }
            } else {
                val encodedStore = URLEncoder.encode(storeName, "UTF-8")
                var apiBase = baseUrl
                // A base that neither ends in .php nor contains serials_api has trailing slashes
                // trimmed and the endpoint appended, so both .../x/ and .../x become
                // .../x/api/serials_api.php.
                if (!apiBase.endsWith(".php") && !apiBase.contains("serials_api")) {
                    apiBase = "${apiBase.trimEnd('/')}/api/serials_api.php"
                }
                
                val apiUrl = if (apiBase.contains("?")) {
                    "$apiBase&action=verify_serial&serial=$serial&device_id=$serial&app_version=$appVersion&store_name=$encodedStore"
                } else {
                    "$apiBase?action=verify_serial&serial=$serial&device_id=$serial&app_version=$appVersion&store_name=$encodedStore"
                }

                // Try the serials API first
                val apiResponse = fetchJson(apiUrl)
                var isApiValid = false
                if (apiResponse != null) {
                    val dataObj = apiResponse.optJSONObject("data")
                    val isValidRoot = apiResponse.optBoolean("valid", false) || apiResponse.optBoolean("is_licensed", false)
                    val isSuccessStatus = apiResponse.optString("status") == "success"
                    
                    // The reply is accepted when the root has valid or is_licensed set to true, or
                    // when status is "success" and a data object is present.
                    if (isValidRoot || (isSuccessStatus && dataObj != null)) {
                        isApiValid = true
                        message_ref.set(apiResponse.optString("message").takeIf { it.isNotBlank() } ?: "تم تفعيل الترخيص بنجاح من السيرفر ✅")
                        clientName = dataObj?.optString("client_name")?.takeIf { it.isNotBlank() } ?: apiResponse.optString("client_name", clientName)
                        
                        val maxUsersFromData = dataObj?.optInt("max_users", 0) ?: 0
                        // A positive data.max_users wins, then a positive root max_users,
                        // otherwise 999. For example, data 5 gives 5, while data 0 with root 0
                        // gives 999.
                        maxUsers = if (maxUsersFromData > 0) maxUsersFromData else apiResponse.optInt("max_users", 0).takeIf { it > 0 } ?: 999
                        
                        // The code tries expiration_date, then expiry_date in data, then the root
                        // expiry_date, treating blank or literal "null" strings as missing. If
                        // none is found, expiryDate stays empty.
                        val expFromData = dataObj?.optString("expiration_date")?.takeIf { it.isNotBlank() && it != "null" }
                            ?: dataObj?.optString("expiry_date")?.takeIf { it.isNotBlank() && it != "null" }
                            ?: apiResponse.optString("expiry_date", "").takeIf { it.isNotBlank() && it != "null" }
                        
                        if (expFromData != null) expiryDate = expFromData
                    } else {
                        val serverMessage = apiResponse.optString("message").takeIf { it.isNotBlank() } ?: ""
                        message_ref.set(serverMessage)
                    }
                }

                if (!isApiValid) {
                    // الحالة الثانية: إذا فشل الرد الفعلي، نقوم تلقائياً بسحب ملف pp_info.json كخطة بديلة
                    val basePpUrl = if (apiBase.contains("/api/")) {
                        // For .../api/serials_api.php, the text before the first /api/ is kept and
                        // /api/pp_info.json is appended.
                        apiBase.substringBefore("/api/") + "/api/pp_info.json"
                    } else {
                        PrivacyConstants.DEFAULT_PP_INFO_URL
                    }
                    
                    val ppJson = fetchJson(basePpUrl)
                    val ppArray = ppJson?.optJSONArray("activated_serials")
                    if (ppArray != null) {
                        for (i in 0 until ppArray.length()) {
                            if (ppArray.optString(i).trim() == serial) {
                                serialIsActive = true
                                message_ref.set("تم التحقق وتفعيل الترخيص من السيرفر بنجاح ✅")
                                break
                            }
                        }
                    }
                } else {
                    // An accepted API reply counts as active without consulting any serial list.
                    serialIsActive = true
                }
            }

            // Store the license state in the preferences
            val prefs = LicenseHelper.getLicensePrefs(context)
            if (serialIsActive) {
                val editor = prefs.edit()
                editor.putBoolean("is_server_licensed", true)
                editor.putString("server_client_name", clientName)
                editor.putInt("server_max_users", maxUsers)
                // A blank expiry removes any stored server_expiry_date, so a date from an earlier
                // check does not linger.
                if (expiryDate.isNotBlank()) {
                    editor.putString("server_expiry_date", expiryDate)
                } else {
                    editor.remove("server_expiry_date")
                }
                // The check time is stored only on success; the failure path writes just the false
                // flag.
                editor.putLong("last_server_check_time", System.currentTimeMillis())
                editor.apply()

                // Report the result on the main thread
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                    onResult(true, message_ref.get())
                }
            } else {
                val editor = prefs.edit()
                editor.putBoolean("is_server_licensed", false)
                editor.apply()

                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                    // The failure message is wrapped in a FileRef and passed, with onResult and
                    // serial, to DeviceStatusCoroutine.
                    DeviceStatusCoroutine(FileRef().apply { value = message_ref.get() }, onResult, serial, null).invokeSuspend(Unit)
                }
            }
        } catch (e: Exception) {
            // Report the failure on the main thread
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                // Exceptions from the checks or the preference writes end here, and the exception
                // is handed to ErrorMessageCoroutine together with onResult.
                ErrorMessageCoroutine(e, onResult, null).invokeSuspend(Unit)
            }
        }
    }
    companion object {
        fun fetchJson(urlString: String): JSONObject? {
            return try {
                val url = URL(urlString)
                val client = url.openConnection() as HttpURLConnection
                client.requestMethod = "GET"
                client.connectTimeout = 12000
                client.readTimeout = 12000
                client.setRequestProperty("Accept", "application/json")
                client.setRequestProperty("User-Agent", "QAQ-Accounting-Android")
                
                val responseCode = client.responseCode
                // A non-2xx code returns null without reading the body, which callers treat like a
                // missing list or an unaccepted reply.
                if (responseCode !in 200..299) return null
                
                // Handle Unicode (Arabic characters) with a UTF-8 reading stream
                val reader = BufferedReader(InputStreamReader(client.inputStream, StandardCharsets.UTF_8), 8192)
                // The whole body is read as UTF-8. A body that is not a JSON object makes the
                // JSONObject constructor throw, and the catch turns that into null.
                val responseText = reader.use { it.readText() }
                JSONObject(responseText)
            } catch (e: Exception) {
                // A bad URL, a 12-second connect or read timeout, or a parse error all yield null.
                null
            }
        }
    }
}
