package app.core;

import android.view.View;

public final class ViewConfig {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final void capture(BaseViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        this.right = view.getRight();
        this.bottom = view.getBottom();
    }
}
