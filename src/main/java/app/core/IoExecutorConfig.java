package app.core;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends DelegatingSessionStore {

    /**
     * Option keyed by this id and typed as Executor.
     */
    public static final ConfigOption IO_EXECUTOR_OPTION = new ConfigOption("camerax.core.io.ioExecutor", Executor.class, null);
}
