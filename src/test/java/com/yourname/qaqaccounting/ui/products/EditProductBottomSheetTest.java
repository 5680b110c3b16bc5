/*
 * Inserts one product, opens the product list and taps its only row, then works the edit sheet
 * that opens. The update button changes the sale price. The delete button, once confirmed, empties
 * the table. Recreating the activity while the sheet is shown removes it without touching the
 * product.
 */
package com.yourname.qaqaccounting.ui.products;

import static com.yourname.qaqaccounting.ui.products.ProductsScreens.byName;
import static com.yourname.qaqaccounting.ui.products.ProductsScreens.insert;
import static com.yourname.qaqaccounting.ScreenTests.layout;
import static com.yourname.qaqaccounting.ui.products.ProductsScreens.products;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A product row opens the edit sheet: its update saves the changed product, its delete (confirmed) removes it; a
 * rotation while it is open closes it, the product unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config
public class EditProductBottomSheetTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    private static View openSheetOfTheFirstRow() {
        // Looks the sheet up by the tag it was shown with and returns its view for the tests to
        // click.
        return screenWithTheSheetOpen().get().getSupportFragmentManager().findFragmentByTag("EditProductBottomSheet").requireView();
    }

    /**
     * Returns the controller rather than the activity so the rotation test can recreate the same
     * screen.
     */
    private static ActivityController<ProductsListActivity> screenWithTheSheetOpen() {
        // Sale price 30 is the value the rotation test later expects unchanged; the other numbers
        // are not checked.
        insert("قهوة يمنية", 30, 6, 2);
        ActivityController<ProductsListActivity> screen = Robolectric.buildActivity(ProductsListActivity.class).setup();
        ProductsListActivity activity = screen.get();
        RecyclerView rows = activity.findViewById(R.id.rvProductsList);
        // Rows load after setup; layout then binds the first row so its view holder exists to be
        // clicked.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the transaction that shows the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void updateSavesTheChangedProduct() {
        View sheet = openSheetOfTheFirstRow();
        ((EditText) sheet.findViewById(R.id.etEditSalePrice)).setText("35");
        sheet.findViewById(R.id.btnUpdateProduct).performClick();

        // The update is written after the click, so the change from 30 to 35 is polled.
        waitUntil(() -> byName("قهوة يمنية").getSalePrice() == 35.0);
    }

    @Test
    public void deleteRemovesTheProductOnceConfirmed() {
        View sheet = openSheetOfTheFirstRow();
        // Delete only asks first; the dialog's positive button carries it out.
        sheet.findViewById(R.id.btnDeleteProduct).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(() -> products().isEmpty());
    }

    @Test
    public void rotatingWithTheSheetOpenClosesItAndKeepsTheProduct() {
        ActivityController<ProductsListActivity> screen = screenWithTheSheetOpen();
        // recreate rebuilds the activity as a configuration change would.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("EditProductBottomSheet"));
        assertEquals(30.0, byName("قهوة يمنية").getSalePrice(), 0.0);
    }
}
