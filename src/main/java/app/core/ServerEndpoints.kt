package app.core

/** Built-in addresses of the app's server, used when the licence preferences hold no server address. */
object ServerEndpoints {
    @JvmField val defaultServerUrl: String = "https://vendor.example/app"
    @JvmField val defaultPpInfoUrl: String = "$defaultServerUrl/api/pp_info.json"
    @JvmField val defaultNotificationServerUrl: String = "$defaultServerUrl/qaq_license_server.php"
}
