package app.core;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A button of the users screen's dialogs. Mode 0 (the edit dialog's neutral button) opens the
 * user's permissions dialog; mode 1 (the delete confirmation) deletes the user's row, and the
 * list follows through the users flow.
 */
public final class UserActionListener implements DialogInterface.OnClickListener {
    public final UsersManagementActivity activity;
    public final UserEntity user;
    public final int mode;

    public UserActionListener(UsersManagementActivity activity, UserEntity user, int mode) {
        this.activity = activity;
        this.user = user;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UsersManagementActivity activity = this.activity;
        UserEntity user = this.user;
        if (this.mode == 0) {
            activity.showPermissionsDialog(user);
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> activity.getUserDao().deleteUser(user, continuation));
    }
}
