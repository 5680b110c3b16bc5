package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A row click that hands the row's item to the adapter's callback. The kind only tells which row
 * view the listener was made for (0 row, 1 edit, 2 and 3 picker rows, 4 restore, 5 permanent
 * delete); every kind calls the callback with the item.
 */
public final class ClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final Object item;
    public final int kind;

    public ClickListener(Function1 callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke(item);
    }
}
