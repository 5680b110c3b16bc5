/*
 * RecyclerView row holder that looks up the warehouse name, type and stock status TextViews once
 * at construction, so binding code can set their text without repeated findViewById calls.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.qaq.account.R;

public final class WarehouseViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView typeView;
    public final TextView statusView;

    public WarehouseViewHolder(View view) {
        super(view);
        // The casts assume the row layout holds these ids as TextViews; a missing id gives null,
        // another view type a ClassCastException.
        View viewFindViewById = view.findViewById(R.id.tvWarehouseName);
        this.nameView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tvWarehouseType);
        this.typeView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tvStockStatus);
        this.statusView = (TextView) viewFindViewById3;
    }
}
