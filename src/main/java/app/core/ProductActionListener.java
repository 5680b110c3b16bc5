/*
 * Handles a product row action by kind: kind 0, or any kind other than 1 and 2, shows an edit
 * sheet wired with two new listeners of kinds 1 and 2. Those run when the sheet reports a save or
 * delete, launching UpdateProductTask or ProductDeleter. Each listener holds the same activity and
 * a fixed kind.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;

/**
 * The product list's row handler (ProductListAdapter.listener), as StockAlertClickHandler is for the
 * alerts screen: kind 0 opens the edit sheet for the tapped product, with kind 1 (save the edited
 * product) and kind 2 (delete it) as the sheet's callbacks.
 */
public final class ProductActionListener extends Lambda implements Function1 {
    public final ProductsListActivity activity;
    public final int kind;

    public ProductActionListener(ProductsListActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a ProductEntity throws ClassCastException here, before any kind
        // runs.
        ProductEntity product = (ProductEntity) value;
        switch (this.kind) {
            case 1:
                // Launched in the activity's lifecycle scope, so the coroutine is cancelled once
                // the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProductTask(activity, product, null));
                break;
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductDeleter(activity, product, null));
                break;
            default:
                EditProductBottomSheet sheet = new EditProductBottomSheet(product, new ProductActionListener(activity, 1), new ProductActionListener(activity, 2));
                sheet.show(activity.getSupportFragmentManager(), "EditProductBottomSheet");
                break;
        }
        // Function1 needs a result, so every kind returns Unit.
        return Unit.INSTANCE;
    }
}
