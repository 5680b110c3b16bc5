package app.core;

import android.graphics.Paint;

/**
 * Paints the shadow along straight edges as a gradient from startColor through middleColor to
 * endColor. The colour array is shared by every painter and filled anew on each draw.
 */
public class EdgeShadowPainter {
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0f, 0.5f, 1.0f};

    public final Paint edgePaint = new Paint(Paint.DITHER_FLAG);
    public int startColor;
    public int middleColor;
    public int endColor;
}
