package app.core

import com.yourname.qaqaccounting.ui.users.UsersManagementActivity

private suspend fun loadUsers(activity: UsersManagementActivity) {
    // Every emitted user list is handed to UsersCollector.
    activity.userDao.getAllUsers().collectWithTransform(
        UsersCollector(activity, null)
    )
}
