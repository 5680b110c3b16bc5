/*
 * Looks up the item card's eight child views once, when the holder is created, so binding can set
 * them directly. Each lookup is null-checked, so a layout missing an id fails at creation rather
 * than at bind time.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One item card of the order details list (item_order_detail_card); adapter is the owning
 * ReportListAdapter, whose payload is the currency name shown on the card.
 */
public final class OrderDetailViewHolder extends RecyclerView.ViewHolder {
    public final ReportListAdapter adapter;
    public final TextView indexView;
    public final TextView productNameView;
    public final TextView totalPriceView;
    public final TextView currencyView;
    public final TextView quantityView;
    public final TextView unitNameView;
    /**
     * Typed as View rather than TextView because it is the container of the unit-price text, not
     * the text itself.
     */
    public final View unitPriceRow;
    public final TextView unitPriceView;

    public OrderDetailViewHolder(ReportListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each result is checked before the cast, so a missing id fails with the checked
        // expression named, and a wrong view type fails with ClassCastException.
        View view = itemView.findViewById(R.id.tvDetailItemIndex);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.indexView = (TextView) view;
        View view2 = itemView.findViewById(R.id.tvDetailItemName);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.productNameView = (TextView) view2;
        View view3 = itemView.findViewById(R.id.tvDetailItemTotalPrice);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        this.totalPriceView = (TextView) view3;
        View view4 = itemView.findViewById(R.id.tvDetailItemCurrency);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        this.currencyView = (TextView) view4;
        View view5 = itemView.findViewById(R.id.tvDetailItemQty);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        this.quantityView = (TextView) view5;
        View view6 = itemView.findViewById(R.id.tvDetailItemUnit);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        this.unitNameView = (TextView) view6;
        // The unit-price row and its text are looked up separately, so the row and the value can
        // be handled independently.
        View view7 = itemView.findViewById(R.id.layoutDetailItemUnitPrice);
        Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");
        this.unitPriceRow = view7;
        View view8 = itemView.findViewById(R.id.tvDetailItemUnitPrice);
        Intrinsics.checkNotNullExpressionValue(view8, "findViewById(...)");
        this.unitPriceView = (TextView) view8;
    }
}
