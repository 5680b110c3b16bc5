package app.core;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Hands the results of the voice-input launchers back to their SpeechInputHelper: kind 0 the
 * recognizer's activity result, kind 1 the microphone permission answer (recognition starts once it
 * is granted, with the prompt stored by startVoiceInput).
 */
public final class ActivityResultRelay implements ActivityResultCallback {
    public final SpeechInputHelper helper;
    public final Context context;
    public final int kind;

    public ActivityResultRelay(SpeechInputHelper helper, Context context, int kind) {
        this.helper = helper;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                helper.handleActivityResult(context, activityResult.getResultCode(), activityResult.getData());
                return;
            }
            default:
                if (Boolean.TRUE.equals(result)) {
                    helper.launchSpeechIntent(context, (String) helper.promptText);
                }
                return;
        }
    }
}
