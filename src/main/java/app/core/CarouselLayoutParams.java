/*
 * RecyclerView layout params that carry an item position and a span index on top of the inherited
 * size and margins.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselLayoutParams extends RecyclerView.LayoutParams {
    public int position;
    public int spanIndex;

    public CarouselLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CarouselLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CarouselLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * Only this width-and-height constructor sets position to -1 and spanIndex to 0; the copy and
     * XML constructors leave both at Java's default of 0.
     */
    public CarouselLayoutParams(int i, int i2) {
        super(i, i2);
        this.position = -1;
        this.spanIndex = 0;
    }
}
