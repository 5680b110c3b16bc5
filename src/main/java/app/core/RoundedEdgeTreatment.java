/*
 * Draws an edge as a path begun at size times scale, followed by one straight line.
 */
package app.core;

public final class RoundedEdgeTreatment extends Strategy {
    @Override // Strategy
    public final void addEdge(float scale, float size, EdgePath path) {
        path.begin(size * scale, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double d = size;
        double d1 = scale;
        // sin 90° is 1 and sin 0° is 0, so the line ends at (size*scale, 0); for size 4 and scale
        // 0.5 that is (2, 0).
        path.lineTo((float) (sin * d * d1), (float) (Math.sin(Math.toRadians(0.0f)) * d * d1));
    }
}
