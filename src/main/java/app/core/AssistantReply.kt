package app.core

/** What AssistantService.answer gives back for one question. */
sealed class AssistantReply

/** A plain answer shown as a chat message. */
data class TextReply(val text: String) : AssistantReply()

/** An answer that offers to open a screen: a prefilled voucher draft or an account statement. */
data class ActionReply(
    val message: String,
    val action: ScreenAction,
    val accountId: Int,
    val accountName: String,
    val amount: Double,
    val currencyId: Int,
    val currencyName: String,
    val isDebit: Boolean,
    val actionLabel: String
) : AssistantReply()

/** No rule matched the question. */
object NoReply : AssistantReply()
