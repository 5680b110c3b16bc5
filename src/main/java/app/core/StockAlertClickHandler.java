/*
 * One-argument Kotlin lambda that acts on a product from the stock alerts screen, with the action
 * chosen by the kind given at construction. Kind 0 launches an update job and kind 1 a delete job,
 * each on the activity's lifecycle scope; any other kind opens an edit bottom sheet and passes it
 * a kind-0 and a kind-1 handler, so the sheet's callbacks return to this class.
 */
package app.core;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;

public final class StockAlertClickHandler extends Lambda implements Function1 {
    public final int kind;

    public final StockAlertsActivity activity;

    public StockAlertClickHandler(StockAlertsActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handle((ProductEntity) value);
                return result;
            case 1:
                handle((ProductEntity) value);
                return result;
            default:
                handle((ProductEntity) value);
                return result;
        }
    }

    public final void handle(ProductEntity entity) {
        StockAlertsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(entity, "updated");
                // The lifecycle scope cancels the job when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductUpdateContinuation(activity, entity, null));
                return;
            }
            case 1: {
                RuntimeChecks.checkNotNullParameter(entity, "del");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductDeleteContinuation(activity, entity, null));
                return;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(entity, "product");
                int initialState = StockAlertsActivity.INITIAL_STATE;
                activity.getClass();
                // Both handlers are created anew on each call and are bound to the same activity.
                EditProductBottomSheet sheet = new EditProductBottomSheet(entity, new StockAlertClickHandler(activity, 0), new StockAlertClickHandler(activity, 1));
                sheet.show(activity.getSupportFragmentManager(), "EditProductBottomSheet");
                return;
            }
        }
    }
}
