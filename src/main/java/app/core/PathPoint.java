package app.core;

/**
 * A point a shape path's line runs to.
 */
public class PathPoint {
    public float x;
    public float y;
}
