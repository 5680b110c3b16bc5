package app.core;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Suppresses or resumes layout of a ViewGroup while a transition runs. ViewGroup.suppressLayout is
 * public from Android 10 (API 29); on older versions layout is left as it is.
 */
public final class LayoutSuppressor {
    private LayoutSuppressor() {
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        }
    }
}
