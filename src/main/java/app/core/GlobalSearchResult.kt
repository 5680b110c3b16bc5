package app.core

/** One row of the global search list; payload is the account, invoice or voucher it opens. */
data class GlobalSearchResult(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val detail: String,
    @JvmField val type: ContactType,
    @JvmField val payload: Any?
)
