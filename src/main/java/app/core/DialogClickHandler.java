/*
 * Handler whose behaviour depends on the kind code. The dialog constructor sets kind 4 and keeps
 * only a weak reference to the dialog, then dispatches button-click and dismiss messages to it.
 * The looper constructors store the main looper as target and leave every message to Handler's
 * default handling.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class DialogClickHandler extends Handler {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Looper looper, int i) {
        super(looper);
        this.kind = i;
        // target here is the main looper, not the looper passed to super, and handleMessage never
        // reads it for these kinds.
        this.target = Looper.getMainLooper();
    }

    public DialogClickHandler(DialogInterface dialogInterface) {
        this.kind = 4;
        this.target = new WeakReference(dialogInterface);
    }

    public DialogClickHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.kind = i;
        this.target = Looper.getMainLooper();
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.kind) {
            case 4:
                // Button clicks are forwarded to the listener; what == 1 dismisses the dialog.
                int i = message.what;
                // -1, -2 and -3 are DialogInterface's positive, negative and neutral button codes;
                // the dialog passed to onClick is whatever the weak reference still holds, which
                // is null once the dialog has been collected.
                if (i == -3 || i == -2 || i == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                } else {
                    // Any other what value falls through and is dropped.
                    if (i == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
            default:
                super.handleMessage(message);
                return;
        }
    }
}
