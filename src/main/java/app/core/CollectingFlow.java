package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectingFlow implements SuspendAction {
    public final SuspendAction upstream;
    public final AccountClickHandler keySelector = DefaultKeySelector.INSTANCE;
    public final sv0 areEquivalent = DefaultEquivalence.INSTANCE;

    public CollectingFlow(SuspendFunctionWrapper upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object execute(Scope2 scope2, Continuation continuation) {
        // A new holder is made on every execute call, so separate collections never share the
        // previous value.
        FileRef previous = new FileRef();
        previous.value = NullMarker.VALUE;
        Object result = this.upstream.execute(new MappedFlow(this, previous, scope2), continuation);
        // A suspended upstream result passes through unchanged; any other completion is reported
        // as Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
