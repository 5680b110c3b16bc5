package app.core

/** The vendor's privacy-policy addresses and the server endpoints used without a context. */
object PrivacyConstants {
    @JvmField val DATA: ByteArray = "https://vendor.example/app/privacy_policy".toByteArray(Charsets.UTF_8)
    @JvmField val BYTES: ByteArray = "https://app-site.example/privacy_policy".toByteArray(Charsets.UTF_8)

    const val DEFAULT_PP_INFO_URL = "https://vendor.example/app/api/pp_info.json"

    /** The built-in server script, tried after the configured server. */
    @JvmStatic
    fun getServerUrl(): String = ServerEndpoints.defaultNotificationServerUrl

    /** The support-ticket endpoints, comma-separated: the configured server's script first, then the built-in one. */
    @JvmStatic
    val endpoints: String
        get() = LicenseHelper.currentServerUrl().trim().trimEnd('/') + "/qaq_license_server.php," + getServerUrl()
}

/** Splits a comma- or whitespace-separated endpoint list, dropping blanks and repeats. */
fun parseEndpointList(list: String): List<String> =
    list.split(',', ' ', '\n', '\t').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
