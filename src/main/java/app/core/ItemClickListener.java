/*
 * Click listener for a cart item row: the kind chosen at construction decides whether the click is
 * reported to a remove handler (kind 0) or to an item click handler (any other kind). Both paths
 * pass the stored handler and item through NullChecks.requireParameter, then invoke the handler
 * with that item.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final CartItem item;
    public final Function1 callback;
    public final int kind;

    public ItemClickListener(Function1 accountClickHandler, CartItem cartItem, int i) {
        this.kind = i;
        this.callback = accountClickHandler;
        this.item = cartItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 removeHandler = this.callback;
                CartItem removedItem = this.item;
                NullChecks.requireParameter(removeHandler, "$onRemoveClick");
                NullChecks.requireParameter(removedItem, "$item");
                removeHandler.invoke(removedItem);
                return;
            default:
                Function1 clickHandler = this.callback;
                CartItem clickedItem = this.item;
                NullChecks.requireParameter(clickHandler, "$onItemClick");
                NullChecks.requireParameter(clickedItem, "$item");
                clickHandler.invoke(clickedItem);
                return;
        }
    }
}
