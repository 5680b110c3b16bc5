/*
 * One click listener class serves the account statement screen's buttons, and the action code
 * given at construction picks the behavior. Codes 0 and 1 open date pickers for the from and to
 * dates, 2 and 3 shift those dates by a month and filter again, 4 offers a currency choice, and 8
 * toggles the search bar. The other codes finish the screen or open quick actions, a new voucher,
 * sharing, a filters notice, a transfer or the account editor. Each branch reads and updates
 * fields of the given activity, and codes above 11 or below 0 open the editor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class StatementClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 11 each have their own case, and every other
     * value takes the default edit branch.
     */
    public final int action;
    public final AccountStatementActivity activity;

    public StatementClickListener(AccountStatementActivity accountStatementActivity, int i) {
        this.action = i;
        this.activity = accountStatementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountStatementActivity accountStatementActivity = this.activity;
                int initMarker = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity, "this$0");
                Calendar calendar = accountStatementActivity.fromCalendar;
                NullChecks.checkNotNullExpressionValue(calendar, "calendarFrom");
                StatementPeriodHandler callback = new StatementPeriodHandler(accountStatementActivity, 1);
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on the
                // current from-date; the chosen date goes to a DateSetListener that wraps this
                // Calendar and a StatementPeriodHandler with code 1.
                DatePickerDialog datePickerDialog = new DatePickerDialog(accountStatementActivity, new DateSetListener(calendar, 0, callback), calendar.get(1), calendar.get(2), calendar.get(5));
                datePickerDialog.show();
                return;
            case 1:
                AccountStatementActivity accountStatementActivity2 = this.activity;
                int initMarker2 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity2, "this$0");
                Calendar calendar2 = accountStatementActivity2.toCalendar;
                NullChecks.checkNotNullExpressionValue(calendar2, "calendarTo");
                // Same as the from-date picker, but on toCalendar and with handler code 2 instead
                // of 1.
                StatementPeriodHandler callback2 = new StatementPeriodHandler(accountStatementActivity2, 2);
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(accountStatementActivity2, new DateSetListener(calendar2, 0, callback2), calendar2.get(1), calendar2.get(2), calendar2.get(5));
                datePickerDialog2.show();
                return;
            case 2:
                AccountStatementActivity accountStatementActivity3 = this.activity;
                int initMarker3 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity3, "this$0");
                Calendar calendar3 = accountStatementActivity3.fromCalendar;
                // Field 2 is MONTH, so this moves the from-date back one month in place; Calendar
                // clamps the day, so March 31 becomes the last day of February. Only the start
                // moves, so the range grows.
                calendar3.add(2, -1);
                TextView textView = accountStatementActivity3.tvDateFrom;
                if (textView == null) {
                    // Each view field is checked before use, and an unset one is reported through
                    // throwUninitialized with the field's name.
                    NullChecks.throwUninitialized("tvDateFrom");
                    throw null;
                }
                textView.setText(accountStatementActivity3.dateFormat.format(calendar3.getTime()));
                RadioGroup radioGroup = accountStatementActivity3.rgStatementPeriod;
                if (radioGroup == null) {
                    NullChecks.throwUninitialized("rgStatementPeriod");
                    throw null;
                }
                // The period radio group is cleared so no preset period stays checked against the
                // shifted dates, and applyFilters then reloads with the new range.
                radioGroup.clearCheck();
                accountStatementActivity3.applyFilters(null);
                return;
            case 3:
                AccountStatementActivity accountStatementActivity4 = this.activity;
                int initMarker4 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity4, "this$0");
                Calendar calendar4 = accountStatementActivity4.toCalendar;
                // Moves the to-date forward one month with the same day clamping, so January 31
                // becomes the last day of February.
                calendar4.add(2, 1);
                TextView textView2 = accountStatementActivity4.tvDateTo;
                if (textView2 == null) {
                    NullChecks.throwUninitialized("tvDateTo");
                    throw null;
                }
                textView2.setText(accountStatementActivity4.dateFormat.format(calendar4.getTime()));
                RadioGroup radioGroup2 = accountStatementActivity4.rgStatementPeriod;
                if (radioGroup2 == null) {
                    NullChecks.throwUninitialized("rgStatementPeriod");
                    throw null;
                }
                radioGroup2.clearCheck();
                accountStatementActivity4.applyFilters(null);
                return;
            case 4:
                AccountStatementActivity accountStatementActivity5 = this.activity;
                int initMarker5 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity5, "this$0");
                // With no currencies loaded, the click does nothing and no dialog appears.
                if (accountStatementActivity5.allStatementLines.isEmpty()) return;
                // The fixed first label takes index 0, so each currency appears one position after
                // its place in the list, and the currency at list position 0 shows at index 1.
                ArrayList currencyOptions = CollectionsKt.arrayListOf(new String[]{"جميع العملات (شامل الكل)"});
                List<CurrencyEntity> list = accountStatementActivity5.allStatementLines;
                for (CurrencyEntity currencyEntity : list) {
                    // Each entry is the name followed by the code in parentheses, so a currency
                    // named Dollar with code USD reads Dollar (USD).
                    currencyOptions.add(currencyEntity.getCurrencyName() + " (" + currencyEntity.getCurrencyCode() + ")");
                }
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(accountStatementActivity5);
                dialogBuilder.setTitle("اختر عملة كشف الحساب");
                // The picked index goes to a DialogActionListener2 built with code 1 and this
                // activity.
                dialogBuilder.setItems((CharSequence[]) currencyOptions.toArray(new String[0]), new DialogActionListener2(1, accountStatementActivity5));
                dialogBuilder.show();
                return;
            case 5:
                AccountStatementActivity accountStatementActivity6 = this.activity;
                int initMarker6 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity6, "this$0");
                // Closes the statement screen.
                accountStatementActivity6.finish();
                return;
            case 6:
                AccountStatementActivity accountStatementActivity7 = this.activity;
                int initMarker7 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity7, "this$0");
                // The clicked view must be non-null here, because it is passed on to
                // showQuickActions.
                Intrinsics.checkNotNull(view);
                accountStatementActivity7.showQuickActions(view);
                return;
            case 7:
                AccountStatementActivity accountStatementActivity8 = this.activity;
                int initMarker8 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity8, "this$0");
                accountStatementActivity8.openNewVoucher();
                return;
            case 8:
                AccountStatementActivity accountStatementActivity9 = this.activity;
                int initMarker9 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity9, "this$0");
                android.view.View view2 = accountStatementActivity9.layoutStatementSearch;
                if (view2 == null) {
                    NullChecks.throwUninitialized("layoutStatementSearch");
                    throw null;
                }
                // Visibility 0 is VISIBLE and 8 is GONE: an open search bar is hidden and its text
                // cleared, and a hidden one is shown and given focus.
                if (view2.getVisibility() == 0) {
                    android.view.View view3 = accountStatementActivity9.layoutStatementSearch;
                    if (view3 == null) {
                        NullChecks.throwUninitialized("layoutStatementSearch");
                        throw null;
                    }
                    view3.setVisibility(8);
                    TextView textView3 = accountStatementActivity9.etStatementSearch;
                    if (textView3 != null) {
                        // Clearing the text when the bar closes means the next open starts with an
                        // empty query.
                        textView3.setText("");
                        return;
                    } else {
                        NullChecks.throwUninitialized("etStatementSearch");
                        throw null;
                    }
                }
                android.view.View view4 = accountStatementActivity9.layoutStatementSearch;
                if (view4 == null) {
                    NullChecks.throwUninitialized("layoutStatementSearch");
                    throw null;
                }
                view4.setVisibility(0);
                TextView textView4 = accountStatementActivity9.etStatementSearch;
                if (textView4 != null) {
                    textView4.requestFocus();
                    return;
                } else {
                    NullChecks.throwUninitialized("etStatementSearch");
                    throw null;
                }
            case 9:
                AccountStatementActivity accountStatementActivity10 = this.activity;
                int initMarker10 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity10, "this$0");
                accountStatementActivity10.showShareOptions();
                return;
            case 10:
                AccountStatementActivity accountStatementActivity11 = this.activity;
                int initMarker11 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity11, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(accountStatementActivity11, "الفلاتر نشطة ومطبقة أعلى الشاشة", 0).show();
                return;
            case 11:
                AccountStatementActivity accountStatementActivity12 = this.activity;
                int initMarker12 = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(accountStatementActivity12, "this$0");
                Intent intent = new Intent(accountStatementActivity12, TransferActivity.class);
                // The statement's account id is passed to TransferActivity under the
                // FROM_ACCOUNT_ID extra.
                intent.putExtra("FROM_ACCOUNT_ID", accountStatementActivity12.accountId);
                accountStatementActivity12.startActivity(intent);
                return;
            default:
                AccountStatementActivity accountStatementActivity13 = this.activity;
                // Reached for every action code outside 0 to 11; unlike the other branches, it
                // does not check the activity for null first.
                int i = CreateAccountBottomSheet.$stable;
                AccountEntity accountEntity = accountStatementActivity13.account;
                CreateAccountBottomSheet createAccountBottomSheet = new CreateAccountBottomSheet();
                // The sheet is given the current account and a fixed account type before show, and
                // it is added under the tag EditCustomerBottomSheet.
                createAccountBottomSheet.accountEntity = accountEntity;
                createAccountBottomSheet.pendingAccountType = "عميل";
                createAccountBottomSheet.show(accountStatementActivity13.getSupportFragmentManager(), "EditCustomerBottomSheet");
                return;
        }
    }
}
