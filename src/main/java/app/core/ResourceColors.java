/*
 * Static helpers that resolve a color or color state list by resource ID against the given theme.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public abstract class ResourceColors {

    /**
     * A themed lookup resolves theme attributes referenced by the color resource.
     */
    public static int getColor(Resources resources, int i, Resources.Theme theme) {
        return resources.getColor(i, theme);
    }

    public static ColorStateList getColorStateList(Resources resources, int i, Resources.Theme theme) {
        return resources.getColorStateList(i, theme);
    }
}
