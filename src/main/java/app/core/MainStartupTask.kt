package app.core

import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.mainStartupTask() {
    withContext(Dispatchers.IO) {
        notificationFetcher()
    }
}
