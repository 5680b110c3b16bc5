/*
 * Contract for an asynchronous handle that can be cancelled, iterated, queried for a result, and
 * dispatched with a ParallelAwaitAll.
 */
package app.core;

import java.util.concurrent.CancellationException;

public interface CancelableAsyncHandle {

    void cancel(CancellationException cancellationException);

    HandleIterator iterator();

    Object getResult();

    Object dispatch(ParallelAwaitAll parallelAwaitAll);
}
