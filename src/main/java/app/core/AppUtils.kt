package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Small helpers the app's compiled coroutines and settings screens call: Result checks, a failed
 * Result value, and collecting while a screen is started.
 */
object AppUtils {
    /** Rethrows the exception of a failed kotlin.Result value; other values pass. */
    @JvmStatic
    fun throwIfFailed(result: Any?) {
        ResultUtils.throwOnFailure(result)
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        ResultUtils.throwOnFailure(result)
    }

    /** The value of a failed kotlin.Result holding [exception], as resumeWith takes it. */
    @JvmStatic
    fun failure(exception: Throwable): Any = ResultUtils.createFailure(exception)

    /** The active business profile's settings file (AccountingStore.getSettingsPreferences). */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = AccountingStore.getSettingsPreferences(context)

    /**
     * Runs [block] each time [owner] reaches STARTED and cancels it when it stops, so a collector
     * only works while the screen is visible. Returns when the owner is destroyed.
     */
    @JvmStatic
    suspend fun collectWithDispatcher(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
