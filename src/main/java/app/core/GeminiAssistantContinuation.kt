package app.core

import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet

import kotlinx.coroutines.flow.collectLatest

suspend fun geminiAssistant(sheet: GeminiAssistantBottomSheet) {
    // This suspends while the flow is active. A newer message list cancels an unfinished
    // showMessages.
    sheet.viewModel.messages.collectLatest { messages ->
        sheet.showMessages(messages)
    }
}
