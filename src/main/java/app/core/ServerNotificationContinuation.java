/*
 * Continuation that lets ServerNotificationWorker.doWork suspend and resume. On resume it stores
 * the delivered value, marks its state and re-enters doWork with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.workers.ServerNotificationWorker;


public final class ServerNotificationContinuation extends ContinuationImpl {
    public Object result;
    public final ServerNotificationWorker worker;
    public int state;

    public ServerNotificationContinuation(ServerNotificationWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    // resumes the worker's suspended call with the delivered result
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells doWork it is being re-entered with this existing
        // continuation. The lower bits keep the suspension point.
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
