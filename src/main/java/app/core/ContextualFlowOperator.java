/*
 * Flow operator that pairs a suspend action with a buffered base and can collect in a merged
 * coroutine context. collect wraps the downstream sink in a ChannelSender and passes it to the
 * subclass's collectTo. When capacity is -3, produceImpl either collects directly or runs
 * collectTo under the merged context. In every other case it defers to the base class's
 * produceImpl.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class ContextualFlowOperator extends BufferedFlowBase {
    public final SuspendAction contextElement;

    public ContextualFlowOperator(int i, CoroutineContext baseKey, OverflowPolicy overflowPolicy, SuspendAction suspendAction) {
        super(baseKey, i, overflowPolicy);
        this.contextElement = suspendAction;
    }

    @Override
    public final Object collect(EventSink2 eventSink2, Continuation continuation) {
        ChannelSender sender = new ChannelSender(eventSink2);
        // Any result other than the suspension marker is replaced with NoValue.INSTANCE, so
        // callers only ever see the marker or that value.
        Object collectTo = collectTo(sender, continuation);
        if (collectTo == SuspendMarker.COROUTINE_SUSPENDED) {
            return collectTo;
        }
        return NoValue.INSTANCE;
    }

    public abstract Object collectTo(FlowCollector scope2, Continuation continuation);

    @Override
    public final Object produceImpl(FlowCollector scope2, Continuation continuation) {
        CoroutineContext newContext;
        // Only capacity -3 tries the context shortcuts; any other value goes straight to the base
        // implementation.
        if (this.capacity == -3) {
            CoroutineContext collectContext = continuation.getContext();
            Boolean bool = Boolean.FALSE;
            CopyableElementCheck check = CopyableElementCheck.INSTANCE;
            CoroutineContext baseKey = this.context;
            // If folding the operator's context with CopyableElementCheck yields false, that
            // context is simply added over the collector's context; otherwise
            // ContextMerging.mergeCopies combines the two.
            if (!((Boolean) baseKey.fold(bool, check)).booleanValue()) {
                newContext = collectContext.plus(baseKey);
            } else {
                newContext = ContextMerging.mergeCopies(collectContext, baseKey, false);
            }
            // Same context: collect directly
            if (Checks.areEqual(newContext, collectContext)) {
                Object collectTo = collectTo(scope2, continuation);
                return collectTo == SuspendMarker.COROUTINE_SUSPENDED ? collectTo : NoValue.INSTANCE;
            }
            // Same interceptor: switch context without dispatching
            LicenseHelper interceptorKey = LicenseHelper.interceptorKey;
            if (Checks.areEqual(newContext.get(interceptorKey), collectContext.get(interceptorKey))) {
                CoroutineContext currentContext = continuation.getContext();
                // Collectors other than ChannelSender and NoOpCollector are wrapped in a
                // MappedFlow bound to the current context before switching.
                if (!(scope2 instanceof ChannelSender) && !(scope2 instanceof NoOpCollector)) {
                    scope2 = new MappedFlow(scope2, currentContext);
                }
                // The element count of the new context is passed along with a SourceCollector
                // built on this operator.
                Object result = ContextRunner.runInContext(newContext, scope2, ThreadContexts.countElements(newContext), new SourceCollector(this, null), continuation);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : NoValue.INSTANCE;
            }
        }
        // Reached when capacity is not -3, or when the merged context uses a different
        // interceptor.
        Object produceImpl = super.produceImpl(scope2, continuation);
        return produceImpl == SuspendMarker.COROUTINE_SUSPENDED ? produceImpl : NoValue.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.contextElement + " -> " + super.toString();
    }
}
