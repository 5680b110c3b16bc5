package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Posted on a view once it has asked for focus: shows the soft keyboard for it, through the
 * window's insets controller when useInsetsController is set and the view has one, else through
 * the InputMethodManager (SHOW_IMPLICIT). kind names the place that posted it.
 */
public final class DelayedViewTask implements Runnable {
    public final int kind;
    public final View view;
    public final boolean useInsetsController;

    public DelayedViewTask(int kind, View view, boolean useInsetsController) {
        this.kind = kind;
        this.view = view;
        this.useInsetsController = useInsetsController;
    }

    @Override
    public final void run() {
        if (this.useInsetsController) {
            androidx.core.view.WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(this.view);
            if (controller != null) {
                controller.show(WindowInsetsCompat.Type.ime());
                return;
            }
        }
        ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 1);
    }
}
