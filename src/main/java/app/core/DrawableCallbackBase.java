/*
 * A Drawable that also acts as its own Drawable.Callback; subclasses must supply updateDrawable.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallbackBase extends Drawable implements Drawable.Callback, ReadOnlyMarker {

    public abstract void updateDrawable(Drawable drawable);
}
