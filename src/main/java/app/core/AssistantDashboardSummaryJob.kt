/*
 * Answers one assistant query and appends the assistant's reply to the view model's message list.
 * An action reply carries the account, amount, currency and debit data for an actionable message,
 * and a text reply becomes plain text. Any other answer falls back to a summary built from one
 * snapshot of three dashboard figures. Each outcome also updates the loading state, and a failure
 * appends a warning message.
 */
package app.core

import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Sets the loading state first; every path below except cancellation replaces it with ReplyReady
 * or ErrorState, including the catch.
 */
suspend fun assistantDashboardSummaryJob(
    viewModel: GeminiAssistantViewModel,
    query: String
) {
    viewModel.loadingMutable.value = BriefAnswer
    try {
        val answer = viewModel.aiEngine.answer(query)

        if (answer is ActionReply) {
            // The list is copied, extended and reassigned rather than changed in place, so
            // messagesMutable receives a new value.
            val currentList = viewModel.messagesMutable.value.toMutableList()
            currentList.add(
                ChatMessage(
                    text = answer.message,
                    isUser = false,
                    action = answer.action,
                    accountId = answer.accountId,
                    accountName = answer.accountName,
                    amount = answer.amount,
                    currencyId = answer.currencyId,
                    currencyName = answer.currencyName,
                    isDebit = answer.isDebit,
                    actionLabel = answer.actionLabel
                )
            )
            viewModel.messagesMutable.value = currentList
            viewModel.loadingMutable.value = ReplyReady(answer.message)
            // Returning here keeps the dashboard queries below from running once a reply has been
            // posted.
            return
        }

        if (answer is TextReply) {
            val currentList = viewModel.messagesMutable.value.toMutableList()
            currentList.add(ChatMessage(text = answer.text, isUser = false))
            viewModel.messagesMutable.value = currentList
            viewModel.loadingMutable.value = ReplyReady(answer.text)
            return
        }

        // Any other answer falls back to a summary of the live dashboard figures.
        val cashBalances = viewModel.repository.getBalanceForTypes(listOf("صندوق", "بنك", "أصول")).first()
        val debtCustomers = viewModel.repository.getAccountingDao().getDashboardCustomersDebt().first()
        val payableSuppliers = viewModel.repository.getAccountingDao().getDashboardSuppliersPayables().first()

        val summaryMessage = """
            أهلاً بك! مؤشراتك المالية المباشرة هي:
            • السيولة النقدية: $cashBalances ر.ي
            • ديون العملاء: $debtCustomers ر.ي
            • مستحقات الموردين: $payableSuppliers ر.ي.
            
            💡 يمكنك سؤالي بشكل مباشر مثل:
            «كم رصيد العميل ...» أو «سند قبض 50000 لفلان» وسأقوم بتجهيزه لك فوراً.
        """.trimIndent()

        val currentList = viewModel.messagesMutable.value.toMutableList()
        currentList.add(ChatMessage(text = summaryMessage, isUser = false))
        viewModel.messagesMutable.value = currentList
        viewModel.loadingMutable.value = ReplyReady(summaryMessage)
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch so the coroutine still cancels and no
        // error message is posted.
        throw e
    } catch (e: Exception) {
        // A null exception message falls back to a fixed error text.
        val errMsg = e.message ?: "حدث خطأ أثناء معالجة السؤال"
        val currentList = viewModel.messagesMutable.value.toMutableList()
        currentList.add(ChatMessage(text = "⚠️ $errMsg", isUser = false))
        viewModel.messagesMutable.value = currentList
        viewModel.loadingMutable.value = ErrorState(errMsg)
    }
}
