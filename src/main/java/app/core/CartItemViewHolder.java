/*
 * RecyclerView row holder for one cart item. The constructor looks up five child views once from
 * the inflated row and keeps them in public final fields. Binding code can then set the name,
 * quantity, price and total texts and hook up the remove icon without searching the view tree
 * again.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qaq.account.R;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final TextView nameText;

    public final TextView qtyText;

    public final TextView priceText;

    public final TextView totalText;

    public final ImageView removeButton;

    public CartItemViewHolder(View view) {
        super(view);
        View found = view.findViewById(R.id.tvCartItemName);
        // Each lookup throws a NullPointerException at once if the row layout lacks that id,
        // before the cast runs.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.nameText = (TextView) found;
        View found2 = view.findViewById(R.id.tvCartItemQty);
        Intrinsics.checkNotNullExpressionValue(found2, "findViewById(...)");
        this.qtyText = (TextView) found2;
        View found3 = view.findViewById(R.id.tvCartItemPrice);
        Intrinsics.checkNotNullExpressionValue(found3, "findViewById(...)");
        this.priceText = (TextView) found3;
        View found4 = view.findViewById(R.id.tvCartItemTotal);
        Intrinsics.checkNotNullExpressionValue(found4, "findViewById(...)");
        this.totalText = (TextView) found4;
        View found5 = view.findViewById(R.id.btnRemoveCartItem);
        Intrinsics.checkNotNullExpressionValue(found5, "findViewById(...)");
        // The remove control is cast to ImageView, so that id must name an ImageView or a
        // subclass; any other view type throws ClassCastException here.
        this.removeButton = (ImageView) found5;
    }
}
