package app.core;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Executors: the main thread's (CameraX's main-thread executor) and one shared background
 * thread.
 */
public final class ThreadUtils {
    private static ExecutorService backgroundExecutor;

    private ThreadUtils() {
    }

    public static ScheduledExecutorService mainExecutor() {
        return CameraXExecutors.mainThreadExecutor();
    }

    public static ScheduledExecutorService mainThreadExecutor() {
        return CameraXExecutors.mainThreadExecutor();
    }

    /** One daemon background thread, created on first use and shared afterwards. */
    public static synchronized Executor getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            backgroundExecutor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "app-background");
                thread.setDaemon(true);
                return thread;
            });
        }
        return backgroundExecutor;
    }
}
