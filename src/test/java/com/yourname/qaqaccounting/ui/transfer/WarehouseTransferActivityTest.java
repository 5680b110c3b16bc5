package com.yourname.qaqaccounting.ui.transfer;

import static com.yourname.qaqaccounting.ui.products.ProductsScreens.byName;
import static com.yourname.qaqaccounting.ui.products.ProductsScreens.insert;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import com.yourname.qaqaccounting.ScreenTests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A goods-receipt document (TRANSFER_MODE SUPPLY) posted from the screen (after its confirmation) raises the product's stock. */
@RunWith(RobolectricTestRunner.class)
@Config
public class WarehouseTransferActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void supplyDocumentRaisesTheStock() {
        insert("طحين", 20, 0, 5);
        Intent intent = new Intent(ScreenTests.app(), WarehouseTransferActivity.class).putExtra("TRANSFER_MODE", "SUPPLY");
        WarehouseTransferActivity activity = Robolectric.buildActivity(WarehouseTransferActivity.class, intent).setup().get();
        assertTrue(activity.docNumberInput.getText().toString().startsWith("SUP-"));
        waitUntil(() -> activity.productSpinner.getAdapter() != null && activity.productSpinner.getAdapter().getCount() == 1);

        activity.quantityInput.setText("12");
        activity.executeButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(() -> byName("طحين").getCurrentStock() == 12.0);
    }
}
