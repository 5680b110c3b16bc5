package app.core;

import android.view.View;

import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;

/**
 * The products screen's add button (kind 1): opens the add-product sheet for a user who may edit
 * the inventory; the saved product reaches the list through the screen's product flow.
 */
public final class AddProductClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductsListActivity activity;
    public final boolean canEdit;

    public AddProductClickListener(int kind, ProductsListActivity activity, boolean canEdit) {
        this.kind = kind;
        this.activity = activity;
        this.canEdit = canEdit;
    }

    @Override
    public final void onClick(View v) {
        if (!canEdit) {
            return;
        }
        new AddProductBottomSheet().show(activity.getSupportFragmentManager(), "AddProductBottomSheet");
    }
}
