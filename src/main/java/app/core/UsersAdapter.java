package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The users screen's list (item_user rows in a UserViewHolder). The four handlers run on a row's
 * user: onUserClick opens the edit dialog (row and edit button), onUserEdit the permissions
 * dialog, onUserToggle the activate/deactivate prompt and onUserDelete the delete prompt, each
 * through an ActionClickListener.
 */
public final class UsersAdapter extends ListAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(4, 0);
    public final Function1 onUserClick;
    public final Function1 onUserEdit;
    public final Function1 onUserToggle;
    public final Function1 onUserDelete;

    public UsersAdapter(Function1 onUserClick, Function1 onUserEdit, Function1 onUserToggle, Function1 onUserDelete) {
        super(DIFF_CALLBACK);
        this.onUserClick = onUserClick;
        this.onUserEdit = onUserEdit;
        this.onUserToggle = onUserToggle;
        this.onUserDelete = onUserDelete;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = Preconditions2.inflate(parent, "parent", R.layout.item_user, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder userHolder = (UserViewHolder) holder;
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        UserEntity user = (UserEntity) item;
        String fullName = user.getFullName();
        // The avatar shows the first letter of the full name.
        userHolder.avatarText.setText(fullName.isEmpty() ? "" : fullName.substring(0, 1));
        userHolder.fullNameText.setText(fullName);
        userHolder.usernameText.setText(user.getUsername());
        userHolder.roleBadge.setText(user.getRole());
        userHolder.activeBadge.setText(user.isActive() ? "نشط" : "معطل");
        userHolder.toggleActiveButton.setText(user.isActive() ? "تعطيل الحساب" : "تفعيل الحساب");
        // Counts the sections whose main right is on, out of the nine of the permissions dialog.
        UserPermissions permissions = user.getPermissions();
        PermissionGroup[] groups = {permissions.sales, permissions.purchases, permissions.customers, permissions.suppliers, permissions.cashbox, permissions.expenses, permissions.inventory, permissions.reports, permissions.workshops};
        int granted = 0;
        for (PermissionGroup group : groups) {
            if (group.getCanView()) {
                granted++;
            }
        }
        userHolder.permissionsSummary.setText("صلاحيات: " + granted + "/" + groups.length);
        userHolder.itemView.setOnClickListener(new ActionClickListener(this, user, 0));
        userHolder.editPermissionsButton.setOnClickListener(new ActionClickListener(this, user, 1));
        userHolder.editUserButton.setOnClickListener(new ActionClickListener(this, user, 2));
        userHolder.toggleActiveButton.setOnClickListener(new ActionClickListener(this, user, 3));
        userHolder.deleteUserButton.setOnClickListener(new ActionClickListener(this, user, 4));
    }
}
