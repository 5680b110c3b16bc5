/*
 * Static helpers that read the scaled horizontal and vertical scroll factors from a
 * ViewConfiguration; these methods require API level 26 or higher.
 */
package app.core;

import android.view.ViewConfiguration;

public abstract class ViewScrollFactors {
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
