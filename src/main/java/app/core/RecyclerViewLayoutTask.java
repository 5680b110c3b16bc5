package app.core;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

/**
 * Lays out a RecyclerView again. The accounts hub passes itself (kind 0 after the new list is
 * committed, kind 1 posted to the list) and its accountsList is laid out; any other owner must be
 * the RecyclerView itself.
 */
public final class RecyclerViewLayoutTask implements Runnable {
    public final int type;
    public final KeyEvent.Callback owner;

    public RecyclerViewLayoutTask(KeyEvent.Callback recyclerView, int i) {
        this.type = i;
        this.owner = recyclerView;
    }

    @Override
    public final void run() {
        postLayout();
    }

    public final void postLayout() {
        // owner must be a RecyclerView (or the hub, whose list is used), or this cast throws
        // ClassCastException.
        RecyclerView recyclerView = this.owner instanceof AccountsHubActivity
                ? ((AccountsHubActivity) this.owner).accountsList : (RecyclerView) this.owner;
        // The list's own layout pass re-binds the rows it shows.
        recyclerView.requestLayout();
    }
}
