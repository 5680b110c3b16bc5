/*
 * Checks that the user may see the reports section before inflating the hub. It then fills twelve
 * report cards with a title, subtitle and icon, and wires each card to launch the report detail
 * screen. onCreate runs the permission check first and binds card text through bindReportCard.
 * Each click listener then calls openReport, which passes a report type key and a display title as
 * Intent extras.
 */
package com.yourname.qaqaccounting.ui.reports;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.qaq.account.R;

import app.core.AuthManager;

/**
 * ReportsHubActivity — hub screen listing the financial report cards; each card opens
 * {@link ComprehensiveReportDetailActivity} for its report type.
 */
public final class ReportsHubActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Builds an explicit Intent for ComprehensiveReportDetailActivity carrying the type key under
     * "REPORT_TYPE" and the heading under "REPORT_TITLE". Nothing here checks the key, so any
     * string, including an unknown one, is forwarded as given.
     */
    public final void openReport(String reportType, String title) {
        Intent intent = new Intent(this, ComprehensiveReportDetailActivity.class);
        intent.putExtra("REPORT_TYPE", reportType);
        intent.putExtra("REPORT_TITLE", title);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before the permission check because Android requires super.onCreate on every path,
        // including the early finish below.
        super.onCreate(savedInstanceState);

        // Only users allowed to see the reports section may open this screen
        if (!AuthManager.INSTANCE.canViewSection("reports")) {
            Toast.makeText(this, "ليس لديك صلاحية الوصول إلى التقارير المالية ⚠️", Toast.LENGTH_SHORT).show();
            finish();
            // Returning right after finish keeps setContentView and every findViewById below from
            // running, so a denied user never gets the layout inflated or the cards bound.
            return;
        }

        setContentView(R.layout.activity_reports_hub);

        MaterialToolbar toolbar = findViewById(R.id.toolbarReportsHub);
        // The toolbar's navigation icon just closes this activity, returning to whatever screen
        // launched it.
        toolbar.setNavigationOnClickListener(v -> finish());

        // Fill each report card's title, subtitle and icon
        bindReportCard(R.id.cardCashBoxMovement, android.R.drawable.ic_menu_agenda, 
            "حركة الصندوق النقدية", "كشف المقبوضات والمدفوعات اليومية النقدية");
        bindReportCard(R.id.cardDailyMovement, android.R.drawable.ic_menu_today, 
            "الحركة اليومية الشاملة", "سجل كافة العمليات والسندات النقدية والآجلة");
        bindReportCard(R.id.cardFinalAccounts, android.R.drawable.ic_menu_sort_by_size, 
            "تقرير قائمة الدخل والأرباح والخسائر (P&L)", "صافي الأرباح التشغيلية، المبيعات، وتكلفة البضاعة المباعة");
        bindReportCard(R.id.cardCategorySummary, android.R.drawable.ic_menu_manage, 
            "إجمالي الحركات حسب التصنيف", "تجميع المصروفات والإيرادات والمبيعات حسب البنود");
        bindReportCard(R.id.cardTrialBalance, android.R.drawable.ic_menu_view, 
            "ميزان المراجعة المالي (Trial Balance)", "مراجعة أرصدة الحسابات الإجمالية والتفصيلية");
        bindReportCard(R.id.cardStockProfitReport, android.R.drawable.ic_menu_gallery, 
            "حركة المخزون والأرباح المتوقعة", "متابعة تدفق الأصناف وهوامش الربح الفعلي");
        bindReportCard(R.id.cardStockExpiryReport, android.R.drawable.ic_menu_recent_history, 
            "تقرير الأصناف وتواريخ الانتهاء", "تنبيهات الأصناف المنتهية والراكدة");
        bindReportCard(R.id.cardStockBalances, android.R.drawable.ic_menu_save, 
            "جرد المخزون الفعلي المتبقي", "كميات وقيم البضاعة المتبقية في المستودع");
        bindReportCard(R.id.cardInvoiceProfits, android.R.drawable.ic_menu_share, 
            "تقرير هوامش أرباح الفواتير", "تحليل الربحية على مستوى كل فاتورة مبيعات");
        bindReportCard(R.id.cardDiscountsReport, R.drawable.ic_discount_tag, 
            "تقرير الخصومات الممنوحة للعملاء", "إجمالي التخفيضات، نسب الخصم، وصافي المبيعات بعد الخصم");
        bindReportCard(R.id.cardServicesReport, android.R.drawable.ic_menu_preferences, 
            "تقارير الخدمات وفواتير الصيانة", "إحصائيات الخدمات المؤداة وعمولاتها");
        bindReportCard(R.id.cardTaxReports, android.R.drawable.ic_menu_info_details, 
            "تقرير الإقرار الضريبي الرسمي (ZATCA)", "مجموع ضريبة القيمة المضافة على المبيعات والمشتريات");

        // Each card opens the detail screen for its report type
        findViewById(R.id.cardCashBoxMovement).setOnClickListener(v -> openReport("cashbox", "حركة الصندوق النقدية"));
        // Unlike bindReportCard, these lookups are not null-checked, so every card id wired here
        // must exist in activity_reports_hub. The title strings are separate literals from the
        // bound card text, so editing one does not update the other; for example, the
        // trial-balance card shows one title and passes a different one to the detail screen.
        findViewById(R.id.cardDailyMovement).setOnClickListener(v -> openReport("unified", "الحركة اليومية الشاملة"));
        findViewById(R.id.cardFinalAccounts).setOnClickListener(v -> openReport("pl", "تقرير قائمة الدخل والأرباح والخسائر (P&L)"));
        findViewById(R.id.cardCategorySummary).setOnClickListener(v -> openReport("category", "إجمالي الحركات حسب التصنيف"));
        findViewById(R.id.cardTrialBalance).setOnClickListener(v -> openReport("trial", "ميزان المراجعة المالي (الموازنة التجريبية)"));
        findViewById(R.id.cardStockProfitReport).setOnClickListener(v -> openReport("stockprofit", "حركة المخزون والأرباح المتوقعة"));
        findViewById(R.id.cardStockExpiryReport).setOnClickListener(v -> openReport("stockexpiry", "تقرير الأصناف وتواريخ الانتهاء"));
        findViewById(R.id.cardStockBalances).setOnClickListener(v -> openReport("stockbalance", "جرد المخزون الفعلي المتبقي"));
        findViewById(R.id.cardInvoiceProfits).setOnClickListener(v -> openReport("invoiceprofit", "تقرير هوامش أرباح الفواتير"));
        findViewById(R.id.cardDiscountsReport).setOnClickListener(v -> openReport("discounts", "تقرير الخصومات الممنوحة للعملاء"));
        findViewById(R.id.cardServicesReport).setOnClickListener(v -> openReport("services", "تقارير الخدمات وفواتير الصيانة"));
        findViewById(R.id.cardTaxReports).setOnClickListener(v -> openReport("tax", "تقرير الإقرار الضريبي الرسمي (ZATCA)"));
    }

    /**
     * Looks up the card once, then searches for tvReportTitle, tvReportSubtitle and ivReportIcon
     * only inside that card. This lets all twelve cards reuse the same child ids while each call
     * touches only its own card.
     */
    public final void bindReportCard(int layoutId, int iconResId, String titleText, String subtitleText) {
        android.view.View card = findViewById(layoutId);
        // A missing card or missing child view is skipped silently instead of failing, so a layout
        // lacking one of these parts still opens; the click wiring in onCreate has no such guard.
        if (card == null) return;
        
        TextView tvTitle = card.findViewById(R.id.tvReportTitle);
        if (tvTitle != null) tvTitle.setText(titleText);
        
        TextView tvSubtitle = card.findViewById(R.id.tvReportSubtitle);
        if (tvSubtitle != null) tvSubtitle.setText(subtitleText);
        
        ImageView ivIcon = card.findViewById(R.id.ivReportIcon);
        if (ivIcon != null) ivIcon.setImageResource(iconResId);
    }
}
