package app.core;

/**
 * The exchange was posted. A single shared instance; the class adds nothing to BaseInstance.
 */
public final class ExchangeSucceeded extends BaseInstance {
    public static final ExchangeSucceeded INSTANCE = new ExchangeSucceeded();
}
