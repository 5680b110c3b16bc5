package app.core;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultForwarder implements CaptureResultCallback {
    public final SpeechInputHelper session;

    public CaptureResultForwarder(SpeechInputHelper session) {
        this.session = session;
    }

    @Override // app.core.CaptureResultCallback
    public final boolean onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        ((CaptureResultListener) this.session.promptText).onCaptureResult(totalCaptureResult);
        return false;
    }
}
