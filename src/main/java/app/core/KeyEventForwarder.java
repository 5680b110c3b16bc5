/*
 * Adapts a dialog to KeyEventListener by passing each key event to the dialog's
 * superDispatchKeyEvent and returning whether it was handled.
 */
package app.core;

import androidx.appcompat.app.AppCompatDialog;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventListener {
    public final AppCompatDialog delegate;

    public KeyEventForwarder(AppCompatDialog baseDialogFragment) {
        this.delegate = baseDialogFragment;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.delegate.superDispatchKeyEvent(keyEvent);
    }
}
