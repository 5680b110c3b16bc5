/*
 * Defines the CameraX config option key for an I/O Executor, created with a null token.
 */
package app.core;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends DelegatingSessionStore {

    public static final Config.Option<Executor> IO_EXECUTOR_OPTION = Config.Option.create("camerax.core.io.ioExecutor", Executor.class, null);
}
