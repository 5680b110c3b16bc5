/*
 * Passes SubscriptionCallback events on to the SubscriptionOwner kept in a SubscriptionHolder.
 * Errors go straight to the owner. On subscribe, the handle is stored in the holder first, and a
 * SubscriptionWorker is then built from that handle, a new AccountingStore(6) and the owner's
 * context. The owner's start is called only after both holder fields are set.
 */
package app.core;

public final class SubscriberBridge extends SubscriptionCallback {
    public final SubscriptionHolder holder;

    public SubscriberBridge(SubscriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(Throwable t) {
        ((SubscriptionOwner) this.holder.owner).onError(t);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscription) {
        // Must come first: the worker below reads the handle back from the holder.
        this.holder.subscription = subscription;
        SubscriptionHolder holder = this.holder;
        SubscriptionOwner source = ((SubscriptionOwner) holder.owner);
        AccountingStore store = new AccountingStore(6);
        SubscriptionHandle mSubscription = holder.subscription;
        SubscriptionOwner checked = ((SubscriptionOwner) holder.owner);
        // getClass throws NullPointerException when the owner is null, before a worker is built.
        checked.getClass();
        holder.worker = new SubscriptionWorker(mSubscription, store, source.context);

        SubscriptionOwner target = ((SubscriptionOwner) this.holder.owner);
        target.start();
    }
}
