package app.core;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;

import java.util.List;

/**
 * The catalog screen's check listeners. Built with a product row, it is the row's check box:
 * the product's selection follows the box, the card is tinted and the screen told the new count.
 * Built with the screen and a kind, it is a chip group: kind 0 the main categories (the n-th chip
 * shows the n-th category), kind 1 the brands (the chip's text is the brand filter).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener, ChipGroup.OnCheckedStateChangeListener {
    public final int kind;
    public final Object target;
    public final ProductViewHolder2 holder;
    public final AccountListAdapter adapter;

    public CheckedChangeListener(Product product, ProductViewHolder2 holder, AccountListAdapter adapter) {
        this.kind = -1;
        this.target = product;
        this.holder = holder;
        this.adapter = adapter;
    }

    public CheckedChangeListener(ProductCatalogFeedActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
        this.holder = null;
        this.adapter = null;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Product product = (Product) target;
        product.selected = isChecked;
        // The same colours onBindViewHolder gives a selected and an unselected row.
        holder.cardView.setCardBackgroundColor(isChecked ? -2034946 : -1);
        adapter.notifySelectionChanged();
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        ProductCatalogFeedActivity activity = (ProductCatalogFeedActivity) target;
        View chip = checkedIds.isEmpty() ? null : group.findViewById(checkedIds.get(0));
        switch (kind) {
            case 0: {
                if (chip == null) {
                    return;
                }
                int position = group.indexOfChild(chip);
                if (position >= 0 && position < activity.categories.size()) {
                    activity.selectCategory(activity.categories.get(position).id);
                }
                return;
            }
            default: {
                activity.brandFilter = chip instanceof Chip ? ((Chip) chip).getText().toString() : "الكل";
                activity.applyFilters();
                return;
            }
        }
    }
}
