package app.core;

/**
 * A single shared instance; the class adds nothing to BaseInstance.
 */
public final class LiteRegistryHolder extends BaseInstance {
    public static final LiteRegistryHolder INSTANCE = new LiteRegistryHolder();
}
