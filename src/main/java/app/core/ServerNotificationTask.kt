/*
 * Runs the notification fetch for a WorkManager worker on the IO dispatcher. It returns success
 * with empty data, or failure when the fetch throws any Exception.
 */
package app.core

import androidx.work.Data
import androidx.work.ListenableWorker.Result.Failure as WorkFailure
import androidx.work.ListenableWorker.Result.Success as WorkResult
import com.yourname.qaqaccounting.workers.ServerNotificationWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerNotificationTask(
    private val worker: ServerNotificationWorker
) {
    suspend fun invoke(): Any {
        val context = worker.applicationContext
        return try {
            withContext(Dispatchers.IO) {
                NotificationFetcher(context).fetch()
            }
            // Success is returned only after the fetch completes without throwing.
            WorkResult(Data.EMPTY)
        } catch (e: Exception) {
            e.message
            WorkFailure()
        }
    }

}
