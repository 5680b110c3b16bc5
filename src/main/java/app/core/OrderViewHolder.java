/*
 * Holds the views of one order row in a RecyclerView list, looked up once when the holder is
 * created so binding code can reuse them, together with the owning OrderAdapter.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qaq.account.R;

public final class OrderViewHolder extends RecyclerView.ViewHolder
{
    public final TextView dateTimeText;
    public final OrderAdapter adapter;

    /**
     * Row container; every text field and image view below is looked up inside the same item view.
     */
    public final View rootLayout;

    public final TextView summaryText;

    public final TextView amountText;

    public final TextView currencyText;

    public final TextView docNumberText;

    public final TextView itemsCountText;

    public final TextView clientNameText;

    /**
     * The four row actions are ImageViews looked up by id in the same way as the text fields.
     */
    public final ImageView editButton;

    public final ImageView deleteButton;

    public final ImageView pdfButton;

    public final ImageView shareButton;

    public OrderViewHolder(OrderAdapter adapter, View itemView)
    {
        // The item view must go to the superclass first, which keeps it as this holder's itemView.
        super(itemView);
        this.adapter = adapter;
        // Each lookup is followed by a non-null check, so a layout missing any of the twelve ids
        // fails here with the message findViewById(...) rather than later when the row is bound.
        this.rootLayout = itemView.findViewById(R.id.layoutOrderRowRoot);
        NullChecks.checkNotNullExpressionValue(this.rootLayout, "findViewById(...)");
        this.amountText = itemView.findViewById(R.id.tvOrderRowAmount);
        NullChecks.checkNotNullExpressionValue(this.amountText, "findViewById(...)");
        this.currencyText = itemView.findViewById(R.id.tvOrderRowCurrency);
        NullChecks.checkNotNullExpressionValue(this.currencyText, "findViewById(...)");
        this.summaryText = itemView.findViewById(R.id.tvOrderRowSummary);
        NullChecks.checkNotNullExpressionValue(this.summaryText, "findViewById(...)");
        this.docNumberText = itemView.findViewById(R.id.tvOrderRowDocNumber);
        NullChecks.checkNotNullExpressionValue(this.docNumberText, "findViewById(...)");
        this.itemsCountText = itemView.findViewById(R.id.tvOrderRowItemsCount);
        NullChecks.checkNotNullExpressionValue(this.itemsCountText, "findViewById(...)");
        this.clientNameText = itemView.findViewById(R.id.tvOrderRowClientName);
        NullChecks.checkNotNullExpressionValue(this.clientNameText, "findViewById(...)");
        // The date and time field is declared first but looked up after the client name; lookup
        // order has no effect because each result goes to its own final field.
        this.dateTimeText = itemView.findViewById(R.id.tvOrderRowDateTime);
        NullChecks.checkNotNullExpressionValue(this.dateTimeText, "findViewById(...)");
        this.editButton = itemView.findViewById(R.id.btnOrderRowEdit);
        NullChecks.checkNotNullExpressionValue(this.editButton, "findViewById(...)");
        this.deleteButton = itemView.findViewById(R.id.btnOrderRowDelete);
        NullChecks.checkNotNullExpressionValue(this.deleteButton, "findViewById(...)");
        this.pdfButton = itemView.findViewById(R.id.btnOrderRowPdf);
        NullChecks.checkNotNullExpressionValue(this.pdfButton, "findViewById(...)");
        this.shareButton = itemView.findViewById(R.id.btnOrderRowShare);
        NullChecks.checkNotNullExpressionValue(this.shareButton, "findViewById(...)");
    }
}
