package app.core;

/**
 * Supplies a label and accepts a ProviderResult.
 */
public interface ValueProvider2 {
    String getLabel();
    void handleResult(ProviderResult result);
}
