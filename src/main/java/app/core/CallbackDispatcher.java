/*
 * Holds a raw HashMap of listeners and the Android Handler supplied at construction.
 */
package app.core;

import android.os.Handler;

import java.util.HashMap;

public final class CallbackDispatcher {
    public final HashMap listeners = new HashMap();
    public final Handler handler;

    public CallbackDispatcher(Handler handler) {
        this.handler = handler;
    }
}
