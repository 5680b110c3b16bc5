/*
 * Opens the catalog feed, ticks the checkboxes of its first two rows and imports them through the
 * confirmation dialog. It then checks that two products exist, matched to those rows by name. They
 * must carry the catalog's unit and category and a barcode with the expected prefix.
 */
package com.yourname.qaqaccounting.ui.products;

import static com.yourname.qaqaccounting.ui.products.ProductsScreens.byName;
import static com.yourname.qaqaccounting.ScreenTests.layout;
import static com.yourname.qaqaccounting.ui.products.ProductsScreens.products;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.core.Product;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The catalog feed: two rows picked and imported become products, with barcodes and the catalog's unit. */
@RunWith(RobolectricTestRunner.class)
@Config
public class ProductCatalogFeedActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void importsTheSelectedProducts() {
        ProductCatalogFeedActivity activity = Robolectric.buildActivity(ProductCatalogFeedActivity.class).setup().get();
        // More than two rows, so that picking two leaves others unselected.
        assertTrue(activity.adapter.getItemCount() > 2);
        // Lays out the list so the first two view holders exist.
        layout(activity.catalogRecyclerView);
        activity.catalogRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbSelectItem).performClick();
        activity.catalogRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cbSelectItem).performClick();
        Product first = (Product) ((List<?>) activity.adapter.data).get(0); // the rows shown
        Product second = (Product) ((List<?>) activity.adapter.data).get(1);
        // Both ticks are registered in the adapter's selection.
        assertEquals(2, activity.adapter.getSelectedItems().size());

        activity.importButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirmation posted.
        shadowOf(Looper.getMainLooper()).idle();

        // The import finishes after the dialog closes, so the table is polled until it holds two
        // products.
        waitUntil(() -> products().size() == 2);
        // Imported products are matched back to the catalog rows by name.
        ProductEntity imported = byName(first.name);
        assertEquals(first.unit, imported.getUnit());
        // Only the barcode's 629 prefix is checked, not its full value.
        assertTrue(imported.getBarcode().startsWith("629"));
        // The second row is checked on its category instead of its unit.
        assertEquals(second.category, byName(second.name).getCategory());
    }
}
