/*
 * One click listener class serves several buttons on the comprehensive report screen, and
 * actionId, fixed at construction, picks the action. Each action reads the activity's state at
 * click time: the view model's current report state, the adapter's row list, and the report title
 * and type. The text, receipt and spreadsheet actions turn the same ReportRowItem rows into
 * different shapes. The spreadsheet path is the only one that stops early on an empty list.
 */
package app.core;

import kotlin.Triple;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportExportClickListener implements View.OnClickListener {
    public final int actionId;
    public final ComprehensiveReportDetailActivity activity;

    public ReportExportClickListener(ComprehensiveReportDetailActivity comprehensiveReportDetailActivity, int actionId) {
        this.actionId = actionId;
        this.activity = comprehensiveReportDetailActivity;
    }

    // 0: close, 1: share as text, 2: render as a receipt image, other: export to Excel.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ComprehensiveReportDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                int closeMode = ComprehensiveReportDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "");
                activity.finish();
                return;
            case 1:
                int shareMode = ComprehensiveReportDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "");
                // Reads the latest report state at click time; the KPI titles and values below
                // come from it.
                ReportUiState reportUiState = (ReportUiState) ((ComprehensiveReportViewModel) activity.viewModel$delegate.getValue()).getReportState().getValue();
                String companyName = AccountingStore.getCompanyName(activity);
                // A blank stored company name falls back to a fixed app name.
                if (StringUtils.isBlank(companyName)) {
                    companyName = "المحاسب بلاس";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(activity.reportTitle + "*\n");
                sb.append(companyName + "\n");
                TextView textView = activity.tvReportPeriodSubtext;
                // If the period view was never assigned, the Kotlin helper throws
                // UninitializedPropertyAccessException and nothing is shared.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReportPeriodSubtext");
                    throw null;
                }
                sb.append(((Object) textView.getText()) + "\n");
                sb.append("");
                sb.append(reportUiState.kpi1Title + ": *" + reportUiState.kpi1Value + "*\n");
                sb.append(reportUiState.kpi2Title + ": *" + reportUiState.kpi2Value + "*\n");
                sb.append(reportUiState.kpi3Title + ": *" + reportUiState.kpi3Value + "*\n");
                sb.append("");
                ReportListAdapter reportListAdapter = activity.reportAdapter;
                // Only the first 10 rows are listed. With 25 rows, 10 lines appear, followed by a
                // note about the other 15.
                for (ReportRowItem reportRowItem : (List<ReportRowItem>) ListUtils.take((List) reportListAdapter.payload, 10)) {
                    sb.append("" + reportRowItem.title + " | " + reportRowItem.primaryAmount + "\n");
                }
                if (((List) reportListAdapter.payload).size() > 10) {
                    sb.append("... بالإضافة إلى " + (((List) reportListAdapter.payload).size() - 10) + " حركات أخرى\n");
                }
                sb.append("");
                StringBuilder result = sb;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", result.toString());
                // The chooser lets the user pick any app that accepts plain text.
                activity.startActivity(Intent.createChooser(intent, "مشاركة التقرير عبر:"));
                return;
            case 2:
                int imageMode = ComprehensiveReportDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "");
                ReportUiState reportUiState2 = (ReportUiState) ((ComprehensiveReportViewModel) activity.viewModel$delegate.getValue()).getReportState().getValue();
                Iterable<ReportRowItem> iterable = (List) activity.reportAdapter.payload;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
                for (ReportRowItem reportRowItem2 : iterable) {
                    // The pattern strips everything but digits, '.' and '-', and drops any '.' not
                    // followed by a digit, so "1,250.50 SR." becomes "1250.50". Text that still
                    // doesn't parse gives 0.0.
                    Double amount = StringNumberParser.toDoubleOrNull(Pattern.compile("[^0-9.-]|\\.(?![0-9])").matcher(reportRowItem2.primaryAmount).replaceAll(""));
                    // Each row becomes a triple of title, 1 and the parsed amount.
                    arrayList.add(new Triple(reportRowItem2.title, 1, amount != null ? amount.doubleValue() : 0.0d));
                }
                UUID uuid = ThermalPrinter.SERVICE_UUID;
                kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(1000, 9999);
                // IntRange bounds are inclusive, so the receipt number is drawn from 1000 to 9999
                // via CommonUtils.
                String receiptNumber = Preconditions2.concat("", CommonUtils.nextIntOrThrow(kotlin.random.Random.Default, intRange));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
                // Formatted with the device's default locale as year/month/day hours:minutes.
                String formattedDate = simpleDateFormat.format(new Date());
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                // At most 30 rows reach the receipt, and the five trailing amounts are passed as
                // zero.
                Bitmap receiptBitmap = ThermalPrinter.renderReceipt(activity, receiptNumber, formattedDate, activity.reportTitle, ListUtils.take(arrayList, 30), 0.0d, 0.0d, 0.0d, 0.0d, 0.0d);
                // The rendered bitmap travels to the print step inside an ActionCallback.
                ThermalPrinter.print(activity, new ActionCallback(activity, 10, receiptBitmap));
                return;
            default:
                int exportMode = ComprehensiveReportDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "");
                final List list = (List) activity.reportAdapter.payload;
                // When the report has no rows, nothing is written and a short toast is shown.
                if (list.isEmpty()) {
                    Toast.makeText(activity, "لا توجد بيانات لتصديرها", 0).show();
                    return;
                }
                // The report type is compared case-insensitively via Locale.ROOT, so "discounts"
                // also gets the discount headers. Every other type gets the general six-column
                // header.
                List headerRow = Intrinsics.areEqual(activity.reportType.toUpperCase(Locale.ROOT), "DISCOUNTS") ? ArraysKt.asList(new String[]{"", "نسبة الخصم", "التاريخ والوقت", "رقم الفاتورة والعميل", "تفاصيل المبالغ", "مبلغ الخصم الممنوح"}) : ArraysKt.asList(new String[]{"", "", "", "", "", ""});
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list));
                int index = 0;
                for (Object obj : list) {
                    int rowNumber = index + 1;
                    // index counts up from 0, so it turns negative only after int overflow, which
                    // the Kotlin helper reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ReportRowItem reportRowItem3 = (ReportRowItem) obj;
                    // The columns line up with the six header cells: 1-based row number, badge,
                    // date, title, subtitle and amount.
                    arrayList2.add(ArraysKt.asList(new String[]{String.valueOf(rowNumber), reportRowItem3.badge, reportRowItem3.dateText, reportRowItem3.title, reportRowItem3.subtitle, reportRowItem3.primaryAmount}));
                    index = rowNumber;
                }
                // Locale.ROOT keeps the file name independent of locale-specific case rules.
                String lowerCase = activity.reportType.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // The millisecond timestamp usually gives repeated exports of one type different
                // names. A null return means the export failed.
                File exportedFile = ExcelExporter.exportToFile(activity, "report_" + lowerCase + "_" + System.currentTimeMillis(), headerRow, arrayList2);
                if (exportedFile != null) {
                    ExcelExporter.shareFile(activity, exportedFile);
                    return;
                } else {
                    Toast.makeText(activity, "تعذر تصدير ملف الإكسل", 0).show();
                    return;
                }
        }
    }
}
