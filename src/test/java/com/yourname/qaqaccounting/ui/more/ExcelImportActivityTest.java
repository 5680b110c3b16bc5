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

/** Importing products from a picked CSV file: each row with a name and a code becomes a product. */
@RunWith(RobolectricTestRunner.class)
public class ExcelImportActivityTest {

    @After
    public void tearDown() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void pickedFileRowsBecomeProducts() throws Exception {
        File csv = new File(ScreenTests.app().getCacheDir(), "products.csv");
        Files.write(csv.toPath(), "اسم المنتج,الكود\nشاحن;C-1;1000\nقلم\tP-2\t50\t70\t8\nبلا كود\n".getBytes(StandardCharsets.UTF_8));
        ExcelImportActivity activity = Robolectric.buildActivity(ExcelImportActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rbImportProducts)).setChecked(true);

        activity.findViewById(R.id.btnPickExcelFile).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));

        waitUntil(() -> activity.logView.getText().toString().contains("(2)"));
        List<String> names = new ArrayList<>();
        for (ProductEntity product : ScreenTests.<List<ProductEntity>>run((s, c) -> dao().getAllProductsDirect(c))) {
            if (product.getCode().contains("-")) names.add(product.getProductName() + "/" + product.getCode() + "/" + product.getSalePrice());
        }
        assertEquals(List.of("شاحن/C-1/800.0", "قلم/P-2/70.0"), names);
    }
}
