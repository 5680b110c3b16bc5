/*
 * Holds the views of one product row: the quantity, price and name texts and a selection checkbox.
 * Each is looked up once when the holder is created, so binding code can reuse it. The holder also
 * keeps the adapter that created it.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qaq.account.R;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final TextView qtyText;
    public final TextView priceText;
    public final TextView nameText;
    public final CheckBox selectCheckBox;
    public final ProductListAdapter adapter;

    public static final int VIEW_TYPE = 0;

    public ProductViewHolder(ProductListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.tvProductQty);
        // Each lookup throws NullPointerException, naming findViewById(...), if the inflated
        // layout lacks that id, so a wrong layout fails here and not later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.qtyText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvProductPrice);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.priceText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvProductName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.nameText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.cbSelectProduct);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.selectCheckBox = (CheckBox) findViewById4;
    }
}
