package app.core;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The torch control: Il1IlI is the executor its work runs on, torchOn the torch state last asked
 * for and pending the request waiting for it.
 */
public final class zo2 {
    public final Executor Il1IlI;
    public boolean torchOn;
    public CallbackToFutureAdapter.Completer pending;

    public zo2(Executor executor) {
        this.Il1IlI = executor;
    }
}
