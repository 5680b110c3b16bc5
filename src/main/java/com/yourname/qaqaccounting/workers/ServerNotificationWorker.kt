/*
 * Runs ServerNotificationTask on the IO dispatcher when WorkManager starts this worker, and
 * returns the task's result as the work Result.
 */
package com.yourname.qaqaccounting.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.ServerNotificationTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerNotificationWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * The cast throws if the task returns anything other than a Result.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        ServerNotificationTask(this@ServerNotificationWorker).invoke() as Result
    }
}
