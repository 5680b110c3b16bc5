package app.core;

/**
 * A logged bounding box; BoundingBoxEncoder describes its xMin, yMin, xMax, yMax and
 * confidenceScore fields.
 */
public final class BoundingBox {
}
