/*
 * Abstract drawable that is also a drawable callback, with an active toggle.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class ActivatableDrawable extends Drawable implements Drawable.Callback {
    public abstract void setActive(boolean active);
}
