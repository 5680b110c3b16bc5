package app.core;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.shape.ShapePath;

/**
 * The path a Strategy draws a corner into: its path operations, the shadow operations drawn
 * beside them, where the path ends and the angle the shadow has reached.
 */
public final class PathBuilder {
    public final List<ShapePath.PathOperation> operations = new ArrayList<>();
    public final List<ShadowOperation> shadowOperations = new ArrayList<>();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;

    /** Starts over at (0, startY), with the shadow starting at the given angle and sweep. */
    public final void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startX = 0.0f;
        this.startY = startY;
        this.endX = 0.0f;
        this.endY = startY;
        this.currentShadowAngle = shadowStartAngle;
        this.endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360.0f;
        operations.clear();
        shadowOperations.clear();
    }

    /**
     * Joins the shadow from currentShadowAngle to nextShadowAngle with a corner shadow at the end
     * point; a turn of more than 180 degrees adds nothing.
     */
    public final void addConnectingShadow(float nextShadowAngle) {
        if (currentShadowAngle == nextShadowAngle) {
            return;
        }
        float sweep = ((nextShadowAngle - currentShadowAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ArcPathOperation arc = new ArcPathOperation(endX, endY, endX, endY);
        arc.startAngle = currentShadowAngle;
        arc.sweepAngle = sweep;
        shadowOperations.add(new RoundedCornerShadowDrawer(arc));
        currentShadowAngle = nextShadowAngle;
    }
}
