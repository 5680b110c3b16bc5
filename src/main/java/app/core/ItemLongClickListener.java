/*
 * One long-click listener class serves four handlers, chosen by actionId. The untyped target and
 * item are cast to different types in each case. Cases 0–2 pass the item to a Kotlin callback;
 * every other id clears a text field. Every branch returns true, so Android treats the long click
 * as consumed.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;

public final class ItemLongClickListener implements View.OnLongClickListener {
    // Selects which long-click handler this listener serves.
    public final int actionId;
    /**
     * target and item must match what the chosen case casts them to; a mismatched pair throws
     * ClassCastException only when the long click happens.
     */
    public final Object target;
    public final Object item;

    public ItemLongClickListener(Object target, int actionId, Object item) {
        this.actionId = actionId;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.actionId) {
            case 0:
                final Function1 onDeleteClick = (Function1) this.target;
                final AccountEntity accountEntity = (AccountEntity) this.item;
                // Both values are checked before the callback runs; a null throws instead of
                // reaching the callback.
                Intrinsics.checkNotNullParameter(onDeleteClick, "$onDeleteClick");
                Intrinsics.checkNotNullParameter(accountEntity, "$account");
                onDeleteClick.invoke(accountEntity);
                return true;
            // Same pattern as case 0, with the callback receiving a CartItem.
            case 1:
                final Function1 onMinusClick = (Function1) this.target;
                final CartItem cartItem = (CartItem) this.item;
                int i3 = CartItemViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(onMinusClick, "$onMinusClick");
                Intrinsics.checkNotNullParameter(cartItem, "$item");
                onMinusClick.invoke(cartItem);
                return true;
            // Same pattern again, with the callback receiving an OrderItemDrawModel.
            case 2:
                final Function1 onItemLongClick = (Function1) this.target;
                final OrderItemDrawModel orderItemDrawModel = (OrderItemDrawModel) this.item;
                int i4 = OrderItemViewHolder.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(onItemLongClick, "$onItemLongClick");
                Intrinsics.checkNotNullParameter(orderItemDrawModel, "$item");
                onItemLongClick.invoke(orderItemDrawModel);
                return true;
            // Any id other than 0, 1 or 2, including negative ones, lands here: target is treated
            // as an edit text and item as the bottom sheet.
            default:
                TextInputEditText editText = (TextInputEditText) this.target;
                EditProductBottomSheet editProductBottomSheet = (EditProductBottomSheet) this.item;
                int i5 = EditProductBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editProductBottomSheet, "this$0");
                editText.setText("");
                // The toast needs the sheet's context, so requireContext throws if the sheet is no
                // longer attached when the long click arrives.
                Toast.makeText(editProductBottomSheet.requireContext(), "تم مسح الباركود", 0).show();
                return true;
        }
    }
}
