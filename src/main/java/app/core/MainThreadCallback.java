package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of the main-thread handler UiSetup makes when it loads. No message kind is known to
 * it, so every message is left to the handler.
 */
public final class MainThreadCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }
}
