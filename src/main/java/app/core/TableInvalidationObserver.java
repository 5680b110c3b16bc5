/*
 * Table observer whose response to invalidated tables depends on kind and on what owner holds.
 * Kind 0 completes a TaskCompletion owner with Unit. Kind 1 sends the table names to a
 * multi-instance invalidation service on behalf of an InvalidationClient. Any other kind runs a
 * RoomLiveData owner's invalidation task on the main thread. Only kind 1 reports itself as remote.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.RemoteException;

import java.util.Set;

public final class TableInvalidationObserver extends TableObserver {
    public final int kind;
    public final Object owner;

    /**
     * This constructor fixes kind at 1, so the owner is always an InvalidationClient.
     */
    public TableInvalidationObserver(InvalidationClient client, String[] tables) {
        super(tables);
        this.kind = 1;
        this.owner = client;
    }

    @Override
    public final boolean isRemote() {
        switch (this.kind) {
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onTablesInvalidated(Set tables) {
        switch (this.kind) {
            case 0:
                ((TaskCompletion) this.owner).complete(Unit.INSTANCE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tables, "tables");
                InvalidationClient client = (InvalidationClient) this.owner;
                // Once the client is stopped, nothing more is sent.
                if (client.stopped.get()) {
                    return;
                }
                try {
                    MultiInstanceInvalidationService2 multiInstanceInvalidationService2 = client.service;
                    // When no service is set, or the call throws RemoteException, the invalidation
                    // is dropped without any further handling.
                    if (multiInstanceInvalidationService2 != null) {
                        int i = client.clientId;
                        // The set becomes an array in the set's iteration order, so {"a","b"} is
                        // sent as a two-element array.
                        String[] strArr = (String[]) tables.toArray(new String[0]);
                        multiInstanceInvalidationService2.onInvalidation(i, (String[]) strArr);
                    }
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(tables, "tables");
                AppTaskExecutor taskExecutor = AppTaskExecutor.getInstance();
                InvalidationTask task = ((RoomLiveData) this.owner).invalidateRunnable;
                // Runs the task right away on the main thread; from any other thread it is posted,
                // so the task always runs on the main thread.
                if (taskExecutor.isMainThread()) {
                    task.run();
                    return;
                } else {
                    taskExecutor.postToMainThread(task);
                    return;
                }
        }
    }

    /**
     * The caller must pair kind with a matching owner type: TaskCompletion for 0 and RoomLiveData
     * for values other than 0 and 1. Otherwise onTablesInvalidated throws ClassCastException.
     */
    public TableInvalidationObserver(String[] tables, Object owner, int kind) {
        super(tables);
        this.kind = kind;
        this.owner = owner;
    }
}
