package app.core;

/**
 * Told when a subscription starts, with its handle, or fails (SubscriberBridge).
 */
public abstract class SubscriptionCallback {

    public abstract void onError(Throwable t);

    public abstract void onSubscribe(SubscriptionHandle subscription);
}
