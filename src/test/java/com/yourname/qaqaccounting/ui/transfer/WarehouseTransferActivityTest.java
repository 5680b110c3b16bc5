/*
 * Robolectric tests of the warehouse document screen, one for each TRANSFER_MODE value: SUPPLY,
 * RECEIVE, ISSUE and TRANSFER. open() builds the activity with the mode extra and waits until the
 * product spinner holds the one product the test inserted. execute() types a quantity, taps
 * execute and accepts the confirmation, which must be the newest dialog. Outcomes are then polled
 * from the database with ProductsScreens.byName or the journal DAO, because the posting is
 * asynchronous.
 */
package com.yourname.qaqaccounting.ui.transfer;

import static com.yourname.qaqaccounting.ui.products.ProductsScreens.byName;
import static com.yourname.qaqaccounting.ui.products.ProductsScreens.insert;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.yourname.qaqaccounting.ScreenTests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The warehouse document screen: a goods receipt (TRANSFER_MODE SUPPLY) posted from the screen (after its
 * confirmation) raises the product's stock; a document ends in its success dialog and notification with its entry
 * in the daily log; an issue takes from the stock typed on the product card; an empty quantity is named in its error.
 */
@RunWith(RobolectricTestRunner.class)
@Config
public class WarehouseTransferActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    private static WarehouseTransferActivity open(String mode) {
        Intent intent = new Intent(ScreenTests.app(), WarehouseTransferActivity.class).putExtra("TRANSFER_MODE", mode);
        WarehouseTransferActivity activity = Robolectric.buildActivity(WarehouseTransferActivity.class, intent).setup().get();
        // Each test inserts one product, so a count of 1 means the product list has loaded.
        waitUntil(() -> activity.productSpinner.getAdapter() != null && activity.productSpinner.getAdapter().getCount() == 1);
        return activity;
    }

    private static void execute(WarehouseTransferActivity activity, String quantity) {
        activity.quantityInput.setText(quantity);
        // The execute click opens a confirmation dialog, and only its positive button goes on with
        // the document.
        activity.executeButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void supplyDocumentRaisesTheStock() {
        insert("طحين", 20, 0, 5);
        WarehouseTransferActivity activity = open("SUPPLY");
        // A supply document's number, filled in when the screen opens, starts with SUP-.
        assertTrue(activity.docNumberInput.getText().toString().startsWith("SUP-"));
        execute(activity, "12");

        // The product was inserted with 0 in the third argument, which
        // issueTakesFromTheStockTypedOnTheProductCard shows is the starting stock, so receiving 12
        // gives 12.
        waitUntil(() -> byName("طحين").getCurrentStock() == 12.0);
    }

    @Test
    public void receiptEndsInItsSuccessDialogAndNotification() {
        insert("زيت", 15, 0, 5);
        WarehouseTransferActivity activity = open("RECEIVE");
        // The number is captured before executing so the journal entry can be found by it
        // afterwards.
        String number = activity.docNumberInput.getText().toString();
        execute(activity, "6");

        NotificationManager manager = ScreenTests.app().getSystemService(NotificationManager.class);
        // One notification posted marks the end of the document; only then is the dialog title
        // checked.
        waitUntil(() -> shadowOf(manager).getAllNotifications().size() == 1);
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("تم التحويل المخزني بنجاح! 📦", title.getText().toString());
        // The prefilled document number is the journal entry's document number in the daily log.
        assertNotNull(run((s, c) -> dao().getJournalEntryByDocumentNumber(number, c)));
    }

    @Test
    public void issueTakesFromTheStockTypedOnTheProductCard() {
        insert("أرز", 20, 10, 5);
        execute(open("ISSUE"), "3");

        // Starting stock 10 minus 3 issued leaves 7.
        waitUntil(() -> byName("أرز").getCurrentStock() == 7.0);
    }

    @Test
    public void emptyQuantityIsNamedInItsError() {
        insert("شاي", 9, 4, 5);
        WarehouseTransferActivity activity = open("TRANSFER");
        // With no quantity typed, execute is clicked without execute(), so no confirmation is
        // accepted.
        activity.executeButton.performClick();

        // Validation sets an error on the quantity field, and the error text is the field's name.
        assertEquals("الكمية", activity.quantityInput.getError().toString());
    }
}
