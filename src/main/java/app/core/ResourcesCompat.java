/*
 * Static helpers that pass drawable lookups straight to the platform Resources methods, along with
 * the given theme. The density variant also passes a density value.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class ResourcesCompat {
    public static Drawable getDrawable(Resources resources, int i, Resources.Theme theme) {
        return resources.getDrawable(i, theme);
    }

    public static Drawable getDrawableForDensity(Resources resources, int i, int i2, Resources.Theme theme) {
        return resources.getDrawableForDensity(i, i2, theme);
    }
}
