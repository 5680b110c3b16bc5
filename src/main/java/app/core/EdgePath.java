package app.core;

import android.graphics.Path;

/**
 * The path a Strategy draws an edge into: begin starts it at (0, startY) with the shadow's start
 * and sweep angles, lineTo extends it.
 */
public final class EdgePath {
    public final Path path = new Path();
    public float shadowStartAngle;
    public float shadowSweepAngle;
    public float endX;
    public float endY;

    public final void begin(float startY, float shadowStartAngle, float shadowSweepAngle) {
        path.rewind();
        path.moveTo(0.0f, startY);
        this.shadowStartAngle = shadowStartAngle;
        this.shadowSweepAngle = shadowSweepAngle;
        this.endX = 0.0f;
        this.endY = startY;
    }

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
        this.endX = x;
        this.endY = y;
    }
}
