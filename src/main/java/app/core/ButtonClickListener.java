/*
 * One listener class serves two buttons of the assistant sheet, picked by kind. Sending reads and
 * trims the query, clears the input field, appends the user's message to a copy of the chat list
 * and publishes that copy. It then launches the reply job in the view model's coroutine scope.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet;
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The assistant sheet's buttons: kind 0 closes the sheet, kind 1 sends the typed question, which is
 * added to the chat as the user's message and answered by assistantDashboardSummaryJob.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final GeminiAssistantBottomSheet sheet;
    public final int kind;

    public ButtonClickListener(GeminiAssistantBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the send path.
        if (kind == 0) {
            sheet.dismiss();
            return;
        }
        String query = sheet.etUserQuery.getText().toString().trim();
        // An empty or whitespace-only query is dropped, and the field is left as it is.
        if (query.isEmpty()) {
            return;
        }
        sheet.etUserQuery.setText("");
        GeminiAssistantViewModel viewModel = (GeminiAssistantViewModel) sheet.viewModel.getValue();
        // Copying gives observers a new list instance when it is set. A null current value would
        // make the ArrayList constructor throw NullPointerException.
        List<ChatMessage> messages = new ArrayList<>(viewModel.messagesMutable.getValue());
        messages.add(new ChatMessage(query, true));
        viewModel.messagesMutable.setValue(messages);
        // viewModelScope ties the job to the view model rather than to the sheet, so the reply is
        // still produced after the sheet is dismissed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AssistantDashboardSummaryJobKt.assistantDashboardSummaryJob(viewModel, query, continuation));
    }
}
