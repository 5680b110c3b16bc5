package app.core;

import android.content.Context;

/**
 * The owner of a subscription: its context, told of errors and started once the subscription's
 * worker is set.
 */
public abstract class SubscriptionOwner {
    public Context context;

    public abstract void onError(Throwable t);

    public abstract void start();
}
