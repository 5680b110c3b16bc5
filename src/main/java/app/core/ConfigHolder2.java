/*
 * Keeps one ExecutorConfig in a public final field for callers to read.
 */
package app.core;

public final class ConfigHolder2 {
    public final ExecutorConfig config;

    public ConfigHolder2(ExecutorConfig executorConfig) {
        this.config = executorConfig;
    }
}
