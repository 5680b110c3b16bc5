package app.core;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;

import kotlin.text.StringsKt;

/**
 * The warehouse document screen's buttons: kind 0 (toolbar back) closes the screen; kind 1 (execute)
 * takes the chosen product, quantity and warehouses and asks for confirmation, whose positive button
 * (WarehouseTransferConfirmListener) posts the document.
 */
public final class WarehouseClickListener implements View.OnClickListener {
    public final WarehouseTransferActivity activity;
    public final int kind;

    public WarehouseClickListener(WarehouseTransferActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        int productIdx = activity.productSpinner.getSelectedItemPosition();
        Double qty = StringsKt.toDoubleOrNull(String.valueOf(activity.quantityInput.getText()).trim());
        if (productIdx < 0 || productIdx >= activity.products.size()) {
            return;
        }
        if (qty == null || qty <= 0.0) {
            activity.quantityInput.setError(activity.quantityInput.getHint());
            return;
        }
        ProductEntity selectedProduct = (ProductEntity) activity.products.get(productIdx);
        String docNum = String.valueOf(activity.docNumberInput.getText());
        int fromIdx = activity.sourceWarehouseSpinner.getSelectedItemPosition();
        int toIdx = activity.destWarehouseSpinner.getSelectedItemPosition();
        MaterialAlertDialogBuilder confirm = new MaterialAlertDialogBuilder(activity);
        confirm.setTitle(activity.toolbar.getTitle());
        confirm.setMessage(docNum + "\n" + selectedProduct.getProductName() + " × " + qty
                + "\n" + activity.warehouseNames.get(fromIdx) + " \u2190 " + activity.warehouseNames.get(toIdx));
        confirm.setPositiveButton(activity.executeButton.getText(), new WarehouseTransferConfirmListener(activity, docNum, selectedProduct, qty, fromIdx, toIdx));
        confirm.setNegativeButton(android.R.string.cancel, null);
        confirm.show();
    }
}
