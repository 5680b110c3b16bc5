/*
 * Writes a small CSV into the app's cache and presses the import screen's file button. It then
 * feeds the file back as if a picker had returned it. Afterwards it reads every product from the
 * DAO and keeps the two whose barcodes the file holds. The file mixes comma, semicolon and tab
 * separators and ends with a row that has only a name.
 */
package com.yourname.qaqaccounting.ui.more;

import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Importing products from a picked CSV file: each row with a name and a barcode becomes a product, its columns read
 * in the order the screen shows (name, barcode, sale price, cost price, opening quantity).
 */
@RunWith(RobolectricTestRunner.class)
public class ExcelImportActivityTest {

    @After
    public void tearDown() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void pickedFileRowsBecomeProducts() throws Exception {
        File csv = new File(ScreenTests.app().getCacheDir(), "products.csv");
        // The rows are: a header row; a semicolon row with name, barcode and sale price only; a
        // tab row with all five columns; and a name-only row that must not become a product.
        Files.write(csv.toPath(), "اسم المنتج,الباركود\nشاحن;C-1;1000\nقلم أزرق جاف\t6281000100\t150\t100\t40\nبلا باركود\n".getBytes(StandardCharsets.UTF_8));
        ExcelImportActivity activity = Robolectric.buildActivity(ExcelImportActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rbImportProducts)).setChecked(true);

        activity.findViewById(R.id.btnPickExcelFile).performClick();
        // The pick button starts a get-content request, and its intent is passed back to
        // receiveResult so the result matches that pending request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));

        // The log shows the imported count (2), because the name-only row is not imported.
        waitUntil(() -> activity.logView.getText().toString().contains("(2)"));
        List<String> names = new ArrayList<>();
        for (ProductEntity product : ScreenTests.<List<ProductEntity>>run((s, c) -> dao().getAllProductsDirect(c))) {
            if (product.getBarcode().matches("C-1|6281000100")) {
                names.add(product.getProductName() + "/" + product.getBarcode() + "/" + product.getSalePrice() + "/" + product.getCostPrice() + "/" + product.getCurrentStock());
            }
        }
        // For the first row, the cost 100.0 and stock 10.0 are not in the file; the expected
        // values come from the import itself. For the second row, 150, 100 and 40 map to sale
        // price, cost price and stock.
        assertEquals(List.of("شاحن/C-1/1000.0/100.0/10.0", "قلم أزرق جاف/6281000100/150.0/100.0/40.0"), names);
    }
}
