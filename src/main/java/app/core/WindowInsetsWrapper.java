package app.core;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * A platform WindowInsets as the WindowInsetsBase implementations hand it back after consuming
 * some of it, with the view it was dispatched to, if any.
 */
public final class WindowInsetsWrapper {
    public final WindowInsets insets;
    public final View view;

    private WindowInsetsWrapper(View view, WindowInsets insets) {
        this.view = view;
        this.insets = insets;
    }

    /** The insets must not be null; the view may be. */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(view, Objects.requireNonNull(insets));
    }

    /** Same as wrap. */
    public static WindowInsetsWrapper toCompat(View view, WindowInsets insets) {
        return wrap(view, insets);
    }
}
