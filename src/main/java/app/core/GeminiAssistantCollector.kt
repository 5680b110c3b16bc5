package app.core

import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel
import android.view.View
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the previous state handler whenever a newer UI state arrives.
 */
internal suspend inline fun collectGeminiAssistant(sheet: GeminiAssistantBottomSheet) {
    (sheet.viewModel.value as GeminiAssistantViewModel)
        .loading
        .collectLatest(loadingLambda(sheet))
}

/** Shows the progress bar and holds the send button while the assistant works on a question. */
fun loadingLambda(sheet: GeminiAssistantBottomSheet): suspend (Any?) -> Unit = { state ->
    val working = state is BriefAnswer
    sheet.pbAssistantLoading.visibility = if (working) View.VISIBLE else View.GONE
    sheet.btnSendMessage.isEnabled = !working
}
