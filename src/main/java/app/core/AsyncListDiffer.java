/*
 * Tracks the list an adapter shows and reports each submitted list to a list update callback. A
 * first list, or a list cleared to null, is reported at once as one insert or removal over the
 * whole range. Replacing one list with another hands a diff task to the config's background
 * executor instead. Every submission increments the generation counter, including ones that return
 * early, and the new value goes to that task.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer {
    public static final MainThreadExecutor3 MAIN_THREAD_EXECUTOR = new MainThreadExecutor3();
    public List currentList;
    public int generation;
    public final ListUpdateCallback callback;
    public final DiffConfig config;
    public final Executor mainThreadExecutor;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public List readOnlyList = Collections.emptyList();

    /**
     * The config's main-thread executor is used when it has one; otherwise the shared default is
     * used.
     */
    public AsyncListDiffer(AdapterListUpdateCallback adapterListUpdateCallback, DiffConfig diffConfig) {
        this.callback = adapterListUpdateCallback;
        this.config = diffConfig;
        Executor executor = (Executor) diffConfig.mainThreadExecutor;
        if (executor != null) {
            this.mainThreadExecutor = executor;
        } else {
            this.mainThreadExecutor = MAIN_THREAD_EXECUTOR;
        }
    }

    /**
     * Calls getClass on each listener's delegate, which throws NullPointerException for a null
     * delegate, then runs the commit callback if one was given.
     */
    public final void notifyListeners(Runnable runnable) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ListChangeListener) it.next()).delegate.getClass();
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void submitList(List list, CommitCallback commitCallback) {
        int runGeneration = this.generation + 1;
        this.generation = runGeneration;
        List oldList = this.currentList;
        // The same instance, including both being null, changes nothing, and only the commit
        // callback runs. This check also means the next branch never calls size on a null old
        // list.
        if (list == oldList) {
            if (commitCallback != null) {
                commitCallback.run();
                return;
            }
            return;
        }
        ListUpdateCallback listUpdateCallback = this.callback;
        if (list == null) {
            int size = oldList.size();
            this.currentList = null;
            this.readOnlyList = Collections.emptyList();
            listUpdateCallback.onRemoved(0, size);
            notifyListeners(commitCallback);
            return;
        }
        if (oldList == null) {
            this.currentList = list;
            // The wrapper is a read-only view of the submitted list, not a copy, so later changes
            // to that list show through it.
            this.readOnlyList = Collections.unmodifiableList(list);
            listUpdateCallback.onInserted(0, list.size());
            notifyListeners(commitCallback);
            return;
        }
        ((Executor) this.config.backgroundThreadExecutor).execute(new DiffTask(this, oldList, list, runGeneration, commitCallback));
    }
}
