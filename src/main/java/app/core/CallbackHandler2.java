/*
 * Adapts one object to several listener interfaces by storing a mode number and a target object.
 * Each callback casts the target to the one type it works with, so an instance only suits
 * callbacks whose expected type matches its target; any other callback throws ClassCastException.
 * Only the chip-group callback reads the mode. It uses the mode to pick a report detail screen,
 * the financial reports screen or global search. For the two report screens, it builds a
 * millisecond date range from Calendar fields or opens a range picker. The other callbacks close a
 * camera frame, react to a camera permission result, forward a value to a function, or handle
 * login menu items.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;

import androidx.core.util.Pair;
import com.google.android.gms.tasks.Task;

import androidx.camera.core.ImageProxy;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel;
import com.yourname.qaqaccounting.ui.scanner.BarcodeScannerDialog;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;
import com.yourname.qaqaccounting.ui.security.DeviceProfileActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

public final class CallbackHandler2 implements ChipGroup.OnCheckedStateChangeListener, ValueConsumer, ValueObserver, ChipGroupListener, OnCompleteListener {
    /**
     * Read only by onCheckedChanged: 0 targets ComprehensiveReportDetailActivity, 1
     * FinancialReportsActivity, any other value GlobalSearchActivity.
     */
    public final int mode;
    /**
     * Each callback casts this to a different type, so it must match the callback the instance is
     * registered for.
     */
    public final Object target;

    // Releases the camera frame once processing has completed.
    @Override
    public final void onComplete(Task result) {
        AutoCloseable imageProxy = (ImageProxy) this.target;
        // Any Throwable from close is caught and dropped, so the completion callback itself never
        // throws.
        try {
            imageProxy.close();
        } catch (Throwable unused) {
        }
    }

    public CallbackHandler2(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        BarcodeScannerDialog scannerDialog = (BarcodeScannerDialog) this.target;
        // obj is the permission result and is unboxed directly.
        Boolean isGranted = (Boolean) obj;
        if (isGranted.booleanValue()) {
            View view = scannerDialog.previewView;
            // A granted permission posts a ViewRunnable with mode 2 to the preview view, so it
            // runs later from that view's UI thread queue rather than inside this callback.
            view.post(new ViewRunnable(scannerDialog, 2));
        } else {
            // A denied permission shows a short toast (duration 0) and dismisses the dialog, since
            // scanning cannot go on without the camera.
            Toast.makeText(scannerDialog.getContext(), "يرجى منح إذن الكاميرا لمسح الباركود", 0).show();
            scannerDialog.dismiss();
        }
    }

    /**
     * Passes the new value straight to the stored Function1 and ignores what it returns.
     */
    @Override
    public final void onValueChanged(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, List list) {
        int i;
        Calendar calendar;
        // Modes 0 and 1 do nothing for an empty list or an unmatched chip id. The default branch
        // instead treats those cases as no filter.
        switch (this.mode) {
            case 0:
                ComprehensiveReportDetailActivity this$02 = (ComprehensiveReportDetailActivity) this.target;
                if (!list.isEmpty()) {
                    Integer num2 = (Integer) ListHelpers.first(list);
                    // The nested negated tests check today, this week, this month, all time and
                    // custom in turn. The work for each match sits after its if, so today's range
                    // is built at the bottom of this block.
                    if (num2 == null || num2.intValue() != R.id.chipToday) {
                        if (num2 == null || num2.intValue() != R.id.chipThisWeek) {
                            if (num2 == null || num2.intValue() != R.id.chipThisMonth) {
                                if (num2 == null || num2.intValue() != R.id.chipAllTime) {
                                    if (num2 != null && num2.intValue() == R.id.chipCustomRange) {
                                        MaterialDatePicker.Builder reportBuilder = MaterialDatePicker.Builder.dateRangePicker();
                                        reportBuilder.setTitleText("اختر فترة التقرير");
                                        // Start no earlier than 30 days ago, end no later than now.
                                        Long rangeStart = CommonUtils.maxLong(this$02.periodStartMillis, System.currentTimeMillis() - 2592000000L);
                                        long now = System.currentTimeMillis();
                                        // The end is clamped to now; after All time it is
                                        // Long.MAX_VALUE, so the picker opens ending at the
                                        // current moment.
                                        Long rangeEnd = Long.valueOf(this$02.periodEndMillis > now ? now : this$02.periodEndMillis);
                                        reportBuilder.setSelection(new Pair(rangeStart, rangeEnd));
                                        MaterialDatePicker picker = reportBuilder.build();
                                        // The confirmed selection goes to a CallbackHandler built
                                        // with mode 7 and this activity, wrapped in a
                                        // ProviderBinding.
                                        final CallbackHandler callbackHandler2 = new CallbackHandler(7, this$02);
                                        picker.addOnPositiveButtonClickListener(new ProviderBinding(0, callbackHandler2));
                                        picker.show(this$02.getSupportFragmentManager(), "CustomDateRangePicker");
                                        return;
                                    }
                                    return;
                                }
                                // All time spans from epoch 0 to Long.MAX_VALUE, so every
                                // timestamp falls inside. The subtext here is set directly rather
                                // than through updatePeriodSubtext.
                                this$02.periodStartMillis = 0L;
                                this$02.periodEndMillis = Long.MAX_VALUE;
                                TextView textView = this$02.tvReportPeriodSubtext;
                                textView.setText("الفترة: كافة الفترات والبيانات المسجلة");
                                this$02.loadReport();
                                return;
                            }
                            // This month delegates to setDefaultPeriod instead of computing a
                            // range here.
                            this$02.setDefaultPeriod();
                            return;
                        }
                        Calendar instance = Calendar.getInstance();
                        calendar = instance;
                        // Calendar field 7 is DAY_OF_WEEK, so the week starts on the locale's
                        // first day. Fields 11 to 14 are hour, minute, second and millisecond.
                        instance.set(7, instance.getFirstDayOfWeek());
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        calendar.set(14, 0);
                        this$02.periodStartMillis = calendar.getTimeInMillis();
                        // Adding 6 days and then setting 23:59:59.999 gives an inclusive 7-day
                        // range; Calendar.add carries into the next month or year when needed.
                        calendar.add(7, 6);
                        calendar.set(11, 23);
                        calendar.set(12, 59);
                        calendar.set(13, 59);
                        calendar.set(14, 999);
                        this$02.periodEndMillis = calendar.getTimeInMillis();
                        this$02.updatePeriodSubtext();
                        this$02.loadReport();
                        return;
                    }
                    // Today runs from 00:00:00.000 to 23:59:59.999 of the current date in the
                    // default time zone.
                    calendar = Calendar.getInstance();
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    this$02.periodStartMillis = calendar.getTimeInMillis();
                    calendar.set(11, 23);
                    calendar.set(12, 59);
                    calendar.set(13, 59);
                    calendar.set(14, 999);
                    this$02.periodEndMillis = calendar.getTimeInMillis();
                    this$02.updatePeriodSubtext();
                    this$02.loadReport();
                    return;
                }
                return;
            case 1:
                FinancialReportsActivity this$0 = (FinancialReportsActivity) this.target;
                if (!list.isEmpty()) {
                    Integer num = (Integer) ListHelpers.first(list);
                    if (num != null && num.intValue() == R.id.chipToday) {
                        FinancialReportsViewModel viewModel = this$0.getViewModel();
                        Calendar calendar2 = Calendar.getInstance();
                        // Millisecond is zeroed here and not set again, so this day's end is
                        // 23:59:59.000.
                        calendar2.set(11, 0);
                        calendar2.set(12, 0);
                        calendar2.set(13, 0);
                        calendar2.set(14, 0);
                        long timeInMillis = calendar2.getTimeInMillis();
                        calendar2.set(11, 23);
                        calendar2.set(12, 59);
                        calendar2.set(13, 59);
                        long timeInMillis2 = calendar2.getTimeInMillis();
                        int i3 = calendar2.get(1);
                        // Calendar.MONTH is zero-based, hence the +1: in March get(2) is 2 and the
                        // label shows month 3.
                        int i4 = calendar2.get(2) + 1;
                        int i5 = calendar2.get(5);
                        viewModel.periodLabel.setValue("اليوم (" + i3 + '/' + i4 + '/' + i5 + ')');
                        // The label is set before the report loads with the start and end computed
                        // above.
                        viewModel.loadReport(timeInMillis, timeInMillis2);
                        return;
                    }
                    if (num == null || num.intValue() != R.id.chipThisMonth) {
                        if (num == null || num.intValue() != R.id.chipThisYear) {
                            if (num != null && num.intValue() == R.id.chipCustomRange) {
                                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
                                builder.setTitleText("اختر نطاق الفترة المالية");
                                // Preselect from the first day of the current month until today.
                                Calendar todayCalendar = CalendarUtils.today();
                                // Moving to day 1 of this month gives the start of the preselected
                                // range; the end is today.
                                todayCalendar.set(5, 1);
                                Calendar monthCalendar = CalendarUtils.dayOf(todayCalendar);
                                monthCalendar.get(2);
                                monthCalendar.get(1);
                                monthCalendar.getMaximum(7);
                                monthCalendar.getActualMaximum(5);
                                Long monthStart = monthCalendar.getTimeInMillis();
                                Long today = CalendarUtils.today().getTimeInMillis();
                                builder.setSelection(new Pair(monthStart, today));
                                final MaterialDatePicker rangePicker = builder.build();
                                // The confirmed range goes to a CallbackHandler built with mode 8
                                // and this activity.
                                final CallbackHandler callbackHandler = new CallbackHandler(8, this$0);
                                rangePicker.addOnPositiveButtonClickListener(new ProviderBinding(1, callbackHandler));
                                rangePicker.show(this$0.getSupportFragmentManager(), "DATE_RANGE_PICKER");
                                return;
                            }
                            return;
                        }
                        FinancialReportsViewModel viewModel2 = this$0.getViewModel();
                        Calendar yearCalendar = Calendar.getInstance();
                        // Day of year 1 at 00:00:00.000 is January 1. Month 11 is December, so the
                        // end is December 31 at 23:59:59 with millisecond still 0.
                        yearCalendar.set(6, 1);
                        yearCalendar.set(11, 0);
                        yearCalendar.set(12, 0);
                        yearCalendar.set(13, 0);
                        yearCalendar.set(14, 0);
                        long yearStart = yearCalendar.getTimeInMillis();
                        yearCalendar.set(2, 11);
                        yearCalendar.set(5, 31);
                        yearCalendar.set(11, 23);
                        yearCalendar.set(12, 59);
                        yearCalendar.set(13, 59);
                        long yearEnd = yearCalendar.getTimeInMillis();
                        // The year is read after the end is set, and it is still the current year.
                        viewModel2.periodLabel.setValue("السنة المالية " + yearCalendar.get(1));
                        viewModel2.loadReport(yearStart, yearEnd);
                        return;
                    }
                    // This month is delegated to the view model's selectCurrentMonth.
                    this$0.getViewModel().selectCurrentMonth();
                    return;
                }
                return;
            default:
                GlobalSearchActivity this$03 = (GlobalSearchActivity) this.target;
                // With no chip checked, firstOrNull yields null, which becomes -1 so that no chip
                // id matches.
                Integer num3 = (Integer) ListHelpers.firstOrNull(list);
                if (num3 != null) {
                    i = num3.intValue();
                } else {
                    i = -1;
                }
                // Any id not listed, including -1, leaves selectedType null.
                this$03.selectedType = i == R.id.chipClients ? ContactType.CLIENT : i == R.id.chipSuppliers ? ContactType.SUPPLIER : i == R.id.chipInvoices ? ContactType.INVOICE : i == R.id.chipVouchers ? ContactType.VOUCHER : null;
                // Re-runs filtering with the current query text, so the new type applies without
                // further typing.
                this$03.filterResults(((EditText) this$03.findViewById(R.id.etGlobalSearchInput)).getText().toString());
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        LoginActivity this$0 = (LoginActivity) this.target;
        int itemId = item.getItemId();
        // Ids 1, 2 and 3 are handled and return true; any other id returns false, leaving the
        // event unhandled here.
        if (itemId != 1) {
            if (itemId != 2) {
                if (itemId != 3) {
                    return false;
                }
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this$0);
                alertDialogBuilder.setTitle("المحاسب بلاس - AlMohaseb Plus \ud83d\udcbc");
                alertDialogBuilder.setMessage("\u0627\u0644\u0625\u0635\u062f\u0627\u0631: 1.0.0 (\u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0622\u0645\u0646\u0629 \u0627\u0644\u0645\u0639\u062a\u0645\u062f\u0629)\n\u0646\u0638\u0627\u0645 \u0645\u062d\u0627\u0633\u0628\u064a \u0648\u0645\u0627\u0644\u064a \u0634\u0627\u0645\u0644 \u0644\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a \u0648\u0627\u0644\u0645\u0634\u062a\u0631\u064a\u0627\u062a \u0648\u0627\u0644\u0645\u062e\u0627\u0632\u0646 \u0648\u0627\u0644\u0635\u0646\u0627\u062f\u064a\u0642 \u0648\u0627\u0644\u062a\u0642\u0627\u0631\u064a\u0631 \u0627\u0644\u0645\u0627\u0644\u064a\u0629 \u0627\u0644\u0645\u062a\u0642\u062f\u0645\u0629.");
                // With a null listener, the positive button only dismisses the dialog.
                alertDialogBuilder.setPositiveButton("إغلاق", null);
                alertDialogBuilder.show();
            } else {
                TermsDialogHelper.showTermsDialog(this$0, false);
            }
        } else {
            // Id 1 opens DeviceProfileActivity from the login screen.
            this$0.startActivity(new Intent(this$0, DeviceProfileActivity.class));
        }
        return true;
    }
}
