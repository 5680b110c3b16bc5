/*
 * Reacts to a choice in the expiry-alert days list of StockAlertsActivity. Items 0 to 3 set a
 * fixed number of days directly. Item 4 opens a second dialog for a custom count, prefilled with
 * the current setting, whose save button is handled by DialogClickListener3 with the field and the
 * activity.
 */
package app.core;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.DialogInterface;
import android.widget.EditText;

import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;

public final class StockAlertClickListener implements DialogInterface.OnClickListener {
    public final StockAlertsActivity activity;
    /**
     * The alert window in effect when the list was shown; it is used only to prefill the
     * custom-days field.
     */
    public final int days;

    public StockAlertClickListener(StockAlertsActivity stockAlertsActivity, int days) {
        this.activity = stockAlertsActivity;
        this.days = days;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int selectedDays;
        StockAlertsActivity activity = this.activity;
        int currentDays = this.days;
        NullChecks.checkNotNull(activity, "this$0");
        // Positions map to fixed windows: 0 to 15, 1 to 30, 2 to 60 and 3 to 90 days. Any position
        // outside 0 to 4 returns without changing anything.
        if (which == 0) {
            selectedDays = 15;
        } else if (which == 1) {
            selectedDays = 30;
        } else if (which == 2) {
            selectedDays = 60;
        } else {
            if (which != 3) {
                if (which != 4) {
                    return;
                }
                EditText editText = new EditText(activity);
                // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits. The
                // cursor is then placed after the prefilled number, for example after "30".
                editText.setInputType(2);
                editText.setText(String.valueOf(currentDays));
                editText.setSelection(editText.getText().length());
                editText.setHint("أدخل عدد الأيام للتنبيه");
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(activity);
                alertDialogBuilder2.setTitle("تحديد عدد الأيام المخصصة");
                alertDialogBuilder2.setMessage("سيقوم النظام بتنبيهك بجميع الأصناف التي يتبقى على انتهاء صلاحيتها هذا العدد من الأيام أو أقل:");
                alertDialogBuilder2.setView(editText);
                alertDialogBuilder2.setPositiveButton("حفظ", new DialogClickListener3(editText, 6, activity));
                // Cancel passes a null listener, so dismissing the dialog keeps the current
                // setting.
                alertDialogBuilder2.setNegativeButton("إلغاء", null);
                alertDialogBuilder2.show();
                return;
            }
            selectedDays = 90;
        }
        activity.setExpiryAlertDays(selectedDays);
    }
}
