package app.core

/**
 * One row of the assistant chat: the user's question (isUser) or the assistant's answer, which may
 * carry an action (voucher draft or statement) with the account, amount and currency it opens with.
 */
data class ChatMessage @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val isUser: Boolean,
    @JvmField val action: ScreenAction = ScreenAction.NONE,
    @JvmField val accountId: Int = 0,
    @JvmField val accountName: String = "",
    @JvmField val amount: Double = 0.0,
    @JvmField val currencyId: Int = 0,
    @JvmField val currencyName: String = "",
    @JvmField val isDebit: Boolean = false,
    @JvmField val actionLabel: String = ""
)
