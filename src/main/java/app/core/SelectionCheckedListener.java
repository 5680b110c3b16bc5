package app.core;

import android.widget.CompoundButton;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;

/**
 * The products screen's "select all" box (kind 2): checking selects every product the list shows,
 * unchecking clears the selection; the rows are redrawn to match.
 */
public final class SelectionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ProductsListActivity activity;

    public SelectionCheckedListener(int kind, ProductsListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ProductListAdapter adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        if (isChecked) {
            for (Object item : adapter.getCurrentList()) {
                adapter.selectedIds.add(((ProductEntity) item).getProductId());
            }
        } else {
            adapter.selectedIds.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
