package com.yourname.qaqaccounting.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import app.core.CallbackHandler;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ScreenTests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The list's scan button opens the scanner dialog; a code the analyser hands back (CallbackHandler 9, which the analyser calls with the
 * decoded code) reaches the caller's listener, which fills the search field, and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config
public class BarcodeScannerDialogTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void aScannedCodeFillsTheCallersField() {
        ProductsListActivity activity = Robolectric.buildActivity(ProductsListActivity.class).setup().get();
        activity.findViewById(R.id.btnScanBarcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BarcodeScannerDialog dialog = (BarcodeScannerDialog) activity.getSupportFragmentManager().findFragmentByTag("BarcodeScannerDialog");

        new CallbackHandler(9, dialog).invoke("6291041500213"); // what the analyser calls with a decoded code
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("6291041500213", ((EditText) activity.findViewById(R.id.etSearchProduct)).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BarcodeScannerDialog"));
    }
}
