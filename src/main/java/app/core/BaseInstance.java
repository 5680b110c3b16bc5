package app.core;

/**
 * A state of the currency exchange screen (ExchangeReady, ExchangeStarted, ExchangeSucceeded, ExchangeFailed).
 */
public abstract class BaseInstance {
}
