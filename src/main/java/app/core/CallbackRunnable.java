/*
 * Holds one deferred callback. The constructors store a target, a code, a payload and a kind, and
 * run() uses the kind to pick which listener receives the code and payload.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.io.Serializable;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public CallbackRunnable(Object target, int code, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Camera capture sessions and devices implement AutoCloseable, so this overload can carry the
     * payloads that kinds 0 and 1 cast to. Its code argument comes after the payload, unlike the
     * other constructor.
     */
    public CallbackRunnable(Object target, AutoCloseable autoCloseable, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = autoCloseable;
        this.code = code;
    }

    @Override
    public final void run() {
        // A target or payload of the wrong type for its kind throws ClassCastException here. Any
        // kind other than 0, 1 or 2 treats the target itself as an EventSink.
        switch (this.kind) {
            case 0:
                ExecutorCaptureCallback executorCaptureCallback = (ExecutorCaptureCallback) this.target;
                executorCaptureCallback.delegate.onCaptureSequenceAborted((CameraCaptureSession) this.payload, this.code);
                return;
            case 1:
                DeviceCallbackHolder deviceCallbackHolder = (DeviceCallbackHolder) this.target;
                deviceCallbackHolder.callback.onError((CameraDevice) this.payload, this.code);
                return;
            case 2:
                ((EventDispatcher) this.target).sink.onEvent(this.code, this.payload);
                return;
            default:
                ((EventSink) this.target).onEvent(this.code, this.payload);
                return;
        }
    }
}
