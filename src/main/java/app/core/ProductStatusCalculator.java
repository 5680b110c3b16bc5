/*
 * Turns a product's stock and expiry date into a ProductAlertAnalysis. The result holds a stock
 * level, an expiry status, the days left, a label and color for each, and an alert flag. Stock is
 * measured against the product's own minimum alert, or 5 when none is set. The expiry date is
 * parsed as year-month-day and counted in whole days from today. Labels and colors are chosen by
 * enum ordinal, and an unexpected ordinal throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import android.graphics.Color;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductStatusCalculator {

    @NotNull
    public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @NotNull
    public static final ProductAlertAnalysis computeStatus(@NotNull ProductEntity product, int warningDays) {
        Long daysLeft;
        Intrinsics.checkNotNullParameter(product, "product");
        // A minimum alert of zero or less falls back to 5. For example, with no minimum, stock 3
        // counts as low and stock 6 as good.
        double threshold = product.getMinStockAlert() > 0.0 ? product.getMinStockAlert() : 5.0;
        double currentStock = product.getCurrentStock();
        StockLevel goodLevel = StockLevel.GOOD;
        StockLevel stockLevel;
        // Zero or negative stock is classed as out of stock before the threshold is checked, so
        // stock 0 never counts as merely low.
        if (currentStock <= 0.0) {
            stockLevel = StockLevel.OUT_OF_STOCK;
        } else if (product.getCurrentStock() <= threshold) {
            stockLevel = StockLevel.LOW_STOCK;
        } else {
            stockLevel = goodLevel;
        }
        // Labels and colors follow the level's ordinal rather than its name, so reordering
        // StockLevel changes which text and color are shown.
        int stockOrdinal = stockLevel.ordinal();
        String stockText;
        if (stockOrdinal == 0) {
            stockText = "متوفر بالمخزن ✅";
        } else if (stockOrdinal == 1) {
            stockText = "مخزون حرج (قارب النفاد) ⚠️";
        } else if (stockOrdinal == 2) {
            stockText = "نفد من المخزن ⛔";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        int stockColorOrdinal = stockLevel.ordinal();
        int stockColor;
        if (stockColorOrdinal == 0) {
            stockColor = Color.parseColor("#2E7D32");
        } else if (stockColorOrdinal == 1) {
            stockColor = Color.parseColor("#E65100");
        } else if (stockColorOrdinal == 2) {
            stockColor = Color.parseColor("#C62828");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String expiryStr = product.getExpiryDate();
        Intrinsics.checkNotNullParameter(expiryStr, "expiryDateStr");
        // A blank expiry date means no expiry, and the catch below treats a date that fails to
        // parse the same way.
        if (StringsKt.isBlank(expiryStr)) {
            daysLeft = null;
        } else {
            try {
                Date parsedDate = ISO_DATE_FORMAT.parse(StringsKt.trim(expiryStr).toString());
                if (parsedDate == null) {
                    daysLeft = null;
                } else {
                    // Compare calendar days only, ignoring the time of day
                    Calendar today = Calendar.getInstance();
                    // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND,
                    // which puts both calendars at local midnight.
                    today.set(11, 0);
                    today.set(12, 0);
                    today.set(13, 0);
                    today.set(14, 0);
                    Calendar expiryDay = Calendar.getInstance();
                    expiryDay.setTime(parsedDate);
                    expiryDay.set(11, 0);
                    expiryDay.set(12, 0);
                    expiryDay.set(13, 0);
                    expiryDay.set(14, 0);
                    // The whole-day difference is rounded to the nearest day. Expiry tomorrow gives 1,
                    // today gives 0, and yesterday gives -1.
                    daysLeft = Long.valueOf(Math.round((expiryDay.getTimeInMillis() - today.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1)));
                }
            } catch (Exception ignored) {
                // Any parse or calendar error is swallowed and leaves daysLeft null, which makes
                // the expiry status NONE.
                daysLeft = null;
            }
        }
        ExpiryStatus expired = ExpiryStatus.EXPIRED;
        ExpiryStatus expiringSoon = ExpiryStatus.EXPIRING_SOON;
        ExpiryStatus noExpiry = ExpiryStatus.NONE;
        // No day count means NONE, a negative count means EXPIRED, a count up to warningDays
        // inclusive means EXPIRING_SOON, and anything else means GOOD. With warningDays 7, counts
        // 0 and 7 are soon, 8 is good and -1 is expired.
        ExpiryStatus expiryStatus = daysLeft == null ? noExpiry : daysLeft.longValue() < 0 ? expired : daysLeft.longValue() <= warningDays ? expiringSoon : ExpiryStatus.GOOD;
        int expiryOrdinal = expiryStatus.ordinal();
        String expiryText;
        if (expiryOrdinal == 0) {
            expiryText = "بدون تاريخ انتهاء";
        } else if (expiryOrdinal == 1) {
            expiryText = "ساري الصلاحية (متبقي " + daysLeft + " يوم) ✅";
        } else if (expiryOrdinal == 2) {
            // In this branch a null day count reads as 0, and 0 gets a due-today text instead of a
            // count.
            long remaining = daysLeft != null ? daysLeft.longValue() : 0L;
            expiryText = remaining == 0L ? "ينتهي اليوم! ⏳" : "متبقي " + remaining + " يوماً على الانتهاء ⏳";
        } else if (expiryOrdinal == 3) {
            // Overdue days are shown as a positive number, so a day count of -3 shows 3.
            long overdue = Math.abs(daysLeft != null ? daysLeft.longValue() : 0L);
            expiryText = overdue == 0L ? "ينتهي اليوم! ❌" : "منتهي الصلاحية منذ " + overdue + " يوم ❌";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Expiry colors also follow ordinal order and cover the four values 0 to 3.
        int expiryColorOrdinal = expiryStatus.ordinal();
        int expiryColor;
        if (expiryColorOrdinal == 0) {
            expiryColor = Color.parseColor("#757575");
        } else if (expiryColorOrdinal == 1) {
            expiryColor = Color.parseColor("#388E3C");
        } else if (expiryColorOrdinal == 2) {
            expiryColor = Color.parseColor("#F57C00");
        } else if (expiryColorOrdinal == 3) {
            expiryColor = Color.parseColor("#B71C1C");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The alert flag is set when stock is anything but GOOD or expiry is EXPIRED or
        // EXPIRING_SOON. GOOD stock with NONE or GOOD expiry raises no alert.
        return new ProductAlertAnalysis(product, stockLevel, expiryStatus, daysLeft, stockText, stockColor, expiryText, expiryColor, stockLevel != goodLevel || expiryStatus == expired || expiryStatus == expiringSoon);
    }
}
