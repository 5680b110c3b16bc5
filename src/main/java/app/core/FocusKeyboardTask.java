/*
 * Runs one of two view actions on a posted Runnable. Mode 0 shows the soft keyboard for the view.
 * Any other mode requests focus and posts a follow-up task.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusKeyboardTask implements Runnable {
    public final int mode;
    public final View view;

    public FocusKeyboardTask(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void run() {
        View v = this.view;
        switch (this.mode) {
            // Gets InputMethodManager through the "input_method" service name and asks it to show
            // the soft keyboard for v.
            case 0:
                ((InputMethodManager) v.getContext().getSystemService("input_method")).showSoftInput(v, 0);
                break;
            default:
                v.requestFocus();
                v.post(new DelayedViewTask(2, v, false));
                break;
        }
    }
}
