/*
 * Handles the warehouses screen's clicks by an action code fixed at construction. Code 0 finishes
 * the activity; every other code builds a vertical form with two text fields and shows it in a
 * Material dialog. The save callback reads both fields only when the button is pressed. It then
 * appends a WarehouseModel to the activity's warehouses list and tells the activity's adapter
 * about the new row.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.yourname.qaqaccounting.ui.inventory.WarehousesActivity;

/**
 * The warehouses screen's buttons: 0 closes the screen, 1 opens the add-warehouse dialog, whose
 * save adds the warehouse (name and type) to the screen's list.
 */
public final class WarehouseDialogListener implements View.OnClickListener {
    public final WarehousesActivity activity;
    public final int action;

    public WarehouseDialogListener(WarehousesActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WarehousesActivity activity = this.activity;
        // Any action other than 0, not only 1, falls through to the dialog.
        if (action == 0) {
            activity.finish();
            return;
        }
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, not dp.
        form.setPadding(48, 16, 48, 0);
        EditText nameInput = new EditText(activity);
        nameInput.setHint("اسم المستودع");
        EditText typeInput = new EditText(activity);
        typeInput.setHint("نوع المستودع (رئيسي، فرع، متنقل...)");
        form.addView(nameInput);
        form.addView(typeInput);
        new MaterialAlertDialogBuilder(activity)
                .setTitle("إضافة مستودع جديد")
                .setView(form)
                .setPositiveButton("حفظ", (dialog, which) -> {
                    // Trimming first means a name made only of spaces counts as empty and is
                    // rejected.
                    String name = nameInput.getText().toString().trim();
                    if (name.isEmpty()) {
                        Toast.makeText(activity, "يرجى إدخال اسم المستودع", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    activity.warehouses.add(new WarehouseModel(name, typeInput.getText().toString().trim()));
                    // The inserted position is the last index after add, e.g. a third warehouse
                    // gives position 2. This holds only while the adapter shows
                    // activity.warehouses in list order.
                    activity.adapter.notifyItemInserted(activity.warehouses.size() - 1);
                    Toast.makeText(activity, "تمت إضافة المستودع ✅", Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("إلغاء", null)
                .show();
    }
}
