/*
 * Tracker that keeps the PointerSource passed in at construction.
 */
package app.core;

import android.graphics.PointF;

public final class PointerTracker extends TrackerBase {
    public final PointerSource source;

    static {
        new PointF(2.0f, 2.0f);
    }

    public PointerTracker(PointerSource pointerSource) {
        this.source = (PointerSource) pointerSource;
    }
}
