/*
 * Static helpers that forward one call each to Drawable, DrawableContainerState or InsetDrawable
 * and return the framework result unchanged, giving callers one place to reach these APIs.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

public abstract class DrawableCompatHelper {
    public static boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    public static int getAlpha(Drawable drawable) {
        return drawable.getAlpha();
    }

    /**
     * The index is passed straight to the container state; any range checking is left to the
     * framework.
     */
    public static Drawable getChild(DrawableContainer.DrawableContainerState containerState, int index) {
        return containerState.getChild(index);
    }

    public static void setAutoMirrored(Drawable wrappedDrawable, boolean mirrored) {
        wrappedDrawable.setAutoMirrored(mirrored);
    }

    public static Drawable getDrawable(InsetDrawable insetDrawable) {
        return insetDrawable.getDrawable();
    }
}
