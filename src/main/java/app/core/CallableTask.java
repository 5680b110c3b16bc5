/*
 * Coroutine body that runs a Callable once and hands its outcome to a MessageCallback: either the
 * returned value, or AppUtils.failure wrapping whatever it threw.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Callable;

public final class CallableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;
    public final MessageCallback callback;

    public CallableTask(Callable callable, MessageCallback callback, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a fresh copy bound to the new continuation, reusing the same callable
        // and callback.
        return new CallableTask(this.callable, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallableTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessageCallback messageCallback = this.callback;
        AppUtils.throwIfFailed(obj);
        // resumeWith sits inside the try, so if it throws, the catch calls resumeWith a second
        // time with that failure.
        try {
            messageCallback.resumeWith(this.callable.call());
        } catch (Throwable th) {
            messageCallback.resumeWith(AppUtils.failure(th));
        }
        return Unit.INSTANCE;
    }
}
