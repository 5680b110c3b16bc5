/*
 * Runs a thread that lowers itself to the lowest background priority, then does nothing but wait
 * on its own monitor.
 */
package app.core;

public final class BackgroundWaitThread extends Thread {

    public BackgroundWaitThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // A notify only wakes one wait, after which the loop waits again. Only an interrupt
            // ends run.
            while (true) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                    return;
                }
            }
        }
    }
}
