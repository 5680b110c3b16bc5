/*
 * Handles clicks on the stock-alerts screen. One listener class serves several buttons, and the
 * action code given at construction picks which branch onClick runs against the given
 * StockAlertsActivity. Code 0 closes the screen and 1 opens the expiry-alert-period dialog. Codes
 * 2 to 5 switch the activity's selectedFilter and re-run filterAlerts, 6 shares a text report, 7
 * renders and prints a receipt bitmap, and every other code exports a spreadsheet. The report,
 * print and export branches all read the adapter's current item list. Any branch that reads an
 * activity field throws an uninitialized-property exception if that field is still null.
 */
package app.core;

import kotlin.Triple;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class StockAlertsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 to 7 have their own branch, and any other value falls
     * through to the spreadsheet export.
     */
    public final int action;
    /**
     * Screen whose views, adapter, settings and filter state the branches read or change.
     */
    public final StockAlertsActivity activity;

    public StockAlertsClickListener(StockAlertsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Resolved once because branches 2 and 3 both look up this same chip.
        Integer shortageOnlyChipId = R.id.chipFilterShortageOnly;
        int i = 0;
        StockAlertsActivity activity = this.activity;
        switch (action) {
            case 0:
                Activity host = activity;
                int initialState = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Ending the screen is the whole of this branch; it changes no other state.
                host.finish();
                break;
            case 1:
                int initialState2 = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppSettings settings = activity.settingsManager;
                // A null manager means the activity has not set it yet. The helper always throws,
                // so the following throw is never reached.
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                    throw null;
                }
                // Current alert period in days, or 30 when the preference has never been written.
                int expiryDays = settings.getPreferences().getInt("expiry_alert_days", 30);
                String[] options = {"15 يوماً قبل الانتهاء", "30 يوماً قبل الانتهاء (افتراضي)", "60 يوماً قبل الانتهاء (شهرين)", "90 يوماً قبل الانتهاء (3 أشهر)", "تحديد عدد أيام مخصص..."};
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
                dialog.setTitle("إعدادات فترة تنبيه الصلاحية ⏱️");
                // Positions 0 to 4 follow the order of the options array, and the last entry asks
                // for a custom day count. The listener is built with the stored period, and the
                // tapped position reaches it through the dialog's item callback.
                dialog.setItems((CharSequence[]) options, new StockAlertClickListener(activity, expiryDays));
                // A null listener means the cancel button only dismisses the dialog.
                dialog.setNegativeButton("إلغاء", null);
                dialog.show();
                break;
            case 2:
                int initialState3 = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChipGroup group = activity.alertFilterChipGroup;
                if (group == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chipGroupAlertFilter");
                    throw null;
                }
                // The chip may be missing from the group, so null is tolerated, and only a checked
                // chip is cleared.
                Chip chip = group.findViewById(shortageOnlyChipId);
                if (chip != null && chip.isChecked()) {
                    chip.setChecked(false);
                }
                // Assigned before filterAlerts so that the refilter reads the new value.
                activity.selectedFilter = "OUT_OF_STOCK";
                activity.filterAlerts();
                break;
            case 3:
                int initialState4 = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChipGroup group2 = activity.alertFilterChipGroup;
                if (group2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chipGroupAlertFilter");
                    throw null;
                }
                Chip chip2 = group2.findViewById(shortageOnlyChipId);
                if (chip2 != null && chip2.isChecked()) {
                    chip2.setChecked(false);
                }
                // Same steps as the out-of-stock branch, including clearing the same shortage-only
                // chip; only the filter string differs.
                activity.selectedFilter = "LOW_STOCK";
                activity.filterAlerts();
                break;
            case 4:
                int initialState5 = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChipGroup group3 = activity.alertFilterChipGroup;
                if (group3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chipGroupAlertFilter");
                    throw null;
                }
                // Clears the expiry-near chip rather than the shortage-only one that the two stock
                // filters clear.
                Chip chip3 = group3.findViewById(R.id.chipFilterExpiryNear);
                if (chip3 != null && chip3.isChecked()) {
                    chip3.setChecked(false);
                }
                activity.selectedFilter = "EXPIRING_SOON";
                activity.filterAlerts();
                break;
            case 5:
                int initialState6 = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChipGroup group4 = activity.alertFilterChipGroup;
                if (group4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chipGroupAlertFilter");
                    throw null;
                }
                // Clears the expired-only chip before selecting the expired filter.
                Chip chip4 = group4.findViewById(R.id.chipFilterExpiredOnly);
                if (chip4 != null && chip4.isChecked()) {
                    chip4.setChecked(false);
                }
                activity.selectedFilter = "EXPIRED";
                activity.filterAlerts();
                break;
            case 6:
                int initialState7 = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MultiTypeAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Whatever the adapter holds now is reported. An empty list stops here with a
                // short toast, since duration 0 is Toast.LENGTH_SHORT.
                List items = adapter.items;
                if (items.isEmpty()) {
                    Toast.makeText(activity, "لا توجد أصناف في القائمة لمشاركتها", 0).show();
                } else {
                    String companyName = AccountingStore.getCompanyName(activity);
                    // A blank company name falls back to a fixed shop title.
                    String shopName = StringUtils.isBlank(companyName) ? "المحاسب بلاس" : companyName;
                    // The date uses the device locale. Amounts use English digits and separators,
                    // so 1234.5 prints as 1,234.5 and 12.0 prints as 12.
                    String date = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
                    NumberFormat format = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.ENGLISH));
                    StringBuilder builder = new StringBuilder("📋 *تقرير النواقص وتنبيهات الصلاحية*\n");
                    builder.append("🏪 *" + shopName + "*\n");
                    builder.append("📅 التاريخ: " + date + "\n");
                    builder.append("━━━━━━━━━━━━━━━━━━━\n");
                    // The summary counts are copied from the displayed text of the four counter
                    // views, not recomputed from the list.
                    TextView textView5 = activity.outOfStockCountView;
                    if (textView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCountOutOfStock");
                        throw null;
                    }
                    builder.append("⛔ أصناف نفدت: " + ((Object) textView5.getText()) + "\n");
                    TextView textView6 = activity.lowStockCountView;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCountLowStock");
                        throw null;
                    }
                    builder.append("⚠️ قاربت النفاد: " + ((Object) textView6.getText()) + "\n");
                    TextView textView7 = activity.expiredCountView;
                    if (textView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCountExpired");
                        throw null;
                    }
                    builder.append("❌ منتهية الصلاحية: " + ((Object) textView7.getText()) + "\n");
                    TextView textView8 = activity.expiringSoonCountView;
                    if (textView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCountExpiringSoon");
                        throw null;
                    }
                    builder.append("⏳ قريبة الانتهاء: " + ((Object) textView8.getText()) + "\n");
                    builder.append("━━━━━━━━━━━━━━━━━━━\n\n");
                    // Only the first 40 items are listed, numbered from 1. The index i counts from
                    // zero, and i2 is the number shown.
                    for (Object element : ListUtils.take(items, 40)) {
                        int i2 = i + 1;
                        // Guards the running index against wrapping past Integer.MAX_VALUE, which
                        // would make it negative.
                        if (i < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        // Each item must be a ProductAlertAnalysis, and any other type fails this
                        // cast.
                        ProductAlertAnalysis analysis = (ProductAlertAnalysis) element;
                        ProductEntity entity = analysis.product;
                        builder.append(i2 + ". *" + entity.getProductName() + "*\n");
                        String currentStock = format.format(entity.getCurrentStock());
                        String unit = entity.getUnit();
                        String minAlert = format.format(entity.getMinStockAlert());
                        // Stock line: the quantity and unit, then the minimum-stock alert level in
                        // brackets, for example 12 box (5).
                        builder.append(Preconditions2.concatParts("   • المتوفر: ", currentStock, " ", unit, " (حد الطلب: ").append(minAlert).append(")\n").toString());
                        // The expiry line and its badge appear only for products that have a
                        // non-blank expiry date.
                        if (!StringUtils.isBlank(entity.getExpiryDate())) {
                            builder.append("   • الصلاحية: " + entity.getExpiryDate() + " (" + analysis.expiryBadgeText + ")\n");
                        }
                        builder.append("   • الحالة: " + analysis.stockBadgeText + "\n\n");
                        i = i2;
                    }
                    // With 55 items, 40 are listed and this tail line reports the remaining 15.
                    if (items.size() > 40) {
                        builder.append("... بالإضافة إلى " + (items.size() - 40) + " صنفاً آخر.\n\n");
                    }
                    StringBuilder report = builder.append("━━━━━━━━━━━━━━━━━━━\nتم استخراج التقرير عبر نظام المحاسب بلاس 📱");
                    // A plain-text ACTION_SEND through a chooser lets the user pick any app that
                    // accepts shared text.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", report.toString());
                    activity.startActivity(Intent.createChooser(intent, "مشاركة تقرير النواقص والصلاحية عبر:"));
                }
                break;
            case 7:
                int initialState8 = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MultiTypeAdapter adapter2 = activity.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List items2 = adapter2.items;
                if (items2.isEmpty()) {
                    Toast.makeText(activity, "لا توجد أصناف لطباعتها", 0).show();
                } else {
                    // Builds print rows for every item, even though only the first 35 are rendered
                    // below.
                    ArrayList rows = new ArrayList<>(CollectionSizes.capacityFor(items2));
                    for (ProductAlertAnalysis analysis2 : (List<ProductAlertAnalysis>) items2) {
                        ProductEntity entity2 = analysis2.product;
                        // The stock is cast to int, which drops the fraction: 7.9 becomes 7 and
                        // -0.5 becomes 0.
                        rows.add(new Triple(entity2.getProductName(), Integer.valueOf((int) entity2.getCurrentStock()), Double.valueOf(entity2.getSalePrice())));
                    }
                    UUID uuid = ThermalPrinter.SERVICE_UUID;
                    // IntRange is inclusive, so the random suffix is a four-digit number from 1000
                    // to 9999. Nothing here checks it for uniqueness.
                    IntRange range = new IntRange(1000, 9999);
                    String reference = Preconditions2.formatId("ALERT-", RangesKt.random(range, Random.Default));
                    String generatedAt = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date());
                    Intrinsics.checkNotNullExpressionValue(generatedAt, "format(...)");
                    // The bitmap gets the title, the first 35 rows and five zero amounts. It is
                    // rendered before print is called so that the callback carries the finished
                    // image.
                    Bitmap bitmap = ThermalPrinter.renderReceipt(activity, reference, generatedAt, "تقرير النواقص وتنبيهات الصلاحية", ListUtils.take(rows, 35), 0.0d, 0.0d, 0.0d, 0.0d, 0.0d);
                    ThermalPrinter.print(activity, new ActionCallback(activity, 3, bitmap));
                }
                break;
            // Any action code outside 0 to 7 lands here and exports a spreadsheet.
            default:
                int initialState9 = StockAlertsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MultiTypeAdapter adapter3 = activity.adapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List items3 = adapter3.items;
                // The export covers every item, with no 40-row or 35-row cap.
                if (items3.isEmpty()) {
                    Toast.makeText(activity, "لا توجد بيانات لتصديرها", 0).show();
                } else {
                    NumberFormat format2 = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.ENGLISH));
                    // There are twelve headers, and each row below fills exactly twelve cells in
                    // the same order.
                    List headers = CollectionHelpers.listOf(new String[]{"م", "اسم الصنف", "الباركود", "الوحدة", "الكمية المتوفرة", "حد التنبيه", "حالة المخزون", "تاريخ الانتهاء", "الأيام المتبقية", "حالة الصلاحية", "سعر البيع", "سعر الشراء"});
                    ArrayList rows2 = new ArrayList<>(CollectionSizes.capacityFor(items3));
                    Iterator iterator = items3.iterator();
                    int i3 = 0;
                    while (iterator.hasNext()) {
                        Object element2 = iterator.next();
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        ProductAlertAnalysis analysis3 = (ProductAlertAnalysis) element2;
                        ProductEntity entity3 = analysis3.product;
                        String[] cells = new String[12];
                        // The serial number starts at 1, matching the numbering in the shared
                        // report.
                        cells[0] = String.valueOf(i4);
                        cells[1] = entity3.getProductName();
                        String barcode = entity3.getBarcode();
                        boolean barcodeEmpty = StringUtils.isBlank(barcode);
                        String daysText = "--";
                        // A blank barcode is shown as --, the same placeholder used when the
                        // days-left count is null.
                        if (barcodeEmpty) {
                            barcode = "--";
                        }
                        cells[2] = barcode;
                        cells[3] = entity3.getUnit();
                        cells[4] = format2.format(entity3.getCurrentStock());
                        cells[5] = format2.format(entity3.getMinStockAlert());
                        cells[6] = analysis3.stockBadgeText;
                        String expiryDate = entity3.getExpiryDate();
                        // A blank expiry date is replaced with a fixed not-set label.
                        if (StringUtils.isBlank(expiryDate)) {
                            expiryDate = "غير محدد";
                        }
                        cells[7] = expiryDate;
                        // A count of 5 prints as 5, and a negative count such as -3 keeps its
                        // sign. A null count leaves the -- placeholder.
                        Long daysLeft = analysis3.daysUntilExpiry;
                        if (daysLeft != null) {
                            String daysString = daysLeft.toString();
                            if (daysString != null) {
                                daysText = daysString;
                            }
                        }
                        cells[8] = daysText;
                        cells[9] = analysis3.expiryBadgeText;
                        cells[10] = format2.format(entity3.getSalePrice());
                        cells[11] = format2.format(entity3.getCostPrice());
                        rows2.add(CollectionHelpers.listOf(cells));
                        i3 = i4;
                    }
                    // The file name carries the current time in milliseconds, so two exports share
                    // a name only if they fall in the same millisecond.
                    File file = SpreadsheetExporter.export(activity, "stock_alerts_" + System.currentTimeMillis(), headers, rows2);
                    // A null result means the export failed, and the user gets a short toast
                    // instead of the file opening.
                    if (file != null) {
                        SpreadsheetExporter.openFile(activity, file);
                    } else {
                        Toast.makeText(activity, "تعذر تصدير ملف الإكسل", 0).show();
                    }
                }
                break;
        }
    }
}
