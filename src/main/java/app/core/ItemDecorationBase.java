package app.core;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for drawing decorations into a RecyclerView. Both hooks do nothing by default.
 */
public abstract class ItemDecorationBase {
    /**
     * Draws into the Canvas of the RecyclerView.
     *
     * @param c      Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     */
    public void onDraw(Canvas c, RecyclerView parent) {}

    /**
     * Draws into the Canvas of the RecyclerView.
     *
     * @param c      Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     */
    public void onDrawOver(Canvas c, RecyclerView parent) {}
}
