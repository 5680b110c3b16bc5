/*
 * Draws a rounded corner as one quarter-circle arc whose radius is the size f scaled by f2. It
 * also queues a matching shadow drawer, then stores the point where the arc ends so the next edge
 * can start from there.
 */
package app.core;

public final class CornerArcTreatment extends Strategy {
    @Override
    public final void getCornerPath(float f, float f2, PathBuilder shapePath) {
        shapePath.reset(f2 * f, 180.0f, 90.0f);
        // The arc's bounding box is a square of side f3, twice the radius f2*f. For example, f=1
        // and f2=8 give a 16x16 box that starts at 180 degrees and sweeps 90 degrees.
        float f3 = (f2 * 2.0f) * f;
        ArcPathOperation arcPathOperation = new ArcPathOperation(0.0f, 0.0f, f3, f3);
        arcPathOperation.startAngle = 180.0f;
        arcPathOperation.sweepAngle = 90.0f;
        shapePath.operations.add(arcPathOperation);
        RoundedCornerShadowDrawer roundedCornerShadowDrawer = new RoundedCornerShadowDrawer(arcPathOperation);
        // The connecting shadow is added at 180 degrees before the arc's shadow drawer, and the
        // shadow angle then moves to 270, where the quarter arc finishes.
        shapePath.addConnectingShadow(180.0f);
        shapePath.shadowOperations.add(roundedCornerShadowDrawer);
        shapePath.currentShadowAngle = 270.0f;
        float f4 = f3 + 0.0f;
        // f5 is the circle centre and f6 the radius, both half of f3. At 270 degrees, cos is about
        // 0 and sin is -1, so the end point is about (radius, 0). With f3=16 this gives about (8,
        // 0).
        float f5 = 0.5f * f4;
        float f6 = (f4 - 0.0f) / 2.0f;
        float fCos = (float) Math.cos(Math.toRadians(270.0d));
        shapePath.endX = (fCos * f6) + f5;
        shapePath.endY = (f6 * (float) Math.sin(Math.toRadians(270.0d))) + f5;
    }
}
