package app.core;

import android.widget.CompoundButton;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

/**
 * A product row's check box: checking adds the product's id to the adapter's selection, unchecking
 * removes it.
 */
public final class ProductCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductListAdapter adapter;
    public final ProductEntity product;

    public ProductCheckListener(ProductListAdapter adapter, ProductEntity product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.selectedIds.add(product.getProductId());
        } else {
            adapter.selectedIds.remove(product.getProductId());
        }
    }
}
