/*
 * Checks that the warehouses screen starts with four warehouses and adds a fifth from its dialog.
 * The dialog's fields have no ids, so the form is found by walking the dialog's views to the first
 * `EditText`. The name and type are then taken from the form's first two children. The checks
 * cover the adapter count, the model stored in the activity, and the name shown in the new row
 * once the list is laid out.
 */
package com.yourname.qaqaccounting.ui.inventory;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.core.WarehouseModel;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The warehouses screen lists the warehouses and adds one from its dialog. */
@RunWith(RobolectricTestRunner.class)
@Config
public class WarehousesActivityTest {

    @After
    public void closeDatabase() {
        // Runs after each test in this class and closes the database the activity opened.
        ScreenTests.closeDatabase();
    }

    @Test
    public void addsAWarehouseFromTheDialog() {
        WarehousesActivity activity = Robolectric.buildActivity(WarehousesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvWarehouses);
        // The screen shows four warehouses when it starts.
        assertEquals(4, list.getAdapter().getItemCount());

        activity.findViewById(R.id.fabAddWarehouse).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LinearLayout form = findForm(dialog);
        ((EditText) form.getChildAt(0)).setText("مستودع عدن");
        ((EditText) form.getChildAt(1)).setText("فرع");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the save and list refresh that the positive button posted run on the main looper
        // before counting again.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, list.getAdapter().getItemCount());
        // The new warehouse is expected at position 4, the end of the list after the four that
        // were there.
        WarehouseModel added = (WarehouseModel) activity.warehouses.get(4);
        assertEquals("مستودع عدن", added.name);
        assertEquals("فرع", added.type);
        // The list is laid out so the row view holders exist. Without this,
        // `findViewHolderForAdapterPosition` could return null.
        ScreenTests.layout(list);
        TextView name = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvWarehouseName);
        assertEquals("مستودع عدن", name.getText().toString());
    }

    /**
     * Returns the layout that holds the first `EditText` in the dialog. The test assumes the name
     * and type fields are that layout's first two children. It fails with a `ClassCastException`
     * if the parent is not a `LinearLayout`, or a `NullPointerException` if the dialog has no
     * `EditText`.
     */
    private static LinearLayout findForm(AlertDialog dialog) {
        return (LinearLayout) ((EditText) findFirstEditText(dialog.getWindow().getDecorView())).getParent();
    }

    /**
     * Searches depth-first, checking each view before its children, and returns the first
     * `EditText` found. It returns null when the tree has none.
     */
    private static android.view.View findFirstEditText(android.view.View v) {
        if (v instanceof EditText) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = findFirstEditText(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
