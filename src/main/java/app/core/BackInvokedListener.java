package app.core;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback that BackCallbackCompat registers: each back invocation goes to the
 * handler's onBackPressed.
 */
public final class BackInvokedListener implements OnBackInvokedCallback {
    public final int kind;
    public final BackEventHandler handler;

    public BackInvokedListener(int kind, BackEventHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onBackInvoked() {
        this.handler.onBackPressed();
    }
}
