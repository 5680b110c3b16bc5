/*
 * Serves three buttons on the users management screen, chosen by the action code given at
 * construction. 0 closes the activity. 1 opens an add-user form, unless the current list already
 * holds the maximum number of users, in which case it shows a warning dialog instead. Any other
 * value opens a PIN dialog for switching user. The dialogs do not save anything themselves: the
 * form views go to listener objects that run when the positive button is pressed.
 */
package app.core;

import androidx.recyclerview.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;

public final class UsersManagementClickListener implements View.OnClickListener {
    public final int action;
    public final UsersManagementActivity activity;

    public UsersManagementClickListener(UsersManagementActivity usersManagementActivity, int i) {
        this.action = i;
        this.activity = usersManagementActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        UsersManagementActivity usersManagementActivity = this.activity;
        switch (i) {
            case 0:
                usersManagementActivity.finish();
                return;
            case 1:
                // The limit is read again on every click and compared with the size of the
                // adapter's current list. For example, with a maximum of 5, five listed users show
                // the warning and four open the form.
                int maxUsers = OperationCounter.INSTANCE.getMaxUsers(usersManagementActivity);
                ListAdapter diffListAdapter = usersManagementActivity.adapter;
                // The licence limits how many users may exist
                if (diffListAdapter.getCurrentList().size() >= maxUsers) {
                    MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(usersManagementActivity);
                    alertDialogBuilder2.setTitle("تم بلوغ الحد الأقصى للمستخدمين ⚠️");
                    alertDialogBuilder2.setMessage("لقد بلغت الحد الأقصى المسموح به لعدد المستخدمين حسب ترخيص السيرفر (" + maxUsers + " مستخدم).\n\nيرجى ترقية الترخيص من السيرفر أو التواصل مع الإدارة لزيادة عدد المستخدمين.");
                    // The warning's positive button passes the activity to DialogActionListener2
                    // with code 12; the null negative listener only dismisses the dialog.
                    alertDialogBuilder2.setPositiveButton("فحص ترخيص السيرفر", new DialogActionListener2(12, usersManagementActivity));
                    alertDialogBuilder2.setNegativeButton("إلغاء", null);
                    alertDialogBuilder2.show();
                    return;
                }
                // Inflated with no parent because the view is then attached to the dialog through
                // setView.
                View inflate = LayoutInflater.from(usersManagementActivity).inflate(R.layout.dialog_add_user, null);
                EditText editText = (EditText) inflate.findViewById(R.id.etUserFullName);
                EditText editText2 = (EditText) inflate.findViewById(R.id.etUserUsername);
                EditText editText3 = (EditText) inflate.findViewById(R.id.etUserPin);
                RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.rgUserRole);
                CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.cbPermReports);
                CheckBox checkBox2 = (CheckBox) inflate.findViewById(R.id.cbPermDelete);
                CheckBox checkBox3 = (CheckBox) inflate.findViewById(R.id.cbPermSettings);
                CheckBox checkBox4 = (CheckBox) inflate.findViewById(R.id.cbPermTransfers);
                CheckBox checkBox5 = (CheckBox) inflate.findViewById(R.id.cbPermManageUsers);
                // Changes to the selected role go to RolePermissionsListener together with all
                // five permission checkboxes.
                radioGroup.setOnCheckedChangeListener(new RolePermissionsListener(checkBox, checkBox2, checkBox3, checkBox4, checkBox5));
                MaterialSwitch materialSwitch = (MaterialSwitch) inflate.findViewById(R.id.swAccountActive);
                // findViewById may return null, so the switch is checked only when present. In
                // that case new users start active; otherwise null is passed on to
                // UserSaveListener.
                if (materialSwitch != null) {
                    materialSwitch.setChecked(true);
                }
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(usersManagementActivity);
                alertDialogBuilder.setView(inflate);
                // The listener receives the views rather than their text, so it can read whatever
                // the user has entered by the time save is pressed.
                alertDialogBuilder.setPositiveButton("حفظ المستخدم", new UserSaveListener(editText, editText2, editText3, usersManagementActivity, radioGroup, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, materialSwitch));
                alertDialogBuilder.setNegativeButton("إلغاء", null);
                alertDialogBuilder.show();
                return;
            // Covers every action code other than 0 and 1.
            default:
                View inflate2 = LayoutInflater.from(usersManagementActivity).inflate(R.layout.dialog_switch_user, null);
                EditText editText4 = (EditText) inflate2.findViewById(R.id.etSwitchPin);
                AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(usersManagementActivity);
                alertDialogBuilder3.setView(inflate2);
                // The PIN field and the activity go to DialogClickListener3 with code 18, which
                // runs when the positive button is pressed.
                alertDialogBuilder3.setPositiveButton("دخول", new DialogClickListener3(editText4, 18, usersManagementActivity));
                alertDialogBuilder3.setNegativeButton("إلغاء", null);
                alertDialogBuilder3.show();
                return;
        }
    }
}
