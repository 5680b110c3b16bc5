package app.core;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The torch control: its work runs on executor, torchOn is the torch state last asked for and
 * pending the request waiting for it.
 */
public final class TorchControl {
    public final Executor executor;
    public boolean torchOn;
    public CallbackToFutureAdapter.Completer pending;

    public TorchControl(Executor executor) {
        this.executor = executor;
    }
}
