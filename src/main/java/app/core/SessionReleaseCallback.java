/*
 * Ties a capture session's release to a future completer, taking the session's lock for both
 * operations. release stores the completer and returns a label naming the session.
 * finishIfReleasing finishes closing only when the session state is 5.
 */
package app.core;

public final class SessionReleaseCallback implements ImageAnalysisAnalyzer {
    public final CaptureSession session;

    public SessionReleaseCallback(CaptureSession captureSession) {
        this.session = captureSession;
    }

    public final void finishIfReleasing() {
        CaptureSession captureSession = this.session;
        synchronized (captureSession.lock) {
            if (captureSession.state == 5) {
                captureSession.finishClose(captureSession.activeSession);
            }
        }
    }

    @Override
    public final String release(FutureHolder futureHolder) {
        String sb;
        CaptureSession captureSession = this.session;
        synchronized (captureSession.lock) {
            // Only one release may be pending; storing a second completer fails this state check.
            CommonUtils2.checkState("Release completer expected to be null", captureSession.releaseCompleter == null);
            captureSession.releaseCompleter = futureHolder;
            StringBuilder sb2 = new StringBuilder("Release[session=");
            sb2.append(captureSession);
            sb2.append("]");
            sb = sb2.toString();
        }
        // The label is built inside the lock but returned after it is released.
        return sb;
    }
}
