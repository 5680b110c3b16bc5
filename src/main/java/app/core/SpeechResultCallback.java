package app.core;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

/**
 * The account sheet's voice-input results. Kind 0 is the recognizer's result, handed to the
 * helper; kind 1 is the microphone permission answer: granted starts the recognizer with the prompt
 * the helper holds, refused shows the same toast the helper shows without a permission launcher.
 */
public final class SpeechResultCallback implements ActivityResultCallback {
    public final CreateAccountBottomSheet sheet;
    public final SpeechInputHelper helper;
    public final int kind;

    public SpeechResultCallback(CreateAccountBottomSheet sheet, SpeechInputHelper helper, int kind) {
        this.sheet = sheet;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                this.helper.handleActivityResult(this.sheet.requireContext(), activityResult.getResultCode(), activityResult.getData());
                return;
            default:
                if (Boolean.TRUE.equals(result)) {
                    this.helper.launchSpeechIntent(this.sheet.requireContext(), (String) this.helper.promptText);
                } else {
                    Toast.makeText(this.sheet.requireContext(), "الرجاء تفعيل إذن المايكروفون", 0).show();
                }
                return;
        }
    }
}
