/*
 * Exports a header row and one data row with SpreadsheetExporter.export, then reads the sheet XML
 * back through the products screens' helper to find both rows' text. It then opens the file and
 * checks that the started chooser wraps a view intent with the xlsx MIME type pointing at that
 * file. The database is closed after the test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.products.ProductsScreens;
import java.io.File;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stock alerts table is written as an .xlsx file and offered to a spreadsheet viewer. */
@RunWith(RobolectricTestRunner.class)
@Config
public class StockAlertsExcelExportTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void exportWritesTheRowsAndOpensTheFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The name is given without an extension, and the exporter appends ".xlsx".
        File file = SpreadsheetExporter.export(activity, "stock_alerts_1", Arrays.asList("م", "اسم الصنف", "الكمية المتوفرة"),
                Arrays.asList(Arrays.asList("1", "شاي أحمر", "4")));
        assertNotNull(file);
        assertEquals("stock_alerts_1.xlsx", file.getName());
        // sheetXml reads the worksheet XML out of the .xlsx file. Finding a header cell and a data
        // cell shows that both rows were written.
        String sheet = ProductsScreens.sheetXml(file);
        assertTrue(sheet.contains("اسم الصنف"));
        assertTrue(sheet.contains("شاي أحمر"));

        SpreadsheetExporter.openFile(activity, file);
        // The started activity is the chooser itself, and the view intent it offers is carried in
        // its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(SpreadsheetExporter.MIME_XLSX, view.getType());
        // The URI ends with the exported file's name, so the viewer is pointed at this file.
        assertTrue(view.getData().toString().endsWith(file.getName()));
    }
}
