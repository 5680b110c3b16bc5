package app.core;

/**
 * The exchange is being posted. Has no state of its own, so the shared instance stands in for new ones.
 */
public final class ExchangeStarted extends BaseInstance {
    public static final ExchangeStarted INSTANCE = new ExchangeStarted();
}
