/*
 * Ties a child job to its parent's cancellation. invoke passes its argument to
 * resumeWithException, which cancels the held child with the parent job. cancelWith reports a
 * child's cause to the parent and returns whether the parent took it.
 */
package app.core;

import kotlin.Unit;

public final class ContinuationResumer extends CancelHandler implements ChildLink {
    public final CancellableChild continuation;

    public ContinuationResumer(SupportJob supportJob) {
        this.continuation = supportJob;
    }

    @Override
    public final Object invoke(Object obj) {
        resumeWithException((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean cancelWith(Throwable th) {
        return getParentJob().childCancelled(th);
    }

    @Override
    public final void resumeWithException(Throwable th) {
        // The throwable is not passed on; the child is told only which parent job cancelled.
        SupportJob parent = getParentJob();
        ((SupportJob) this.continuation).parentCancelled(parent);
    }
}
