package app.core

import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the previous state handler whenever a newer UI state arrives.
 */
internal suspend inline fun collectGeminiAssistant(sheet: GeminiAssistantBottomSheet) {
    (sheet.viewModel.value as GeminiAssistantViewModel)
        .uiState
        .collectLatest(loadingLambda(sheet))
}
