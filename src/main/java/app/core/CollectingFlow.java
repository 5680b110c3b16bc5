/*
 * Runs an upstream suspend action and passes its items to the given collector through a
 * MappedFlow. That MappedFlow shares a mutable holder for the previously seen item with this
 * object, which also carries a default key selector and a default equivalence test.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectingFlow implements SuspendAction {
    public final SuspendAction upstream;
    public final Function1 keySelector = DefaultKeySelector.INSTANCE;
    public final Function2 areEquivalent = DefaultEquivalence.INSTANCE;

    public CollectingFlow(SuspendFunctionWrapper upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object execute(FlowCollector scope2, Continuation continuation) {
        FileRef previous = new FileRef();
        // A new holder is made on each execute call, so every collection starts from
        // NullMarker.VALUE and not from an item left over from an earlier run.
        previous.value = NullMarker.VALUE;
        Object result = this.upstream.execute(new MappedFlow(this, previous, scope2), continuation);
        // If the upstream suspends, its COROUTINE_SUSPENDED marker is passed back so the caller is
        // resumed later; otherwise completion is reported as Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
