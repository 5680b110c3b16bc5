package app.core

/** The process-wide cache of the loaded flag overrides (StatementShareHelper.loadConfig); null until loaded. */
object ConfigCache {
    @JvmField
    var cached: Any? = null
}
