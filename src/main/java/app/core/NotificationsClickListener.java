/*
 * Handles clicks for several controls of a NotificationsBottomSheet, with action choosing the
 * response. 0 closes the sheet and 1 reloads notifications with true. 2 asks before clearing the
 * history. Any other value closes the sheet and then checks for an update.
 */
package app.core;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.view.View;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.notifications.NotificationsBottomSheet;

public final class NotificationsClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationsBottomSheet sheet;

    public NotificationsClickListener(NotificationsBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    public final void onClick(View view) {
        int action = this.action;
        NotificationsBottomSheet sheet = this.sheet;
        switch (action) {
            case 0:
                int i = NotificationsBottomSheet.FLAGS;
                sheet.dismiss();
                break;
            case 1:
                int i2 = NotificationsBottomSheet.FLAGS;
                sheet.loadNotifications(true);
                break;
            case 2:
                int i3 = NotificationsBottomSheet.FLAGS;
                // With nothing to clear, a short toast saying the log is already empty is shown
                // instead of the dialog.
                if (sheet.notifications.isEmpty()) {
                    Toast.makeText(sheet.requireContext(), "السجل فارغ بالفعل.", 0).show();
                    break;
                } else {
                    // The dialog asks whether to clear all previous notifications from the phone;
                    // only its Clear button acts, through DialogActionListener2 with kind 5 and
                    // this sheet.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(sheet.requireContext());
                    builder.setTitle("مسح سجل الإشعارات");
                    builder.setMessage("هل تريد بالتأكيد مسح جميع الإشعارات السابقة من هاتفك؟");
                    builder.setPositiveButton("مسح", new DialogActionListener2(5, sheet));
                    // A null listener on Cancel simply closes the dialog.
                    builder.setNegativeButton("إلغاء", null);
                    builder.show();
                    break;
                }
            default:
                int i4 = NotificationsBottomSheet.FLAGS;
                // The sheet is dismissed before LicenseHelper.checkForUpdate runs.
                sheet.dismiss();
                LicenseHelper.checkForUpdate(sheet.requireActivity(), true);
                break;
        }
    }
}
