package app.core;

import android.content.Context;

/**
 * Works a started subscription with its store in the owner's context.
 */
public class SubscriptionWorker {
    public final SubscriptionHandle subscription;
    public final AccountingStore store;
    public final Context context;

    public SubscriptionWorker(SubscriptionHandle subscription, AccountingStore store, Context context) {
        this.subscription = subscription;
        this.store = store;
        this.context = context;
    }
}
