package app.core;

/**
 * A started subscription, as a SubscriptionCallback is handed it.
 */
public interface SubscriptionHandle {
}
