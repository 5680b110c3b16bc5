/*
 * Handler bound to a caller-chosen Looper, adding no behaviour of its own.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
