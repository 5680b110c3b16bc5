package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Moved out of ProfileActionHandler, where the first commit had this as its default kind: the
 * coroutine library's own flow-context fold on a coroutine scope holder (SafeCollector's context
 * check), not the app's. Nothing in the app creates it.
 */
public final class LibraryProfileActionHandler extends Lambda implements Function2 {

    public final Object target;
    public final int kind;

    public LibraryProfileActionHandler(int i, Object target) {
        super(2);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object target = this.target;
        CoroutineTask emitterParent = null;
        switch (i) {
            default:
                // Folds one context element into a running count. A matching element adds one.
                int iIntValue = ((Number) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = ((CoroutineScopeHolder) target).context.get(key);
                if (key == SharedInstances.jobKey) {
                    CoroutineTask expectedParent = (CoroutineTask) collectElement;
                    CoroutineTask current = (CoroutineTask) element;
                    // Walk up the parent chain, skipping scoped tasks, until the expected parent or a non-scoped task
                    while (current != null) {
                        if (current == expectedParent || !(current instanceof ScopedTask)) {
                            emitterParent = current;
                            break;
                        }
                        TaskSupport support = (TaskSupport) current;
                        ParentLink parentLink = (ParentLink) TaskSupport.parentHandle.get(support);
                        if (parentLink != null) {
                            current = parentLink.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // Emitting from any job other than the collector's job throws.
                    if (emitterParent != expectedParent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterParent + ", expected child of " + expectedParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job key adds one only when the collecting context has a job.
                    return expectedParent != null ? iIntValue + 1 : iIntValue;
                }
                // Integer.MIN_VALUE marks an element that differs from the collecting context's.
                return element != collectElement ? Integer.MIN_VALUE : iIntValue + 1;
        }
    }
}
