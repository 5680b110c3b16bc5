/*
 * Fetches notifications on the IO dispatcher and swaps them into the bottom sheet's list. It then
 * refreshes the adapter and empty state, and hides the loading spinner in every case.
 */
package app.core

import android.view.View
import android.widget.Toast
import com.yourname.qaqaccounting.ui.notifications.NotificationsBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationsBottomSheet.notificationsLoadTask(showToast: Boolean) {
        run {
            try {
                val context = requireContext()
                val fetchedNotifications = withContext(Dispatchers.IO) {
                    NotificationFetcher(context).fetch()
                }
                // The list is cleared and refilled in place, then the whole adapter is redrawn.
                notifications.clear()
                notifications.addAll(fetchedNotifications)
                adapter.notifyDataSetChanged()
                updateEmptyState()

                if (showToast) {
                    Toast.makeText(requireContext(), "تم تحديث ومزامنة الإشعارات من السيرفر ✅", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // A failed fetch leaves the previous list untouched, and the error is shown only
                // when showToast is set.
                if (showToast) {
                    Toast.makeText(requireContext(), "تعذر الاتصال بالسيرفر: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            } finally {
                pbLoadingNotifications.visibility = View.GONE
            }
        }
    }
