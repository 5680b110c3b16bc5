package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView prefetch task as LibraryViewAndItemComparator orders them (recyclerview's
 * GapWorker.Task, package-private there).
 */
public final class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView recyclerView;
}
