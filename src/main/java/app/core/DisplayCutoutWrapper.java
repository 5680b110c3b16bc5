package app.core;

import android.view.DisplayCutout;

/**
 * Holds the platform DisplayCutout of a window (Android 9, API 28, and later).
 */
public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
