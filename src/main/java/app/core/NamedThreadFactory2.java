/*
 * Creates each thread as a PriorityThread from the runnable and the current namePrefix and
 * stackSize; when unset, these fields are null and 0.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

    public String namePrefix;
    public int stackSize;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.namePrefix, this.stackSize);
    }
}
