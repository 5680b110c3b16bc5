/*
 * Thread that sets its own Android scheduling priority at the start of run, before executing the
 * given Runnable.
 */
package app.core;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable r, String name, int priority) {
        super(r, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Setting the priority here, not in the constructor, applies it to the new thread rather
        // than to the creating one.
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
