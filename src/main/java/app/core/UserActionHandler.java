/*
 * Acts as a Kotlin Function1 over a UserEntity that starts one of four user-management flows in
 * UsersManagementActivity, chosen by the actionId fixed at construction. Three flows build and
 * show an AlertDialog, and one hands off to the activity. No flow changes the user directly.
 * Saving, toggling and deleting happen only in the listeners attached to the dialog buttons, and
 * those listeners receive the user, the activity and any input views they need.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;

public final class UserActionHandler extends Lambda implements Function1 {
    // 0 = edit dialog, 1 = permissions dialog, 2 = toggle active state, otherwise delete confirmation
    public final int actionId;
    public final UsersManagementActivity activity;

    public UserActionHandler(UsersManagementActivity usersManagementActivity, int i) {
        super(1);
        this.actionId = i;
        this.activity = usersManagementActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All four cases make the same call, and handleAction switches on actionId again to pick
        // the behaviour. An argument that is not a UserEntity fails the cast with
        // ClassCastException.
        switch (this.actionId) {
            case 0:
                handleAction((UserEntity) obj);
                return unit;
            case 1:
                handleAction((UserEntity) obj);
                return unit;
            case 2:
                handleAction((UserEntity) obj);
                return unit;
            default:
                handleAction((UserEntity) obj);
                return unit;
        }
    }

    public final void handleAction(UserEntity userEntity) {
        switch (this.actionId) {
            case 0:
                // A null user throws here, before any view is inflated.
                Intrinsics.checkNotNullParameter(userEntity, "user");
                UsersManagementActivity usersManagementActivity = this.activity;
                usersManagementActivity.getClass();
                // The layout is inflated with a null parent, and the dialog attaches it through
                // setView.
                View dialogView = LayoutInflater.from(usersManagementActivity).inflate(R.layout.dialog_add_user, null);
                ((TextView) dialogView.findViewById(R.id.tvDialogUserTitle)).setText("تعديل: " + userEntity.getFullName());
                final EditText etName = (EditText) dialogView.findViewById(R.id.etUserFullName);
                final EditText etUsername = (EditText) dialogView.findViewById(R.id.etUserUsername);
                final EditText etPin = (EditText) dialogView.findViewById(R.id.etUserPin);
                final MaterialSwitch swActive = (MaterialSwitch) dialogView.findViewById(R.id.swAccountActive);
                final RadioGroup rgRole = (RadioGroup) dialogView.findViewById(R.id.rgUserRole);
                final CheckBox cbReports = (CheckBox) dialogView.findViewById(R.id.cbPermReports);
                final CheckBox cbDelete = (CheckBox) dialogView.findViewById(R.id.cbPermDelete);
                final CheckBox cbSettings = (CheckBox) dialogView.findViewById(R.id.cbPermSettings);
                final CheckBox cbTransfers = (CheckBox) dialogView.findViewById(R.id.cbPermTransfers);
                final CheckBox cbManageUsers = (CheckBox) dialogView.findViewById(R.id.cbPermManageUsers);
                etName.setText(userEntity.getFullName());
                etUsername.setText(userEntity.getUsername());
                // The username field is shown but locked, and it is not among the views passed to
                // the save listener.
                etUsername.setEnabled(false);
                // The PIN field starts empty, so the current PIN is never shown in the dialog.
                etPin.setHint("اتركه فارغاً للإبقاء على نفس الـ PIN/كلمة السر");
                // The switch may be absent from the inflated layout, so every use of it is
                // null-checked.
                if (swActive != null) {
                    swActive.setChecked(userEntity.isActive());
                }
                // The switch is locked for a user whose username is admin or whose id is 1, so
                // that account's active state cannot be toggled from this dialog.
                if ((Intrinsics.areEqual(userEntity.getUsername(), "admin") || userEntity.getUserId() == 1) && swActive != null) {
                    swActive.setEnabled(false);
                }
                String role = userEntity.getRole();
                // The role is matched on its string hash first and then confirmed with equals. A
                // role that matches none of the three known strings, including a hash collision,
                // selects the cashier button.
                int roleHash = role.hashCode();
                if (roleHash != 656781180) {
                    if (roleHash != 1530915124) {
                        if (roleHash == 1531668238 && role.equals("مندوب")) {
                            rgRole.check(R.id.rbRoleDelegate);
                        } else {
                            rgRole.check(R.id.rbRoleCashier);
                        }
                    } else if (role.equals("محاسب")) {
                        rgRole.check(R.id.rbRoleAccountant);
                    } else {
                        rgRole.check(R.id.rbRoleCashier);
                    }
                } else if (role.equals("مدير النظام")) {
                    rgRole.check(R.id.rbRoleAdmin);
                } else {
                    rgRole.check(R.id.rbRoleCashier);
                }
                // The checkboxes start from the user's current permission flags, and the save
                // listener reads their state again when the button is pressed.
                cbReports.setChecked(userEntity.getCanViewReports());
                cbDelete.setChecked(userEntity.getCanDeleteRecords());
                cbSettings.setChecked(userEntity.getCanManageSettings());
                cbTransfers.setChecked(userEntity.getCanProcessTransfers());
                cbManageUsers.setChecked(userEntity.getCanManageUsers());
                AlertDialog.Builder builder = new AlertDialog.Builder(usersManagementActivity);
                builder.setView(dialogView);
                // The save listener receives the input views themselves, not their values, so it
                // reads whatever they hold at the moment the button is pressed.
                builder.setPositiveButton("تحديث البيانات", new UserSaveListener(etName, etPin, userEntity, rgRole, cbReports, cbDelete, cbSettings, cbTransfers, cbManageUsers, swActive, usersManagementActivity));
                UserActionListener userActionListener = new UserActionListener(usersManagementActivity, userEntity, 0);
                // The neutral button here and the delete confirmation below both use
                // UserActionListener, told apart by its last argument: 0 here and 1 for deletion.
                builder.setNeutralButton("تخصيص الصلاحيات 🛡️", userActionListener);
                builder.setNegativeButton("إلغاء", null);
                builder.show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                this.activity.showPermissionsDialog(userEntity);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                UsersManagementActivity usersManagementActivity2 = this.activity;
                usersManagementActivity2.getClass();
                // z is the active state the user will have after confirming. It picks the title,
                // the message and the button label, and it is passed to UserDialogClickListener.
                boolean z = !userEntity.isActive();
                String title = z ? "تفعيل الحساب ⚡" : "تعطيل الحساب 🚫";
                String message = z ? MessageFormatter.format("هل تريد تفعيل حساب ", userEntity.getFullName(), "؟\nسيتمكن المستخدم من تسجيل الدخول للنظام والوصول للبيانات والصلاحيات المحددة له.") : MessageFormatter.format("هل تريد تعطيل حساب ", userEntity.getFullName(), "؟\nسيتم حظر المستخدم فوراً ومنعه من تسجيل الدخول حتى تعيد تفعيله.");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(usersManagementActivity2);
                builder2.setTitle(title);
                builder2.setMessage(message);
                builder2.setPositiveButton(z ? "تفعيل الآن" : "تعطيل الحساب", new UserDialogClickListener(userEntity, z, usersManagementActivity2));
                builder2.setNegativeButton("إلغاء", null);
                builder2.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                UsersManagementActivity usersManagementActivity3 = this.activity;
                usersManagementActivity3.getClass();
                AlertDialog.Builder builder3 = new AlertDialog.Builder(usersManagementActivity3);
                builder3.setTitle("حذف المستخدم");
                builder3.setMessage(Preconditions2.concat("هل أنت متأكد من حذف المستخدم: ", userEntity.getFullName(), " (", userEntity.getUsername(), ")؟"));
                // Deletion happens only through the positive button. The cancel button has a null
                // listener, so it just closes the dialog.
                builder3.setPositiveButton("حذف", new UserActionListener(usersManagementActivity3, userEntity, 1));
                builder3.setNegativeButton("إلغاء", null);
                builder3.show();
                return;
        }
    }
}
