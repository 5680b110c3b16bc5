/*
 * Opens the add-product sheet from the product list's add button and works its fields. A filled
 * form is saved and read back by name from the products table. A form with no name leaves an error
 * on the name field and saves nothing. The save button's text colour is measured against its
 * background.
 */
package com.yourname.qaqaccounting.ui.products;

import static com.yourname.qaqaccounting.ui.products.ProductsScreens.byName;
import static com.yourname.qaqaccounting.ui.products.ProductsScreens.products;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The add-product sheet opened from the list's add button: it saves through the repository and refuses an empty
 * name; its save button's text stands out from the button.
 */
@RunWith(RobolectricTestRunner.class)
@Config
public class AddProductBottomSheetTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    /**
     * Idling the main looper runs the transaction that attaches the sheet, so it can be found by
     * its tag and its view taken.
     */
    private static View openSheet() {
        ProductsListActivity activity = Robolectric.buildActivity(ProductsListActivity.class).setup().get();
        activity.findViewById(R.id.fabAddProduct).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddProductBottomSheet sheet = (AddProductBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("AddProductBottomSheet");
        return sheet.requireView();
    }

    private static void type(View sheet, int id, String text) {
        ((EditText) sheet.findViewById(id)).setText(text);
    }

    @Test
    public void savesTheProductThroughTheRepository() {
        View sheet = openSheet();
        type(sheet, R.id.etNewProductName, "عسل سدر");
        type(sheet, R.id.etNewProductBarcode, "6291041500213");
        type(sheet, R.id.etNewProductBuyPrice, "9");
        type(sheet, R.id.etNewProductSalePrice, "12.5");
        type(sheet, R.id.etNewProductStock, "4");
        sheet.findViewById(R.id.btnSaveNewProduct).performClick();

        // The save finishes after the click, so the test polls until the product is found by name.
        waitUntil(() -> byName("عسل سدر") != null);
        ProductEntity saved = byName("عسل سدر");
        assertEquals("6291041500213", saved.getBarcode());
        assertEquals(12.5, saved.getSalePrice(), 0.0);
        // The typed "4" is stored as stock 4.0; the buy price is not checked here.
        assertEquals(4.0, saved.getCurrentStock(), 0.0);
    }

    @Test
    public void refusesAnEmptyName() {
        View sheet = openSheet();
        type(sheet, R.id.etNewProductSalePrice, "12.5");
        sheet.findViewById(R.id.btnSaveNewProduct).performClick();
        // Runs whatever the click posted, so any save would have reached the table before it is
        // checked for emptiness.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((EditText) sheet.findViewById(R.id.etNewProductName)).getError());
        assertTrue(products().isEmpty());
    }

    @Test
    public void saveButtonTextIsReadable() {
        MaterialButton save = openSheet().findViewById(R.id.btnSaveNewProduct);
        // The tint's default colour is the button's resting background.
        int background = save.getBackgroundTintList().getDefaultColor();
        // A clear button shows the sheet's light surface behind its text.
        assertTrue(ColorUtils.calculateContrast(save.getCurrentTextColor(), ColorUtils.compositeColors(background, Color.WHITE)) >= 4.5);
    }
}
