package app.core;

/**
 * The exchange screen is ready for input (the view model's first state and the state after a success).
 */
public final class ExchangeReady extends BaseInstance {
    public static final ExchangeReady INSTANCE = new ExchangeReady();
}
