/*
 * Confirm handler for a warehouse transfer dialog: on click it turns the stored source and
 * destination indexes into warehouse names and starts a WarehouseTransferJob in the activity's
 * lifecycle scope.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;

import java.util.List;

public final class WarehouseTransferConfirmListener implements DialogInterface.OnClickListener {
    public final WarehouseTransferActivity activity;
    public final String $docNum;
    public final ProductEntity $selectedProduct;
    public final double $qty;
    public final int $fromIdx;
    public final int $toIdx;

    public WarehouseTransferConfirmListener(WarehouseTransferActivity activity, String docNum, ProductEntity selectedProduct, double qty, int fromIdx, int toIdx) {
        this.activity = activity;
        this.$docNum = docNum;
        this.$selectedProduct = selectedProduct;
        this.$qty = qty;
        this.$fromIdx = fromIdx;
        this.$toIdx = toIdx;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        double qty = this.$qty;
        int marker = WarehouseTransferActivity.DEFAULT_VALUE;
        WarehouseTransferActivity activity = this.activity;
        Checks.requireParam(activity, "");
        String docNum = this.$docNum;
        Checks.requireParam(docNum, "$docNum");
        ProductEntity selectedProduct = this.$selectedProduct;
        Checks.requireParam(selectedProduct, "$selectedProduct");
        int fromIdx = this.$fromIdx;
        // Names are read from the activity's list at click time, not when the listener was built,
        // so the indexes must still be valid then; List.get throws IndexOutOfBoundsException
        // otherwise.
        List names = activity.warehouseNames;
        String fromWarehouse = (String)names.get(fromIdx);
        String toWarehouse = (String)names.get(this.$toIdx);
        // Launched in the lifecycle scope, so the job is cancelled if the activity is destroyed;
        // which dialog button was pressed is not consulted.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarehouseTransferJob(activity, docNum, selectedProduct, qty, fromWarehouse, toWarehouse, null));
    }
}
