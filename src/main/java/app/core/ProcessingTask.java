/*
 * A coroutine context element identified by the key passed in, carrying a mutable running flag;
 * Companion holds a shared ProcessingTaskKey.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ProcessingTask extends AbstractCoroutineContextElement {
    public boolean running;
    public static final ProcessingTaskKey Companion = new ProcessingTaskKey();

    public ProcessingTask(CoroutineContext.Key handler) {
        super(handler);
    }
}
