/*
 * Drives the inventory launcher and checks which screen each button starts. The opening balance
 * button first asks for confirmation and only starts the products list after that is accepted. The
 * issue order button starts the warehouse transfer screen in ISSUE mode straight away.
 */
package com.yourname.qaqaccounting.ui.inventory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The inventory launcher: the opening balance dialog leads to the products, the document items open their document mode. */
@RunWith(RobolectricTestRunner.class)
@Config
public class InventorySystemsActivityTest {

    @After
    public void closeDatabase() {
        // Runs after each test in this class and closes the database the activity opened.
        ScreenTests.closeDatabase();
    }

    @Test
    public void openingBalanceAndDocumentsOpenTheirScreens() {
        InventorySystemsActivity activity = Robolectric.buildActivity(InventorySystemsActivity.class).setup().get();
        activity.findViewById(R.id.btnStockOpeningBalance).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued on the main looper by the confirmation, so the products screen
        // start has been recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProductsListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // This button needs no dialog and no idling, because the next started activity is already
        // recorded when `performClick` returns.
        activity.findViewById(R.id.btnStockIssueOrder).performClick();
        Intent issue = shadowOf(activity).getNextStartedActivity();
        assertEquals(WarehouseTransferActivity.class.getName(), issue.getComponent().getClassName());
        // The transfer screen tells which document to open from this extra.
        assertEquals("ISSUE", issue.getStringExtra("TRANSFER_MODE"));
    }
}
