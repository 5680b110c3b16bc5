/*
 * Inserts products and opens the product list. Typing into the search field narrows the adapter's
 * rows. The more menu's export writes an .xlsx file into the cache's excel_exports folder and
 * starts a chooser around a send intent that carries the file.
 */
package com.yourname.qaqaccounting.ui.products;

import static com.yourname.qaqaccounting.ui.products.ProductsScreens.insert;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The product list: the search field filters the rows; the "more" menu's export writes a file and shares it. */
@RunWith(RobolectricTestRunner.class)
@Config
public class ProductsListActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void searchFiltersTheRows() {
        insert("أرز بسمتي", 8, 20, 5);
        insert("شاي أحمر", 3, 10, 5);
        ProductsListActivity activity = Robolectric.buildActivity(ProductsListActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvProductsList);
        // Rows load after setup, so the count is polled before searching.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.etSearchProduct)).setText("شاي");
        // Filtering applies after the text changes, so the count is polled again.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // getCurrentList holds the filtered rows; the one left is the product whose name matches.
        assertEquals("شاي أحمر", ((ProductEntity) activity.adapter.getCurrentList().get(0)).getProductName());
    }

    @Test
    public void exportWritesAFileAndStartsAShare() throws Exception {
        insert("أرز بسمتي", 8, 20, 5);
        ProductsListActivity activity = Robolectric.buildActivity(ProductsListActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvProductsList);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.btnProductMore).performClick();
        // The more button shows a dialog whose list view holds the menu's items.
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick takes the item's view, position and id, here all for position 4.
        menu.performItemClick(menu.getAdapter().getView(4, null, menu), 4, 4); // "تصدير إلى Excel"

        File dir = new File(activity.getCacheDir(), "excel_exports");
        // A one-element array lets the lambda below store the started intent, since a lambda can
        // only capture effectively final locals.
        Intent[] started = new Intent[1];
        // The export runs after the click, so the test waits for the share to start before listing
        // the folder.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".xlsx"));
        // sheetXml reads the workbook's sheet XML, where the product name must appear.
        assertTrue(ProductsScreens.sheetXml(files[0]).contains("أرز بسمتي"));
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is matched by file name only, at the end of its URI.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(files[0].getName()));
    }
}
