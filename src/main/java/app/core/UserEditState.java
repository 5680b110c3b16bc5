package app.core;

import android.widget.CheckBox;

/**
 * What the permissions dialog works on: the screen it is built on, the user being edited and the
 * callback that receives the user with the new permissions.
 */
public final class UserEditState {
    public final Object context;
    public final Object user;
    public final Object callback;

    public UserEditState(Object context, Object user, Object callback) {
        this.context = context;
        this.user = user;
        this.callback = callback;
    }

    /**
     * Shows one section's rights on its four boxes. Add, edit and delete can only be ticked while
     * the main box is ticked; unticking it clears them (CheckChangeListener).
     */
    public final void bindGroup(CheckBox main, CheckBox add, CheckBox edit, CheckBox delete, PermissionGroup group) {
        main.setChecked(group.getCanView());
        add.setChecked(group.getCanAdd());
        edit.setChecked(group.getCanEdit());
        delete.setChecked(group.getCanDelete());
        boolean enabled = main.isChecked();
        add.setEnabled(enabled);
        edit.setEnabled(enabled);
        delete.setEnabled(enabled);
        main.setOnCheckedChangeListener(new CheckChangeListener(this, add, edit, delete, 1));
    }
}
