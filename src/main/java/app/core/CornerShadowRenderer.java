package app.core;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The paints and colours shadow operations draw with: the shadow fades from startColor through
 * middleColor to endColor. The corner colour and position arrays are shared scratch space.
 */
public final class CornerShadowRenderer {
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path scratchPath = new Path();
    public final Paint cornerShadowPaint = new Paint(4);
    public final Paint transparentPaint = new Paint();
    public int startColor;
    public int middleColor;
    public int endColor;

    public CornerShadowRenderer() {
        this(Color.BLACK);
    }

    public CornerShadowRenderer(int color) {
        setShadowColor(color);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        transparentPaint.setColor(Color.TRANSPARENT);
    }

    /** Start at alpha 68, middle at alpha 20, end transparent, all of the given colour. */
    public final void setShadowColor(int color) {
        this.startColor = (color & 0x00FFFFFF) | (68 << 24);
        this.middleColor = (color & 0x00FFFFFF) | (20 << 24);
        this.endColor = color & 0x00FFFFFF;
    }
}
