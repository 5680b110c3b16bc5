/*
 * Builds products with a chosen stock, alert level and expiry, runs
 * ProductStatusCalculator.computeStatus with 30 as its second argument, and checks the stock
 * level, expiry status, days left and alert flag. Expiry dates are built relative to today, so the
 * cases hold on whatever day the test runs. The database is closed after the test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import com.yourname.qaqaccounting.ScreenTests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stock-alert analysis flags products at or under their alert level and those near expiry. */
@RunWith(RobolectricTestRunner.class)
@Config
public class StockAlertAnalysisTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    /**
     * Only the name, stock, alert level and expiry vary between products. The name also makes the
     * uuid, "uuid-" plus the name, and all other fields are fixed.
     */
    private static ProductEntity product(String name, double stock, double minAlert, String expiry) {
        return new ProductEntity(0, "uuid-" + name, "", "", name, "عام", 0, 1, "AVERAGE", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 2.0, 3.0, stock, minAlert, "حبة", expiry);
    }

    /**
     * Formats today plus the given number of days (negative for the past) as yyyy-MM-dd. Locale.US
     * keeps the digits ASCII whatever the device's default locale.
     */
    private static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    @Test
    public void flagsLowStockAndNearExpiry() {
        // Stock 3 is under alert level 5, giving LOW_STOCK. The empty expiry gives NONE, and low
        // stock alone is enough to require an alert.
        ProductAlertAnalysis low = ProductStatusCalculator.computeStatus(product("رز", 3, 5, ""), 30);
        assertEquals(StockLevel.LOW_STOCK, low.stockStatus);
        assertEquals(ExpiryStatus.NONE, low.expiryStatus);
        assertTrue(low.isAlertRequired);

        // Ten days left is within 30, giving EXPIRING_SOON with daysUntilExpiry 10. An alert is
        // required even though the stock of 50 is GOOD.
        ProductAlertAnalysis soon = ProductStatusCalculator.computeStatus(product("حليب", 50, 5, inDays(10)), 30);
        assertEquals(StockLevel.GOOD, soon.stockStatus);
        assertEquals(ExpiryStatus.EXPIRING_SOON, soon.expiryStatus);
        assertEquals(Long.valueOf(10), soon.daysUntilExpiry);
        assertTrue(soon.isAlertRequired);

        // Stock 0 is OUT_OF_STOCK rather than LOW_STOCK, and a date 2 days past gives EXPIRED.
        ProductAlertAnalysis expired = ProductStatusCalculator.computeStatus(product("جبن", 0, 5, inDays(-2)), 30);
        assertEquals(StockLevel.OUT_OF_STOCK, expired.stockStatus);
        assertEquals(ExpiryStatus.EXPIRED, expired.expiryStatus);

        // Ninety days is beyond 30, giving expiry GOOD. Stock 50 is also above 5, so no alert is
        // required.
        ProductAlertAnalysis fine = ProductStatusCalculator.computeStatus(product("سكر", 50, 5, inDays(90)), 30);
        assertEquals(ExpiryStatus.GOOD, fine.expiryStatus);
        assertFalse(fine.isAlertRequired);
    }
}
