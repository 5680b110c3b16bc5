package app.core;

import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.qaq.account.R;

/**
 * The add-user dialog's role choice sets its five permission boxes: the system manager gets every
 * right; any other role gets a new user's defaults (the users table's: view reports and process
 * transfers on, delete records, manage settings and manage users off).
 */
public final class RolePermissionsListener implements RadioGroup.OnCheckedChangeListener {
    public final CheckBox reportsBox;
    public final CheckBox deleteBox;
    public final CheckBox settingsBox;
    public final CheckBox transfersBox;
    public final CheckBox manageUsersBox;

    public RolePermissionsListener(CheckBox reportsBox, CheckBox deleteBox, CheckBox settingsBox, CheckBox transfersBox, CheckBox manageUsersBox) {
        this.reportsBox = reportsBox;
        this.deleteBox = deleteBox;
        this.settingsBox = settingsBox;
        this.transfersBox = transfersBox;
        this.manageUsersBox = manageUsersBox;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean admin = checkedId == R.id.rbRoleAdmin;
        this.reportsBox.setChecked(true);
        this.deleteBox.setChecked(admin);
        this.settingsBox.setChecked(admin);
        this.transfersBox.setChecked(true);
        this.manageUsersBox.setChecked(admin);
    }
}
