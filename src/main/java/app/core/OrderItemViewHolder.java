/*
 * Caches the three text views of one order-item row, so a RecyclerView adapter can fill in
 * details, quantity and unit without looking them up on every bind.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.qaq.account.R;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO_VALUE = 0;
    public final TextView tvDetails;
    public final TextView tvQty;
    public final TextView tvUnit;

    public OrderItemViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked for null. If the inflated layout lacks any of the three ids,
        // construction throws here instead of failing later during binding.
        View findViewById = itemView.findViewById(R.id.tvItemDetails);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tvDetails = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tvItemQuantity);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.tvQty = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tvItemUnit);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.tvUnit = (TextView) findViewById3;
    }
}
