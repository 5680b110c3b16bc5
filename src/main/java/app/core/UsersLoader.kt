package app.core

import com.yourname.qaqaccounting.ui.users.UsersManagementActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The users screen's list loader, as UsersManagementActivity launches it in its lifecycle scope. */
class UsersLoader(
    private val activity: UsersManagementActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = loadUsers(activity)
}

private suspend fun loadUsers(activity: UsersManagementActivity) {
    // Every emitted user list is handed to UsersCollector.
    activity.userDao.getAllUsers().collectWithTransform(
        UsersCollector(activity, null)
    )
}
