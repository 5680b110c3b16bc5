package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets calls made straight on the platform view.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }
}
