/*
 * Click listener that passes one statement item to one callback. All four action codes do the same
 * thing: null-check the callback and item, then invoke the callback with the item. The action
 * value only changes the parameter label used in the null-check message.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * 0 is labelled onEdit, 1 onDelete, 2 onPdf; any other value falls through to the onShare
     * label.
     */
    public final int action;
    public final Function1 callback;
    public final StatementDisplayModel item;

    public ItemActionClickListener(Function1 callback, StatementDisplayModel item, int action) {
        this.action = action;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StatementDisplayModel statementItem = this.item;
        Function1 accountClickHandler = this.callback;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(accountClickHandler, "$onEdit");
                Intrinsics.checkNotNullParameter(statementItem, "$item");
                // Any value returned by the callback is ignored.
                accountClickHandler.invoke(statementItem);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(accountClickHandler, "$onDelete");
                Intrinsics.checkNotNullParameter(statementItem, "$item");
                accountClickHandler.invoke(statementItem);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(accountClickHandler, "$onPdf");
                Intrinsics.checkNotNullParameter(statementItem, "$item");
                accountClickHandler.invoke(statementItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(accountClickHandler, "$onShare");
                Intrinsics.checkNotNullParameter(statementItem, "$item");
                accountClickHandler.invoke(statementItem);
                return;
        }
    }
}
