/*
 * Holds one Android Handler, fixed when the holder is built.
 */
package app.core;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
