/*
 * Static pass-through helpers that forward straight to View and return its result unchanged. No
 * method checks the SDK level, so callers rely on the platform supporting relative padding, layout
 * direction, labelFor, layer paint and generated IDs.
 */
package app.core;

import android.graphics.Paint;
import android.view.Display;
import android.view.View;

public abstract class ViewHelper {
    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        // Start and end follow the layout direction: in right-to-left layouts start is the right
        // edge.
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static boolean isPaddingRelative(View view) {
        return view.isPaddingRelative();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static Display getDisplay(View view) {
        // Returns null while the view is not attached to a window.
        return view.getDisplay();
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setLabelFor(View view, int id) {
        view.setLabelFor(id);
    }

    public static void setLayerPaint(View view, Paint paint) {
        view.setLayerPaint(paint);
    }

    public static int getLabelFor(View view) {
        return view.getLabelFor();
    }

    public static void setLayoutDirection(View view, int layoutDirection) {
        view.setLayoutDirection(layoutDirection);
    }

    public static int generateViewId() {
        // The platform hands out IDs that do not clash with IDs generated at build time, so they
        // can be passed to setId.
        return View.generateViewId();
    }
}
