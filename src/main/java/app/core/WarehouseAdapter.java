package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import java.util.List;

/**
 * Shows the warehouses screen's list: name, type and status of each warehouse.
 */
public final class WarehouseAdapter extends RecyclerView.Adapter<WarehouseViewHolder> {
    public final List<WarehouseModel> items;

    public WarehouseAdapter(List<WarehouseModel> items) {
        this.items = items;
    }

    @Override
    public WarehouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WarehouseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warehouse, parent, false));
    }

    @Override
    public void onBindViewHolder(WarehouseViewHolder holder, int position) {
        WarehouseModel warehouse = items.get(position);
        holder.nameView.setText(warehouse.name);
        holder.typeView.setText(warehouse.type);
        holder.statusView.setText(warehouse.status);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
