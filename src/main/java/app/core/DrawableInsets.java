/*
 * Static helper returning the optical insets a Drawable reports about itself.
 */
package app.core;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsets {
    public static Insets opticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
