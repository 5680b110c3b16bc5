/*
 * Live data backed by a Room query. It registers itself in a shared container while active and
 * runs its refresh task on one of the database's executors.
 */
package app.core;

import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoomLiveData extends androidx.lifecycle.IlI1lI {
    public final RoomDatabase database;
    /**
     * Holds the shared set this object adds itself to in lIl1Il and removes itself from in I1lIlI,
     * so the two calls must stay paired.
     */
    public final FutureCallbackWrapper observers;
    public final boolean inTransaction;
    public final Callable computeFunction;
    public final TableInvalidationObserver observer;
    /**
     * Starts true, so the first activation has pending work to compute.
     */
    public final AtomicBoolean needsCompute;
    public final AtomicBoolean isComputing;
    public final AtomicBoolean isInvalidated;
    public final LiveDataTask refreshRunnable;
    public final LiveDataTask invalidateRunnable;

    public RoomLiveData(RoomDatabase database, FutureCallbackWrapper futureCallbackWrapper, boolean inTransaction, Callable callable, String[] tableNames) {
        super();
        NullChecks.checkNotNullParameter(database, "database");
        this.database = database;
        this.observers = futureCallbackWrapper;
        this.inTransaction = inTransaction;
        this.computeFunction = callable;
        // Watches the given table names and holds a reference back to this object, with selector
        // 2.
        this.observer = new TableInvalidationObserver(tableNames, this, 2);
        this.needsCompute = new AtomicBoolean(true);
        this.isComputing = new AtomicBoolean(false);
        this.isInvalidated = new AtomicBoolean(false);
        // Task 0 is the one run on activation. Task 1 is built alongside it.
        this.refreshRunnable = new LiveDataTask(this, 0);
        this.invalidateRunnable = new LiveDataTask(this, 1);
    }

    // Unregisters this live data from the container.
    @Override
    public final void I1lIlI() {
        FutureCallbackWrapper container = this.observers;
        // getClass forces a NullPointerException here if the container is null.
        container.getClass();
        ((Set) container.liveDataSet).remove(this);
    }

    // Registers this live data with the container and schedules a refresh.
    @Override
    public final void lIl1Il() {
        FutureCallbackWrapper container = this.observers;
        container.getClass();
        ((Set) container.liveDataSet).add(this);
        boolean inTransaction = this.inTransaction;
        RoomDatabase database = this.database;
        (inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()).execute(this.refreshRunnable);
    }
}
