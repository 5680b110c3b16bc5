package app.core;

import android.view.View;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

/**
 * The two click targets of a stock alert row (MultiTypeAdapter mode 1): index 0 the quick-edit
 * button, 1 the row itself. Mode 1 has one listener, the alerts screen's StockAlertClickHandler
 * that opens the edit sheet, so both hand the row's product to it.
 */
public final class StockItemClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final ProductEntity product;
    public final int index;

    public StockItemClickListener(MultiTypeAdapter adapter, ProductEntity product, int index) {
        this.adapter = adapter;
        this.product = product;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.listener.invoke(this.product);
    }
}
