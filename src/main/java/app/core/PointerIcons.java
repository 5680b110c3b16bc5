/*
 * Static pass-throughs to Android's PointerIcon factories for bitmap, system and resource icons.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.PointerIcon;

public abstract class PointerIcons {
    /**
     * f and f2 are the hotspot's x and y inside the bitmap.
     */
    public static PointerIcon createPointerIcon(Bitmap bitmap, float f, float f2) {
        return PointerIcon.create(bitmap, f, f2);
    }

    public static PointerIcon getSystemPointerIcon(Context context, int i) {
        return PointerIcon.getSystemIcon(context, i);
    }

    public static PointerIcon loadPointerIcon(Resources resources, int i) {
        return PointerIcon.load(resources, i);
    }
}
