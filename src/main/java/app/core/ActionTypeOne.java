package app.core;

/**
 * The first kind of action; the store keeps the action itself.
 */
public class ActionTypeOne extends PlaceholderBase {
}
