/*
 * One click listener serves every control on the accounts hub screen, choosing its behaviour from
 * the action code fixed at construction. Codes 0 and 4 open list choosers whose picks go to
 * AccountsHubClickListener3, 1 closes the screen, 2 opens search, 3 starts an Excel export
 * coroutine, 5 and 6 open date pickers, and 7 and every other code shift the date range by one
 * month. The listener reads and writes the activity's fields directly: the two range calendars,
 * their text views, the date format and the search query. After a shift it calls refreshList so
 * the list matches the new range.
 */
package app.core;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

import java.util.Calendar;

public final class AccountsHubClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; any value outside 0 to 7, negatives included, takes the
    * default branch, which moves the end date forward.
    */
   public final int action;
   public final AccountsHubActivity activity;

   public AccountsHubClickListener(AccountsHubActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      InputMethodManager manager = null;
      AccountsHubActivity activity = this.activity;
      switch(this.action) {
      // Chooser for which entries to show. The pick goes to AccountsHubClickListener3 with variant
      // 1, while the sort chooser below uses variant 0.
      case 0: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         String[] items = new String[]{"المصروفات والصرفيات 💸", "الإيرادات والأرباح 💰", "كافة المصروفات والإيرادات 📊"};
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         builder.setTitle("عرض الحسابات");
         builder.setItems((CharSequence[])items, new AccountsHubClickListener3(activity, 1));
         builder.show();
         return;
      }
      // Ends the hub activity; nothing is saved or refreshed first.
      case 1: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         return;
      }
      // Prefers the inline search field: when the layout has etAccountSearch, it is focused and
      // the keyboard requested, and only a layout without it falls back to a dialog.
      case 2: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         EditText searchField = (EditText)activity.findViewById(R.id.etAccountSearch);
         if (searchField != null) {
            searchField.requestFocus();
            // The service lookup may give null or another type, so the cast is guarded and no
            // keyboard is requested when it fails.
            Object systemService = activity.getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
               manager = (InputMethodManager)systemService;
            }

            if (manager != null) {
               // Flag 1 is SHOW_IMPLICIT, marking the request as not coming directly from the
               // user.
               manager.showSoftInput(searchField, 1);
            }
         } else {
            EditText input = new EditText(activity);
            input.setHint("اكتب اسم الحساب أو رقم الهاتف...");
            input.setText(activity.searchQuery);
            // Puts the caret after the prefilled query; a query "Ali" leaves it at index 3, so
            // typing appends.
            input.setSelection(input.getText().length());
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            TextView headerTitle = activity.screenHeaderTitle;
            // The dialog title needs the header view; reaching here before it is set throws
            // instead of showing the dialog.
            if (headerTitle == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tvScreenHeaderTitle");
               throw null;
            }

            builder.setTitle("بحث سريع في " + headerTitle.getText());
            builder.setView(input);
            builder.setPositiveButton("بحث", new DialogClickListener3(input, 1, activity));
            builder.setNegativeButton("إلغاء", null);
            builder.show();
         }
         return;
      }
      case 3: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Runs the export in the activity's lifecycle scope, so the coroutine is cancelled if the
         // activity is destroyed partway through.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportAccountsExcelTask(activity, null));
         return;
      }
      case 4: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         String[] items = new String[]{"ترتيب حسب آخر عملية (الأحدث أولاً) ⭐", "ترتيب حسب الاسم أبجدياً", "ترتيب حسب الرصيد المالي"};
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         builder.setTitle("اختر نوع الترتيب");
         builder.setItems((CharSequence[])items, new AccountsHubClickListener3(activity, 0));
         builder.show();
         return;
      }
      case 5: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Calendar calendarFrom = activity.dateFromCalendar;
         Intrinsics.checkNotNullExpressionValue(calendarFrom, "calendarFrom");
         // Case 5 passes variant 0 and case 6 passes variant 1 to AccountsHubCallback; otherwise
         // the two branches differ only in the calendar they edit.
         AccountsHubCallback callback = new AccountsHubCallback(activity, 0);
         // Fields 1, 2 and 5 are year, month and day of month.
         new DatePickerDialog(activity, new DateSetListener(calendarFrom, 1, callback), calendarFrom.get(1), calendarFrom.get(2), calendarFrom.get(5)).show();
         return;
      }
      case 6: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Calendar calendarTo = activity.dateToCalendar;
         Intrinsics.checkNotNullExpressionValue(calendarTo, "calendarTo");
         AccountsHubCallback callback = new AccountsHubCallback(activity, 1);
         new DatePickerDialog(activity, new DateSetListener(calendarTo, 1, callback), calendarTo.get(1), calendarTo.get(2), calendarTo.get(5)).show();
         return;
      }
      case 7: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Calendar calendarFrom = activity.dateFromCalendar;
         // Field 2 is MONTH, and add clamps the day: 31 March minus one month gives 28 or 29
         // February rather than spilling into March.
         calendarFrom.add(2, -1);
         TextView dateFromView = activity.dateFromText;
         if (dateFromView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDateFrom");
            throw null;
         }

         // The label is rewritten from the same calendar before refreshList, so the shown start
         // date and the filtered range agree.
         dateFromView.setText(activity.dateFormat.format(calendarFrom.getTime()));
         activity.refreshList();
         return;
      }
      default: {
         int initialValue = AccountsHubActivity.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Calendar calendarTo = activity.dateToCalendar;
         // Same clamping forward: 31 January plus one month gives the last day of February.
         calendarTo.add(2, 1);
         TextView dateToView = activity.dateToText;
         if (dateToView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDateTo");
            throw null;
         }

         dateToView.setText(activity.dateFormat.format(calendarTo.getTime()));
         activity.refreshList();
         return;
      }
      }
   }
}
