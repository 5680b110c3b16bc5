/*
 * Applies a Matrix to a detected shape's corner points. The constructor computes an axis-aligned
 * bounding box from the points of the source payload and maps it through the matrix. It then
 * converts the same points and writes the results back into the payload's Point objects. The
 * payload type follows source.kind: kind 0 is a PointParcel and every other kind an
 * AltPointParcel. Both branches hold the same steps, and only the source reference is kept in a
 * field.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public final class PathBoundsCalculator {
    /**
     * Keeps the source whose payload points this constructor transforms in place.
     */
    public final DetectionSource pathShape;

    public PathBoundsCalculator(ParcelDetectionSource source, Matrix matrix) {
        Point[] points;
        this.pathShape = source;
        AbstractParcelable payload = source.payload;
        Rect rect = null;
        // A payload that does not match its kind fails with ClassCastException in the branch
        // below.
        int kind = source.kind;
        // Computes the bounding box of the corner points, then maps box and points through the matrix.
        switch (kind) {
            case 0:
                Point[] cornerPoints = ((PointParcel) payload).points;
                if (cornerPoints != null) {
                    // The sentinels start at the opposite extremes, so the first point sets all
                    // four bounds. Points (2,5) and (8,1) give Rect(2,1,8,5); an empty array
                    // leaves the rect inverted, with left at MAX_VALUE and right at MIN_VALUE.
                    int minX = Integer.MAX_VALUE;
                    int maxY = Integer.MIN_VALUE;
                    int maxX = Integer.MIN_VALUE;
                    int minY = Integer.MAX_VALUE;
                    for (int index = 0; index < cornerPoints.length; index++) {
                        Point point = cornerPoints[index];
                        minX = Math.min(minX, point.x);
                        maxX = Math.max(maxX, point.x);
                        minY = Math.min(minY, point.y);
                        maxY = Math.max(maxY, point.y);
                    }
                    rect = new Rect(minX, minY, maxX, maxY);
                }
                if (rect != null && matrix != null) {
                    // mapRect returns the axis-aligned bounds of the transformed box, and the int
                    // casts truncate toward zero. A 0.5 scale turns (2,1,8,5) into (1,0.5,4,2.5),
                    // which becomes (1,0,4,2).
                    RectF mappedRect = new RectF(rect);
                    matrix.mapRect(mappedRect);
                    rect.set((int) mappedRect.left, (int) mappedRect.top, (int) mappedRect.right, (int) mappedRect.bottom);
                }
                if (kind == 0) {
                    points = ((PointParcel) payload).points;
                } else {
                    points = ((AltPointParcel) payload).points;
                }
                if (points != null && matrix != null) {
                    // mapPoints takes one flat array, so point i is stored as x at 2i and y at
                    // 2i+1. Two points become [x0,y0,x1,y1].
                    float[] coords = new float[points.length * 2];
                    for (int index = 0; index < points.length; index++) {
                        Point point = points[index];
                        coords[index + index] = point.x;
                        coords[index + index + 1] = point.y;
                    }
                    matrix.mapPoints(coords);
                    for (int index = 0; index < points.length; index++) {
                        // The transformed values are written back into the original Point objects,
                        // so the payload's points change in place and lose their fractional parts.
                        points[index].set((int) coords[index + index], (int) coords[index + index + 1]);
                    }
                    return;
                }
                return;
            default:
                // Same procedure as case 0, applied to an AltPointParcel payload.
                AltPointParcel parcel = (AltPointParcel) payload;
                if (parcel.points != null) {
                    int index = 0;
                    int minY = Integer.MAX_VALUE;
                    int minX = Integer.MAX_VALUE;
                    int maxY = Integer.MIN_VALUE;
                    int maxX = Integer.MIN_VALUE;
                    // The array is read again from the parcel on each pass, and the loop stops
                    // once index reaches its length.
                    while (true) {
                        Point[] pointArray = parcel.points;
                        if (index >= pointArray.length) {
                            break;
                        }
                        Point point = pointArray[index];
                        minX = Math.min(minX, point.x);
                        maxX = Math.max(maxX, point.x);
                        minY = Math.min(minY, point.y);
                        maxY = Math.max(maxY, point.y);
                        index++;
                    }
                    rect = new Rect(minX, minY, maxX, maxY);
                }
                if (rect != null && matrix != null) {
                    RectF mappedRect = new RectF(rect);
                    matrix.mapRect(mappedRect);
                    rect.set((int) mappedRect.left, (int) mappedRect.top, (int) mappedRect.right, (int) mappedRect.bottom);
                }
                if (kind == 0) {
                    points = ((PointParcel) payload).points;
                } else {
                    points = ((AltPointParcel) payload).points;
                }
                if (points != null && matrix != null) {
                    float[] coords = new float[points.length * 2];
                    for (int pointIndex = 0; pointIndex < points.length; pointIndex++) {
                        Point point = points[pointIndex];
                        coords[pointIndex + pointIndex] = point.x;
                        coords[pointIndex + pointIndex + 1] = point.y;
                    }
                    matrix.mapPoints(coords);
                    for (int pointIndex = 0; pointIndex < points.length; pointIndex++) {
                        // As in case 0, the payload's own Point objects are overwritten with the
                        // truncated, transformed coordinates.
                        points[pointIndex].set((int) coords[pointIndex + pointIndex], (int) coords[pointIndex + pointIndex + 1]);
                    }
                    return;
                }
                return;
        }
    }
}
