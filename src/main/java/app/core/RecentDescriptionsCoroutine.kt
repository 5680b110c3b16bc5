package app.core

import android.view.View
import android.widget.TextView
import com.yourname.qaqaccounting.ui.journal.VoucherActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started when an account is selected: runs showRecentDescriptions for it.
 */
class RecentDescriptionsCoroutine(
    private val activity: VoucherActivity,
    private val accountId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = showRecentDescriptions(activity, accountId)
}

/**
 * The account's earlier descriptions become the description field's suggestions and a row of
 * tappable entries (ActionClickListener4 kind 6 puts one in the field); the row is hidden when
 * there are none.
 */
suspend fun showRecentDescriptions(activity: VoucherActivity, accountId: Int) {
    val descriptions = loadVoucherDescriptions(activity, accountId).filterIsInstance<String>().filter { it.isNotBlank() }.distinct()
    activity.recentDescriptions = descriptions
    activity.setDescriptionSuggestions(descriptions)
    activity.recentContainer.removeAllViews()
    for (description in descriptions) {
        val entry = TextView(activity)
        entry.text = description
        entry.setPadding(24, 12, 24, 12)
        entry.setOnClickListener(ActionClickListener4(activity, 6, description))
        activity.recentContainer.addView(entry)
    }
    activity.recentScroll.visibility = if (descriptions.isEmpty()) View.GONE else View.VISIBLE
}
