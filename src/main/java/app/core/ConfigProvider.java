package app.core;

/**
 * A source of configuration: loadConfig returns the (cached) configuration, initialize starts the
 * background loading and reports to the callback.
 */
public interface ConfigProvider {
    Object loadConfig();

    void initialize(InitCallback callback);
}
