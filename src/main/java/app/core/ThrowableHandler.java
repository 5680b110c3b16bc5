/*
 * Completion callback whose target is chosen by a selector. With selector 0 the throwable is
 * passed to a Function1. With any other value a CompletableDeferred is completed with Unit, and
 * the throwable is dropped.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class ThrowableHandler extends CompletionCallback {
    /**
     * 0 passes the throwable to an Function1; any other value completes a Resumable with
     * unit and ignores the throwable.
     */
    public final int switching_field;
    public final Object target;

    public ThrowableHandler(int i, Object target) {
        this.switching_field = i;
        this.target = target;
    }

    @Override
    public final Object resume(Object obj) {
        // Both cases do the same thing: resume casts its argument to Throwable, forwards it to
        // onCompletion and returns Unit.
        switch (switching_field) {
            case 0:
                // A non-Throwable, non-null argument throws ClassCastException before onCompletion
                // runs.
                onCompletion((Throwable) obj);
                return Unit.INSTANCE;
            default:
                onCompletion((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCompletion(Throwable th) {
        switch (switching_field) {
            case 0:
                ((Function1) this.target).invoke(th);
                return;
            default:
                ((CompletableDeferred) this.target).complete(Unit.INSTANCE);
                return;
        }
    }
}
