/*
 * Keeps a queue of pending requests and a list of listeners for a camera capture flow, and each
 * method checks that it runs on the main thread. onImageClose hands its work back to the main
 * executor rather than acting on the caller's thread. dispatchNext takes the next pending request
 * only while this object is open and its capture session's pipeline has room.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class CameraSession implements ResultConsumer2 {
    public final CameraCallback callback;
    public final ArrayList listeners;
    public final ArrayDeque pendingRequests;
    public boolean closed;
    public CaptureSession session;

    public CameraSession(CameraCallback callback) {
        ParcelWriter.checkMainThread();
        this.callback = callback;
        this.pendingRequests = new ArrayDeque();
        this.closed = false;
        this.listeners = new ArrayList();
    }

    public final void releaseResources() {
        ParcelWriter.checkMainThread();
        new ChainedException("Camera is closed.", null);
        ArrayDeque arrayDeque = this.pendingRequests;
        for (Object obj : arrayDeque) {
            Preconditions2.checkType(obj);
            throw null;
        }
        arrayDeque.clear();
        for (Object obj2 : new ArrayList(this.listeners)) {
            Preconditions2.checkType(obj2);
            throw null;
        }
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        DefaultDispatchers.mainExecutor().execute(new DispatchTask(this, 1));
    }

    public final void dispatchNext() {
        ParcelWriter.checkMainThread();
        if (this.closed) {
            return;
        }
        // session must already be assigned when this runs, since it is read without a null check.
        CaptureSession session = this.session;
        ParcelWriter.checkMainThread();
        // Zero capacity means nothing can be taken now, so the request stays queued for a later
        // call.
        if (session.pipeline.getCapacity() == 0) {
            return;
        }
        Preconditions2.checkType(this.pendingRequests.poll());
    }
}
