package app.core;

import java.util.concurrent.ThreadPoolExecutor;

import app.core.sq3;

public final class ShutdownAfterObserver extends sq3 {
    public final sq3 delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterObserver(sq3 sq3Delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = sq3Delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void Il1lIl(Throwable th) {
        // The executor is shut down whether the delegate returns or throws. Queued tasks still
        // finish, but new tasks are rejected.
        try {
            this.delegate.Il1lIl(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void IlI1lI(SolverContext fc) {
        try {
            this.delegate.IlI1lI(fc);
        } finally {
            this.executor.shutdown();
        }
    }
}
