/*
 * Mutable rectangle that snapshots a ViewHolder item view's left, top, right and bottom at capture
 * time; later layout changes aren't reflected.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class ViewConfig {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final void capture(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        this.right = view.getRight();
        this.bottom = view.getBottom();
    }
}
