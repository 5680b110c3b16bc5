package app.core

import com.yourname.qaqaccounting.ui.users.UsersManagementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Keeps the users screen's session label current: every change of the signed-in user (a fast
 * switch, or an edit of one's own account) shows it again.
 */
class UsersRefresher(
    private val activity: UsersManagementActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        AuthManager.currentUser.collectLatest {
            activity.showCurrentSessionUser()
        }
    }
}
