package app.core;

/**
 * Told when a background initialization has finished or failed.
 */
public abstract class InitCallback {
    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }
}
