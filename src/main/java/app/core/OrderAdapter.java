/*
 * Binds each order in the submitted list to one table row and routes the row's five click targets
 * to five callbacks supplied by the screen. The adapter keeps no state beyond those callbacks, and
 * list diffing is delegated to MultiTypeDiffCallback.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import kotlin.jvm.functions.Function1;

/**
 * Rows of the orders list (item_order_row_table). A tap on the row opens the details; the row's
 * buttons share the receipt image, export the PDF, open the order in quotations and delete it.
 */
public final class OrderAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Each callback receives the KeyedItem bound to the clicked row.
     */
    public final Function1 onDetailsClick;
    public final Function1 onShareClick;
    public final Function1 onPdfClick;
    public final Function1 onEditClick;
    public final Function1 onDeleteClick;

    public OrderAdapter(Function1 onDetailsClick, Function1 onShareClick, Function1 onPdfClick, Function1 onEditClick,
            Function1 onDeleteClick) {
        super(new MultiTypeDiffCallback(1));
        this.onDetailsClick = onDetailsClick;
        this.onShareClick = onShareClick;
        this.onPdfClick = onPdfClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_row_table, parent, false);
        // The holder receives the adapter along with the inflated row.
        return new OrderViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder row = (OrderViewHolder) holder;
        // Every list item must be a KeyedItem, or the cast throws ClassCastException.
        KeyedItem order = (KeyedItem) getItem(position);
        // An orderNumber of 12 shows as "#ORD-12".
        row.docNumberText.setText("#ORD-" + order.orderNumber);
        row.clientNameText.setText(order.partyName);
        row.dateTimeText.setText(order.dateTime);
        row.summaryText.setText(order.itemDescription);
        // A count of 3 shows as "3 أصناف".
        row.itemsCountText.setText(order.itemCount + " أصناف");
        row.amountText.setText(Formats.amountFormat.format(order.totalAmount));
        row.currencyText.setText(order.currency);
        // Listeners are replaced on every bind, so a recycled row always reports the order it
        // currently shows, not an earlier one.
        row.rootLayout.setOnClickListener(v -> onDetailsClick.invoke(order));
        row.shareButton.setOnClickListener(v -> onShareClick.invoke(order));
        row.pdfButton.setOnClickListener(v -> onPdfClick.invoke(order));
        row.editButton.setOnClickListener(v -> onEditClick.invoke(order));
        row.deleteButton.setOnClickListener(v -> onDeleteClick.invoke(order));
    }
}
