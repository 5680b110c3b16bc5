package app.core;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerViewLayoutTask extends ChangeObserver {
    public final int type;
    public final KeyEvent.Callback owner;

    public RecyclerViewLayoutTask(KeyEvent.Callback recyclerView, int i) {
        this.type = i;
        this.owner = recyclerView;
    }

    public final void postLayout() {
        int[] attrs = RecyclerView.H0;
        // owner must be a RecyclerView, or this cast throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) this.owner;
        if (recyclerView.B && recyclerView.A) {
            ChildUpdateTask updateTask = recyclerView.q_3;
            WeakHashMap weakHashMap = ViewCompatHelper2.viewOffsetHelpers;
            ViewAccessibilityHelper.postOnAnimation(recyclerView, updateTask);
        } else {
            recyclerView.I = true;
            recyclerView.requestLayout();
        }
    }
}
