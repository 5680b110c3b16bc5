/*
 * Thread factory that names each thread from a counter owned by the factory. Mode 0 is the only
 * value the constructor sets, and it names threads CameraX-core_camera_0, _1, and so on.
 */
package app.core;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final int mode;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory4() {
        mode = 0;
        this.threadCounter = new AtomicInteger(0);
    }

    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = threadCounter;
        switch (mode) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement gives distinct numbers even when threads are created
                // concurrently, and Locale.US keeps the digits ASCII.
                thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", new Object[]{Integer.valueOf(atomicInteger.getAndIncrement())}));
                return thread;
            default:
                return new Thread(runnable, String.format("firebase-installations-executor-%d", new Object[]{Integer.valueOf(atomicInteger.getAndIncrement())}));
        }
    }

}
