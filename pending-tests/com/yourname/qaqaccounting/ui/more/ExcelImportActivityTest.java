package com.yourname.qaqaccounting.ui.more;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The import screen's sample batch inserts the sample products into the database. */
@RunWith(RobolectricTestRunner.class)
public class ExcelImportActivityTest {

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void sampleBatchInsertsTheSampleProducts() throws Exception {
        ExcelImportActivity activity = Robolectric.buildActivity(ExcelImportActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rbImportProducts)).setChecked(true);

        activity.findViewById(R.id.btnImportSampleBatch).performClick();

        boolean found = false;
        for (int i = 0; i < 100 && !found; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            List<ProductEntity> products = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> AppDatabase.getDatabase(activity).accountingDao().getAllProductsDirect(c));
            for (ProductEntity product : products) {
                found |= product.getProductName().equals("شاحن أصلي Type-C سريع");
            }
        }
        assertTrue(found);
        assertTrue(activity.logView.getText().toString().contains("4"));
    }
}
