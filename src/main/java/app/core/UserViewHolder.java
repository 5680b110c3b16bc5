/*
 * Holds the views of one user row in a recycler list, looked up once when the holder is created so
 * binding can reuse them without searching again. Each lookup is checked by
 * NullChecks.checkResult, so a row layout missing one of the ten IDs fails here at construction
 * rather than later during binding. The casts also require each ID to name a TextView or a
 * MaterialButton as declared, or construction throws ClassCastException.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    /**
     * The six text views show the avatar letter or text, the full name, the role badge, the
     * active-state badge, the username and a summary of permissions.
     */
    public final TextView avatarText;
    public final TextView fullNameText;
    public final TextView roleBadge;
    public final TextView activeBadge;
    public final TextView usernameText;
    public final TextView permissionsSummary;
    /**
     * The four buttons toggle whether the user is active, edit permissions, edit the user and
     * delete the user. The adapter attaches their click handling.
     */
    public final MaterialButton toggleActiveButton;
    public final MaterialButton editPermissionsButton;
    public final MaterialButton editUserButton;
    public final MaterialButton deleteUserButton;

    /**
     * itemView must be the inflated row root, because every lookup searches only its descendants.
     */
    public UserViewHolder(View itemView) {
        super(itemView);
        // Lookups run in a fixed order. The first missing ID stops construction, so later fields
        // are never assigned.
        View viewFindViewById = itemView.findViewById(R.id.tvUserAvatar);
        NullChecks.checkResult(viewFindViewById, "findViewById(...)");
        this.avatarText = (TextView) viewFindViewById;
        View viewFindViewById2 = itemView.findViewById(R.id.tvUserFullName);
        NullChecks.checkResult(viewFindViewById2, "findViewById(...)");
        this.fullNameText = (TextView) viewFindViewById2;
        View viewFindViewById3 = itemView.findViewById(R.id.tvUserRoleBadge);
        NullChecks.checkResult(viewFindViewById3, "findViewById(...)");
        this.roleBadge = (TextView) viewFindViewById3;
        View viewFindViewById4 = itemView.findViewById(R.id.tvUserActiveBadge);
        NullChecks.checkResult(viewFindViewById4, "findViewById(...)");
        this.activeBadge = (TextView) viewFindViewById4;
        View viewFindViewById5 = itemView.findViewById(R.id.tvUserUsername);
        NullChecks.checkResult(viewFindViewById5, "findViewById(...)");
        this.usernameText = (TextView) viewFindViewById5;
        View viewFindViewById6 = itemView.findViewById(R.id.tvPermissionsSummary);
        NullChecks.checkResult(viewFindViewById6, "findViewById(...)");
        this.permissionsSummary = (TextView) viewFindViewById6;
        View viewFindViewById7 = itemView.findViewById(R.id.btnToggleActive);
        NullChecks.checkResult(viewFindViewById7, "findViewById(...)");
        this.toggleActiveButton = (MaterialButton) viewFindViewById7;
        View viewFindViewById8 = itemView.findViewById(R.id.btnEditPermissions);
        NullChecks.checkResult(viewFindViewById8, "findViewById(...)");
        this.editPermissionsButton = (MaterialButton) viewFindViewById8;
        View viewFindViewById9 = itemView.findViewById(R.id.btnEditUser);
        NullChecks.checkResult(viewFindViewById9, "findViewById(...)");
        this.editUserButton = (MaterialButton) viewFindViewById9;
        // The delete button is the last lookup, so once this line passes every field is set and
        // none is null.
        View viewFindViewById10 = itemView.findViewById(R.id.btnDeleteUser);
        NullChecks.checkResult(viewFindViewById10, "findViewById(...)");
        this.deleteUserButton = (MaterialButton) viewFindViewById10;
    }
}
