package app.core;

/**
 * How a shape's corner or edge is drawn into a path; the base draws nothing, and a treatment
 * overrides the step it shapes.
 */
public abstract class Strategy {
    /** Adds the corner to shapePath; size is the corner's size and interpolation scales it. */
    public void getCornerPath(float interpolation, float size, PathBuilder shapePath) {
    }

    /** Adds the edge to path; size is the edge's size and scale scales it. */
    public void addEdge(float scale, float size, EdgePath path) {
    }
}
