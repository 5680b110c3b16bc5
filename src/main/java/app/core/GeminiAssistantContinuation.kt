/*
 * Streams the assistant's message list into the sheet, and collectLatest drops a pending display
 * when a newer list arrives.
 */
package app.core

import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel

import kotlinx.coroutines.flow.collectLatest

suspend fun geminiAssistant(sheet: GeminiAssistantBottomSheet) {
    (sheet.viewModel.value as GeminiAssistantViewModel).messages.collectLatest { messages ->
        sheet.showMessages(messages as List<*>)
    }
}
