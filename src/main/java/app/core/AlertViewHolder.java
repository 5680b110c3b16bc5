/*
 * Holds direct references to the nine child views of one alert row, looked up once when the holder
 * is built so later binding can fill them without searching again. The constructor resolves each
 * id in turn against the row view, fails at once if an id is absent, and casts eight results to
 * TextView and one to ImageView. The owning MultiTypeAdapter is stored alongside the views.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qaq.account.R;

import kotlin.jvm.internal.Intrinsics;

public final class AlertViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept as passed and not read here; it gives row code a path back to the owning adapter.
     */
    public final MultiTypeAdapter adapter;
    public final TextView productName;
    public final TextView productUnit;
    public final TextView stockBadge;
    public final TextView expiryBadge;
    public final TextView stockDetails;
    public final TextView productPrices;
    public final TextView barcode;
    public final TextView expiryDateText;
    public final ImageView quickEditButton;

    public AlertViewHolder(final MultiTypeAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each lookup follows the same three steps: find by id inside this row only, throw a
        // NullPointerException whose message names findViewById(...) if the id is absent, then
        // cast; a view of another class raises ClassCastException instead.
        final View findViewById = itemView.findViewById(R.id.tvAlertProductName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.productName = (TextView) findViewById;
        final View findViewById2 = itemView.findViewById(R.id.tvAlertProductUnit);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.productUnit = (TextView) findViewById2;
        final View findViewById3 = itemView.findViewById(R.id.tvAlertStockBadge);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.stockBadge = (TextView) findViewById3;
        final View findViewById4 = itemView.findViewById(R.id.tvAlertExpiryBadge);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.expiryBadge = (TextView) findViewById4;
        final View findViewById5 = itemView.findViewById(R.id.tvAlertStockDetails);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.stockDetails = (TextView) findViewById5;
        final View findViewById6 = itemView.findViewById(R.id.tvAlertProductPrices);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.productPrices = (TextView) findViewById6;
        final View findViewById7 = itemView.findViewById(R.id.tvAlertBarcode);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.barcode = (TextView) findViewById7;
        final View findViewById8 = itemView.findViewById(R.id.tvAlertExpiryDateText);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.expiryDateText = (TextView) findViewById8;
        // The quick-edit control is the one lookup cast to ImageView rather than TextView.
        final View findViewById9 = itemView.findViewById(R.id.btnQuickEditProduct);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.quickEditButton = (ImageView) findViewById9;
    }
}
