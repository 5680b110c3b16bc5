/*
 * Handles a radio-group selection on one of six screens. filterType picks which activity the
 * stored AppCompatActivity is cast to and what the checked id does. Type 0 sets a statement date
 * range and refilters, and 1 reschedules auto backup. Type 2 remembers the voucher type and
 * refreshes the form, 3 swaps the import instructions, and 4 sets the orders date range and
 * refilters. Any other value sets the WhatsApp client type. Each branch reads activity fields
 * directly and throws if a late-initialized view or helper is still null.
 */
package app.core;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;
import com.yourname.qaqaccounting.ui.security.MessageTemplatesActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AppCompatActivity activity;
    /**
     * Chooses the branch in onCheckedChanged and so the type the stored activity must have; a
     * mismatch fails the cast with ClassCastException.
     */
    public final int filterType;

    public FilterRadioListener(AppCompatActivity appCompatActivity, int i) {
        this.filterType = i;
        this.activity = appCompatActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.filterType) {
            case 0:
                AccountStatementActivity accountStatementActivity = (AccountStatementActivity) appCompatActivity;
                int i2 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity, "this$0");
                // These locals are the activity's own Calendar objects, so setting them directly
                // or through the activity fields changes the range the activity filters with.
                Calendar fromCalendar = accountStatementActivity.fromCalendar;
                Calendar toCalendar = accountStatementActivity.toCalendar;
                // Holds the current time; the monthly and yearly choices fall back to it when
                // there are no statement lines.
                Calendar calendarLastDateCal = Calendar.getInstance();
                // Monthly covers the month of the latest entry date, or the current month when
                // there are no lines.
                if (i == R.id.rbStmtMonthly) {
                    if (!accountStatementActivity.statementLines.isEmpty()) {
                        calendarLastDateCal = Calendar.getInstance();
                        Iterator it = accountStatementActivity.statementLines.iterator();
                        // Cannot throw after the isEmpty check above, since the list has at least
                        // one row.
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Keeps the largest entryDate in milliseconds, comparing the values as
                        // Long.
                        Long lValueOf = Long.valueOf(((StatementRow) it.next()).entryDate);
                        while (it.hasNext()) {
                            Long lValueOf2 = Long.valueOf(((StatementRow) it.next()).entryDate);
                            if (lValueOf.compareTo(lValueOf2) < 0) {
                                lValueOf = lValueOf2;
                            }
                        }
                        calendarLastDateCal.setTimeInMillis(lValueOf.longValue());
                    }
                    // Fields 1 and 2 are YEAR and the zero-based MONTH.
                    int i3 = calendarLastDateCal.get(1);
                    int i4 = calendarLastDateCal.get(2);
                    // From becomes midnight on day 1 and to becomes 23:59:59 on the month's last
                    // day; Calendar.set leaves milliseconds as they were.
                    accountStatementActivity.fromCalendar.set(i3, i4, 1, 0, 0, 0);
                    // Field 5 is DAY_OF_MONTH. Its actual maximum is read after fromCalendar has
                    // moved, so it matches that month and year: February 2024 gives 29 and April
                    // gives 30.
                    int actualMaximum = fromCalendar.getActualMaximum(5);
                    accountStatementActivity.toCalendar.set(i3, i4, actualMaximum, 23, 59, 59);
                } else if (i == R.id.rbStmtYearly) {
                    int i5;
                    if (!accountStatementActivity.statementLines.isEmpty()) {
                        // Year of the latest entry
                        Calendar latestCalendar = Calendar.getInstance();
                        Iterator it = accountStatementActivity.statementLines.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Long lValueOf = Long.valueOf(((StatementRow) it.next()).entryDate);
                        while (it.hasNext()) {
                            Long lValueOf2 = Long.valueOf(((StatementRow) it.next()).entryDate);
                            if (lValueOf.compareTo(lValueOf2) < 0) {
                                lValueOf = lValueOf2;
                            }
                        }
                        latestCalendar.setTimeInMillis(lValueOf.longValue());
                        i5 = latestCalendar.get(1);
                    } else {
                        i5 = calendarLastDateCal.get(1);
                    }
                    accountStatementActivity.fromCalendar.set(i5, 0, 1, 0, 0, 0);
                    // Month 11 is December, since Calendar months count from zero.
                    accountStatementActivity.toCalendar.set(i5, 11, 31, 23, 59, 59);
                } else if (i == R.id.rbStmtAll) {
                    // All spans the earliest to the latest entry date; with no lines it uses a
                    // fixed span from 1 January 2000 to the end of 2099.
                    if (!accountStatementActivity.statementLines.isEmpty()) {
                        // Span from the earliest to the latest entry
                        Iterator it = accountStatementActivity.statementLines.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        long jMin = ((StatementRow) it.next()).entryDate;
                        while (it.hasNext()) {
                            long entryDate = ((StatementRow) it.next()).entryDate;
                            if (jMin > entryDate) {
                                jMin = entryDate;
                            }
                        }
                        // Two passes over the list, the first for the minimum and the second for
                        // the maximum.
                        fromCalendar.setTimeInMillis(jMin);
                        Iterator it2 = accountStatementActivity.statementLines.iterator();
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        long jMax = ((StatementRow) it2.next()).entryDate;
                        while (it2.hasNext()) {
                            long entryDate = ((StatementRow) it2.next()).entryDate;
                            if (jMax < entryDate) {
                                jMax = entryDate;
                            }
                        }
                        toCalendar.setTimeInMillis(jMax);
                    } else {
                        accountStatementActivity.fromCalendar.set(2000, 0, 1, 0, 0, 0);
                        accountStatementActivity.toCalendar.set(2099, 11, 31, 23, 59, 59);
                    }
                    // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so the span widens
                    // to whole first and last days. Entries on 3 May at 14:20 and 9 June at 08:05
                    // give 3 May 00:00:00 to 9 June 23:59:59.
                    fromCalendar.set(11, 0);
                    fromCalendar.set(12, 0);
                    fromCalendar.set(13, 0);
                    toCalendar.set(11, 23);
                    toCalendar.set(12, 59);
                    toCalendar.set(13, 59);
                }
                // When no statement button matched, the range keeps its old values but is still
                // shown and reapplied.
                TextView textView = accountStatementActivity.tvDateFrom;
                if (textView == null) {
                    NullChecks.throwUninitializedPropertyAccessException("tvDateFrom");
                    throw null;
                }
                DateFormat dateFormat = accountStatementActivity.dateFormat;
                textView.setText(dateFormat.format(fromCalendar.getTime()));
                TextView textView2 = accountStatementActivity.tvDateTo;
                if (textView2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("tvDateTo");
                    throw null;
                }
                textView2.setText(dateFormat.format(toCalendar.getTime()));
                // Refilters with the new range once both labels show it; null is passed as the
                // argument.
                accountStatementActivity.applyFilters(null);
                return;
            case 1:
                BackupManagementActivity backupManagementActivity = (BackupManagementActivity) appCompatActivity;
                NullChecks.checkNotNullParameter(backupManagementActivity, "this$0");
                CompoundButton compoundButton = backupManagementActivity.switchAutoBackup;
                if (compoundButton == null) {
                    NullChecks.throwUninitializedPropertyAccessException("switchAutoBackup");
                    throw null;
                }
                // Only an active auto-backup switch is rescheduled; when the switch is off, the
                // selection change does nothing.
                if (compoundButton.isChecked()) {
                    // The interval comes from the activity, not from i.
                    long backupIntervalHours = backupManagementActivity.getBackupIntervalHours();
                    BackupManager backupHelper = backupManagementActivity.backupHelper;
                    if (backupHelper == null) {
                        NullChecks.throwUninitializedPropertyAccessException("backupHelper");
                        throw null;
                    }
                    backupHelper.scheduleAutoBackup(backupIntervalHours);
                    // Shows a short toast (0 is Toast.LENGTH_SHORT) that reports in Arabic the new
                    // schedule of every N hours.
                    Toast.makeText(backupManagementActivity, "تم تحديث جدول النسخ إلى: كل " + backupIntervalHours + " ساعة", 0).show();
                    return;
                }
                return;
            case 2:
                VoucherActivity voucherActivity = (VoucherActivity) appCompatActivity;
                int i7 = VoucherActivity.initialFlag;
                NullChecks.checkNotNullParameter(voucherActivity, "this$0");
                // The choice is saved only for a new voucher that is neither expense nor revenue
                // type; rbCredit stores CREDIT and any other id stores DEBIT.
                if (!voucherActivity.isEditMode && !voucherActivity.isExpenseType && !voucherActivity.isRevenueType) {
                    AccountingStore.getSettingsPreferences(voucherActivity).edit().putString("last_voucher_type", i == R.id.rbCredit ? "CREDIT" : "DEBIT").apply();
                }
                // The form refreshes whether or not the type was saved.
                voucherActivity.onVoucherTypeChanged();
                return;
            case 3:
                ExcelImportActivity excelImportActivity = (ExcelImportActivity) appCompatActivity;
                NullChecks.checkNotNullParameter(excelImportActivity, "this$0");
                // rbImportProducts shows the product column list, and any other id shows the
                // account column list; each also appends a log line naming the chosen mode.
                if (i == R.id.rbImportProducts) {
                    TextView textView3 = excelImportActivity.instructionsView;
                    if (textView3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("tvFormatInstructions");
                        throw null;
                    }
                    textView3.setText("الأصناف: (اسم الصنف, الباركود, سعر البيع, سعر التكلفة, الكمية الأولية)");
                    excelImportActivity.appendLog("تم اختيار وضع: استيراد الأصناف والمخزون");
                    return;
                }
                TextView textView4 = excelImportActivity.instructionsView;
                if (textView4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("tvFormatInstructions");
                    throw null;
                }
                textView4.setText("الحسابات: (اسم الحساب, نوع الحساب [عميل/مورد/صندوق/مصروف], الهاتف, الرصيد الأولي)");
                excelImportActivity.appendLog("تم اختيار وضع: استيراد دليل الحسابات");
                return;
            case 4:
                OrdersListActivity ordersListActivity = (OrdersListActivity) appCompatActivity;
                int i9 = OrdersListActivity.NO_FLAGS;
                NullChecks.checkNotNullParameter(ordersListActivity, "this$0");
                DateFormat dateFormat2 = ordersListActivity.dateFormat;
                Calendar endCalendar = ordersListActivity.endCalendar;
                Calendar startCalendar = ordersListActivity.startCalendar;
                if (i == R.id.rbOrderAll) {
                    View view = ordersListActivity.dateFilterRow;
                    if (view == null) {
                        NullChecks.throwUninitializedPropertyAccessException("layoutOrdersDateFilterRow");
                        throw null;
                    }
                    // 0 is View.VISIBLE; each of the three order choices shows the date filter
                    // row.
                    view.setVisibility(0);
                    // All starts on 1 January 2020, keeping the calendar's time of day, and ends
                    // now.
                    startCalendar.set(2020, 0, 1);
                    endCalendar.setTime(new Date());
                    TextView textView5 = ordersListActivity.dateFromText;
                    if (textView5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("tvOrdersDateFrom");
                        throw null;
                    }
                    textView5.setText(dateFormat2.format(startCalendar.getTime()));
                    TextView textView6 = ordersListActivity.dateToText;
                    if (textView6 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("tvOrdersDateTo");
                        throw null;
                    }
                    textView6.setText(dateFormat2.format(endCalendar.getTime()));
                } else if (i == R.id.rbOrderYearly) {
                    View view2 = ordersListActivity.dateFilterRow;
                    if (view2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("layoutOrdersDateFilterRow");
                        throw null;
                    }
                    view2.setVisibility(0);
                    // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. startCalendar takes the
                    // current year and moves to 1 January, keeping its time of day.
                    startCalendar.set(1, Calendar.getInstance().get(1));
                    startCalendar.set(2, 0);
                    startCalendar.set(5, 1);
                    // The end becomes the current moment here and in the monthly choice too.
                    endCalendar.setTime(new Date());
                    TextView textView7 = ordersListActivity.dateFromText;
                    if (textView7 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("tvOrdersDateFrom");
                        throw null;
                    }
                    textView7.setText(dateFormat2.format(startCalendar.getTime()));
                    TextView textView8 = ordersListActivity.dateToText;
                    if (textView8 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("tvOrdersDateTo");
                        throw null;
                    }
                    textView8.setText(dateFormat2.format(endCalendar.getTime()));
                } else if (i == R.id.rbOrderMonthly) {
                    View view3 = ordersListActivity.dateFilterRow;
                    if (view3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("layoutOrdersDateFilterRow");
                        throw null;
                    }
                    view3.setVisibility(0);
                    // startCalendar moves to day 1 of the current month and year, keeping its time
                    // of day.
                    Calendar now = Calendar.getInstance();
                    startCalendar.set(now.get(1), now.get(2), 1);
                    endCalendar.setTime(new Date());
                    TextView textView9 = ordersListActivity.dateFromText;
                    if (textView9 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("tvOrdersDateFrom");
                        throw null;
                    }
                    textView9.setText(dateFormat2.format(startCalendar.getTime()));
                    TextView textView10 = ordersListActivity.dateToText;
                    if (textView10 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("tvOrdersDateTo");
                        throw null;
                    }
                    textView10.setText(dateFormat2.format(endCalendar.getTime()));
                }
                // Runs for every id, including one that matched no branch, in which case the dates
                // stay as they were.
                ordersListActivity.filterOrders();
                return;
            default:
                MessageTemplatesActivity messageTemplatesActivity = (MessageTemplatesActivity) appCompatActivity;
                int i10 = MessageTemplatesActivity.DEFAULT_MODE;
                NullChecks.checkNotNullParameter(messageTemplatesActivity, "this$0");
                // Each WhatsApp choice stores its client type and then refreshes the hint.
                if (i == R.id.rbWaOfficial) {
                    AppSettings appSettings = messageTemplatesActivity.settings;
                    if (appSettings == null) {
                        NullChecks.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    appSettings.setWhatsappClientType("OFFICIAL");
                    AppSettings appSettings2 = messageTemplatesActivity.settings;
                    if (appSettings2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    appSettings2.setWhatsappClientType("OFFICIAL");
                    messageTemplatesActivity.updateWhatsappHint();
                    return;
                }
                if (i == R.id.rbWaBusiness) {
                    AppSettings appSettings3 = messageTemplatesActivity.settings;
                    if (appSettings3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    appSettings3.setWhatsappClientType("BUSINESS");
                    AppSettings appSettings4 = messageTemplatesActivity.settings;
                    if (appSettings4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    appSettings4.setWhatsappClientType("BUSINESS");
                    messageTemplatesActivity.updateWhatsappHint();
                    return;
                }
                // For OTHER, when the saved custom package is blank the value CHOOSER is written
                // under custom_whatsapp_package, then the hint refreshes and the app chooser
                // opens.
                if (i == R.id.rbWaOther) {
                    AppSettings appSettings5 = messageTemplatesActivity.settings;
                    if (appSettings5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    appSettings5.setWhatsappClientType("OTHER");
                    AppSettings appSettings6 = messageTemplatesActivity.settings;
                    if (appSettings6 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    appSettings6.setWhatsappClientType("OTHER");
                    AppSettings appSettings7 = messageTemplatesActivity.settings;
                    if (appSettings7 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    if (StringUtils.isBlank(appSettings7.getCustomWhatsappPackage())) {
                        AppSettings appSettings8 = messageTemplatesActivity.settings;
                        if (appSettings8 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        appSettings8.getPreferences().edit().putString("custom_whatsapp_package", "CHOOSER").apply();
                    }
                    messageTemplatesActivity.updateWhatsappHint();
                    messageTemplatesActivity.showAppChooser();
                    return;
                }
                // Any other id changes nothing.
                return;
        }
    }
}
