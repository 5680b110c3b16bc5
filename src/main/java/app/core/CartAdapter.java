package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The invoice cart rows (item_invoice_cart_compact). A tap on the row edits the line, the remove
 * button drops it, a tap on the quantity adds one and a long press on it takes one away. The
 * screen sets items and calls notifyDataSetChanged on every cart change.
 */
public final class CartAdapter extends RecyclerView.Adapter<CartItemViewHolder> {
    public final Function1 onItemClick;
    public final Function1 onRemoveClick;
    public final Function1 onMinusClick;
    public final Function1 onPlusClick;
    public List items;
    // English symbols keep Latin digits: 2.5 shows as "2.5", 1500 as "1,500".
    public final DecimalFormat qtyFormat = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.ENGLISH));
    public final DecimalFormat moneyFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));

    public CartAdapter(Function1 onItemClick, Function1 onRemoveClick, Function1 onMinusClick, Function1 onPlusClick) {
        this.onItemClick = onItemClick;
        this.onRemoveClick = onRemoveClick;
        this.onMinusClick = onMinusClick;
        this.onPlusClick = onPlusClick;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_cart_compact, parent, false);
        return new CartItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(CartItemViewHolder holder, int position) {
        CartItem item = (CartItem) items.get(position);
        holder.nameText.setText(item.product.getProductName());
        String unit = item.product.getUnit();
        holder.qtyText.setText(StringUtils.isBlank(unit) ? qtyFormat.format(item.quantity) : qtyFormat.format(item.quantity) + " " + unit);
        holder.priceText.setText(moneyFormat.format(item.unitPrice));
        holder.totalText.setText(moneyFormat.format(item.getTotal()));
        holder.itemView.setOnClickListener(new ItemClickListener(onItemClick, item, 1));
        holder.removeButton.setOnClickListener(new ItemClickListener(onRemoveClick, item, 0));
        holder.qtyText.setOnClickListener(new ItemClickListener(onPlusClick, item, 2));
        holder.qtyText.setOnLongClickListener(new ItemLongClickListener(onMinusClick, 1, item));
    }
}
