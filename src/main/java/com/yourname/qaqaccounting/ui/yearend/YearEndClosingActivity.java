/*
 * Shows a year-end closing screen for one selected year: onCreate binds every view field, shows
 * the year and its target-year message, attaches four YearEndClickListener instances and starts
 * the first summary load. loadYearSummary turns selectedYear into a millisecond range and hands
 * it, with this activity, to a YearSummaryCoroutine on the IO dispatcher. selectedYear is the
 * shared state: it starts at the current calendar year, and both loadYearSummary and
 * updateTargetYearInfo read it whenever they run.
 */
package com.yourname.qaqaccounting.ui.yearend;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.util.Calendar;

import app.core.YearEndClickListener;
import app.core.YearSummaryCoroutine;

public final class YearEndClosingActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    public TextView closingYearText;
    public TextView targetYearInfo;
    public ImageView prevYearButton;
    public ImageView nextYearButton;
    public TextView yearRevenues;
    public TextView yearExpenses;
    public TextView yearCogs;
    public TextView netProfitTitle;
    public TextView netProfitAmount;
    public LinearLayout profitBanner;
    public TextView customersCountLabel;
    public TextView customersTotalBalance;
    public TextView suppliersCountLabel;
    public TextView suppliersTotalBalance;
    public TextView safesTotalBalance;
    public TextView inventoryTotalValuation;
    public RadioButton cleanRolloverRadio;
    public MaterialButton executeClosingButton;
    public ProgressBar progressBar;
    public double netProfit;
    /**
     * Formats amounts with grouping and exactly two decimals, so 1234.5 becomes "1,234.50" and 0
     * becomes "0.00".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#,##0.00");
    /**
     * Initialised once when the activity instance is created, in the device's default time zone.
     */
    public int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
    
    public YearEndClosingActivity() {
        super();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.qaq.account.R.layout.activity_year_end_closing);
        ((MaterialToolbar) findViewById(com.qaq.account.R.id.toolbarYearEnd))
                .setNavigationOnClickListener(new YearEndClickListener(this, 0));
        closingYearText = (TextView) findViewById(com.qaq.account.R.id.tvClosingYear);
        targetYearInfo = (TextView) findViewById(com.qaq.account.R.id.tvTargetNewYearInfo);
        prevYearButton = (ImageView) findViewById(com.qaq.account.R.id.btnPrevYear);
        nextYearButton = (ImageView) findViewById(com.qaq.account.R.id.btnNextYear);
        yearRevenues = (TextView) findViewById(com.qaq.account.R.id.tvYearRevenues);
        yearExpenses = (TextView) findViewById(com.qaq.account.R.id.tvYearExpenses);
        yearCogs = (TextView) findViewById(com.qaq.account.R.id.tvYearCogs);
        netProfitTitle = (TextView) findViewById(com.qaq.account.R.id.tvNetProfitTitle);
        netProfitAmount = (TextView) findViewById(com.qaq.account.R.id.tvNetProfitAmount);
        profitBanner = (LinearLayout) findViewById(com.qaq.account.R.id.layoutProfitBanner);
        customersCountLabel = (TextView) findViewById(com.qaq.account.R.id.tvCustomersCountLabel);
        customersTotalBalance = (TextView) findViewById(com.qaq.account.R.id.tvCustomersTotalBalance);
        suppliersCountLabel = (TextView) findViewById(com.qaq.account.R.id.tvSuppliersCountLabel);
        suppliersTotalBalance = (TextView) findViewById(com.qaq.account.R.id.tvSuppliersTotalBalance);
        safesTotalBalance = (TextView) findViewById(com.qaq.account.R.id.tvSafesTotalBalance);
        inventoryTotalValuation = (TextView) findViewById(com.qaq.account.R.id.tvInventoryTotalValuation);
        RadioGroup rolloverModeGroup = (RadioGroup) findViewById(com.qaq.account.R.id.rgRolloverMode);
        RadioButton softRolloverRadio = (RadioButton) findViewById(com.qaq.account.R.id.rbRolloverSoft);
        cleanRolloverRadio = (RadioButton) findViewById(com.qaq.account.R.id.rbRolloverClean);
        executeClosingButton = (MaterialButton) findViewById(com.qaq.account.R.id.btnExecuteClosing);
        progressBar = (ProgressBar) findViewById(com.qaq.account.R.id.progressBarClosing);
        // These calls run only after every findViewById above, because updateTargetYearInfo writes
        // to targetYearInfo and the listeners and coroutine receive this activity with its fields
        // set.
        closingYearText.setText(String.valueOf(selectedYear));
        updateTargetYearInfo();
        prevYearButton.setOnClickListener(new YearEndClickListener(this, 1));
        nextYearButton.setOnClickListener(new YearEndClickListener(this, 2));
        executeClosingButton.setOnClickListener(new YearEndClickListener(this, 3));
        // The initial load uses the current year; later loads depend on whatever calls
        // loadYearSummary again.
        loadYearSummary();
    }
    
    // Loads the totals for the whole selected year, from January 1st 00:00:00.000 to December 31st 23:59:59.999.
    public final void loadYearSummary() {
        Calendar start = Calendar.getInstance();
        start.set(selectedYear, Calendar.JANUARY, 1, 0, 0, 0);
        // Calendar.set with year through second leaves the milliseconds taken from getInstance
        // untouched, so they are zeroed here to make the start exact.
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = Calendar.getInstance();
        end.set(selectedYear, Calendar.DECEMBER, 31, 23, 59, 59);
        // Forcing 999 makes endMillis the last millisecond of the year, so an inclusive range
        // comparison covers all of the final second.
        end.set(Calendar.MILLISECOND, 999);
        long startMillis = start.getTimeInMillis();
        long endMillis = end.getTimeInMillis();
        // The work is launched in the activity's lifecycleScope, so it is cancelled when the
        // activity's lifecycle is destroyed; it runs on Dispatchers.IO, off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new YearSummaryCoroutine(this, startMillis, endMillis, null));
    }
    
    public final void updateTargetYearInfo() {
        // The message joins the selected year and the following one, so a selectedYear of Y yields
        // Y and Y + 1 in the text.
        int year = selectedYear;
        targetYearInfo.setText("\u0633\u064a\u062a\u0645 \u0625\u0642\u0641\u0627\u0644 \u0633\u0646\u0629 " + year
                + " \u0648\u062a\u062f\u0648\u064a\u0631 \u0627\u0644\u0623\u0631\u0635\u062f\u0629 \u0625\u0644\u0649 \u0633\u0646\u0629 "
                + (year + 1));
    }
}
