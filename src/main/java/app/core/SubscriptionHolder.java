package app.core;

/**
 * What a SubscriberBridge fills in: the owner (a SubscriptionOwner), the subscription once it has
 * started and the worker built from it.
 */
public class SubscriptionHolder {
    public Object owner;
    public SubscriptionHandle subscription;
    public SubscriptionWorker worker;
}
