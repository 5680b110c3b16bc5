/*
 * Resumes a continuation with a result by one of four routes: direct resumption, a dispatcher
 * hand-off, the thread's unconfined queue, or running it in place. Only a QueuedContinuation gets
 * routed. Its wrapped continuation and dispatcher pick the route, and its state and resumeMode
 * fields carry the prepared result when the work is deferred. The in-place route wraps the resume
 * in the event loop's use count and a thread-context update and restore, then drains pending
 * unconfined events.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public abstract class ContinuationUtils2 {
    /**
     * Shared marker Symbols; callers compare against these exact instances, not their labels.
     */
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimed = new Symbol("REUSABLE_CLAIMED");

    public static final void resumeCancellableWith(SuspendContinuation continuation, Object obj, OneArgFunction function1) {
        Object obj2;
        if (!(continuation instanceof QueuedContinuation)) {
            continuation.resumeWith(obj);
            return;
        }
        QueuedContinuation queuedContinuation = (QueuedContinuation) continuation;
        // A success is passed on as-is, or wrapped with the cancellation handler when one is
        // given; a failure becomes a FailedResult holding its exception.
        Throwable exception = Result2.exceptionOrNull(obj);
        if (exception == null) {
            obj2 = obj;
            if (function1 != null) {
                obj2 = new CancellableResult(obj, function1);
            }
        } else {
            obj2 = new FailedResult(exception, false);
        }
        SuspendContinuation continuation2 = queuedContinuation.continuation;
        continuation2.getContext();
        TaskDispatcher dispatcher = queuedContinuation.dispatcher;
        // Deferred routes store the prepared state and resumeMode 1 on the wrapper before handing
        // it off; the raw obj is resumed only on the in-place route.
        if (dispatcher.isDispatchNeeded()) {
            queuedContinuation.state = obj2;
            queuedContinuation.resumeMode = 1;
            dispatcher.dispatch(continuation2.getContext(), queuedContinuation);
            return;
        }
        LocalEventLoop eventLoop = EventLoopHolder.current();
        // If the thread's event loop is already running unconfined work, the wrapper is queued
        // there instead of being resumed inside this call.
        if (eventLoop.isUnconfinedActive()) {
            queuedContinuation.state = obj2;
            queuedContinuation.resumeMode = 1;
            eventLoop.enqueueUnconfined(queuedContinuation);
            return;
        }
        // Marks the event loop in use for the in-place resume; each exit path below decrements it
        // exactly once.
        eventLoop.incrementUseCount(true);
        try {
            Job coroutineContextElement = (Job) continuation2.getContext().get(LicenseHelper.jobKey);
            // Resumes in place only when the context has no Job or its Job is still active; a
            // cancelled Job gets a failure carrying its cancellation exception instead.
            if (coroutineContextElement == null || coroutineContextElement.isActive()) {
                Object obj3 = queuedContinuation.countOrElement;
                CoroutineContext context = continuation2.getContext();
                Object updateThreadContext = ThreadContextSupport.updateThreadContext(context, obj3);
                // An UndispatchedState is tracked only when the thread context actually changed.
                UndispatchedState undispatched = updateThreadContext != ThreadContextSupport.noThreadElements ? CoroutineContextSupport.updateUndispatchedCompletion(continuation2, context, updateThreadContext) : null;
                try {
                    continuation2.resumeWith(obj);
                    // The thread context is restored on both normal and exceptional exit, unless
                    // an UndispatchedState exists and clearThreadContext returns false.
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        ThreadContextSupport.restoreThreadContext(context, updateThreadContext);
                    }
                } catch (Throwable th) {
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        ThreadContextSupport.restoreThreadContext(context, updateThreadContext);
                    }
                    throw th;
                }
            } else {
                CancellationException e = ((ChannelFlowState) coroutineContextElement).getCancellationException();
                queuedContinuation.cancelCompletedResult(obj2, e);
                queuedContinuation.resumeWith(AppUtils.failure(e));
            }
            // Drains unconfined events queued during the resume until processUnconfinedEvent
            // returns false.
            do {
            } while (eventLoop.processUnconfinedEvent());
        } catch (Throwable th) {
            // Any throwable from the resume or the drain goes to handleFatalException instead of
            // propagating.
            try {
                queuedContinuation.handleFatalException(th, null);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    /**
     * Same as resumeCancellableWith without an onCancellation function, so a success value is
     * never wrapped.
     */
    public static void resumeDirect(SuspendContinuation continuation, Object obj) {
        resumeCancellableWith(continuation, obj, null);
    }
}
