package app.core

import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity
import kotlin.coroutines.Continuation

/** One step of the users flow: shows the emitted list in the screen's adapter. */
class UsersCollector(
    private val activity: UsersManagementActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (List<UserEntity>, Continuation<Unit>) -> Any? {
    override fun invoke(users: List<UserEntity>, continuation: Continuation<Unit>): Any? {
        activity.adapter.submitList(users)
        return Unit
    }
}
