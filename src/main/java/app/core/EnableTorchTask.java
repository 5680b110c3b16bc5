package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Torch work run on the control's executor. kind 0 records the torch state asked for and the
 * request waiting for it on the control.
 */
public final class EnableTorchTask implements Runnable {
    public final TorchControl control;
    public final CallbackToFutureAdapter.Completer request;
    public final boolean enabled;
    public final int kind;

    public EnableTorchTask(TorchControl control, CallbackToFutureAdapter.Completer request, boolean enabled, int kind) {
        this.control = control;
        this.request = request;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.control.torchOn = this.enabled;
            this.control.pending = this.request;
        }
    }
}
