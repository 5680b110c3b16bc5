package app.core;

import android.graphics.RectF;

/**
 * A corner size worked out from the bounds of the shape it rounds.
 */
public interface CornerSizeSpec {
    float resolveCornerSize(RectF bounds);
}
