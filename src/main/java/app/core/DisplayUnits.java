package app.core;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels for the context's display.
 */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
