/*
 * Maps the order dialog's checked work-type chip to one of the dialog's six CategoryConfig fields.
 * It passes that config to OrderDetailsDialog.applyTypeSelection, together with the title, the six
 * field layouts, the notes layout and the work-type input captured at construction. Holding these
 * views lets one listener instance restyle the same form on every chip change.
 */
package app.core;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

import java.util.List;

/**
 * The order dialog's work-type chips: the checked chip picks the category whose table title,
 * field hints and default work type the dialog shows. No checked chip leaves the form as it is.
 */
public final class TypeCheckedListener implements ChipGroup.OnCheckedStateChangeListener {
    public final OrderDetailsDialog dialog;
    public final TextView tableTitle;
    public final TextInputLayout field1Layout;
    public final TextInputLayout field2Layout;
    public final TextInputLayout field3Layout;
    public final TextInputLayout field4Layout;
    public final TextInputLayout field5Layout;
    public final TextInputLayout field6Layout;
    public final TextInputLayout notesLayout;
    public final EditText workTypeInput;

    public TypeCheckedListener(OrderDetailsDialog dialog, TextView tableTitle, TextInputLayout field1Layout,
            TextInputLayout field2Layout, TextInputLayout field3Layout, TextInputLayout field4Layout,
            TextInputLayout field5Layout, TextInputLayout field6Layout, TextInputLayout notesLayout,
            EditText workTypeInput) {
        this.dialog = dialog;
        this.tableTitle = tableTitle;
        this.field1Layout = field1Layout;
        this.field2Layout = field2Layout;
        this.field3Layout = field3Layout;
        this.field4Layout = field4Layout;
        this.field5Layout = field5Layout;
        this.field6Layout = field6Layout;
        this.notesLayout = notesLayout;
        this.workTypeInput = workTypeInput;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        if (checkedIds.isEmpty()) {
            return;
        }
        // Only the first checked id is used. For example, a list [chipTiles] picks tilesConfig;
        // any ids after the first are ignored.
        int id = checkedIds.get(0);
        CategoryConfig config;
        if (id == R.id.chipTailoring) {
            config = dialog.tailoringConfig;
        } else if (id == R.id.chipFurniture) {
            config = dialog.furnitureConfig;
        } else if (id == R.id.chipTiles) {
            config = dialog.tilesConfig;
        } else if (id == R.id.chipAluminum) {
            config = dialog.aluminumConfig;
        } else if (id == R.id.chipGeneral) {
            config = dialog.generalConfig;
        } else {
            // Any id not matched above, including the printing chip or an unknown id, falls back
            // to printingConfig, so config is always assigned before the call.
            config = dialog.printingConfig;
        }
        // applyTypeSelection is static and receives the dialog as its first argument, along with
        // every view it updates and the chosen config.
        OrderDetailsDialog.applyTypeSelection(dialog, tableTitle, field1Layout, field2Layout, field3Layout, field4Layout,
                field5Layout, field6Layout, notesLayout, workTypeInput, config);
    }
}
