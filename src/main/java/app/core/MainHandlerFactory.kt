/*
 * Creates Handlers whose messages are flagged asynchronous where the platform allows it, choosing
 * between Handler.createAsync, the hidden async constructor and a plain Handler by API level and
 * availability. The initializer tries this once for the main looper and drops the result or any
 * failure.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            ).invoke(null, looper) as Handler
        }

        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (e: NoSuchMethodException) {
            // Older releases without this constructor get an ordinary synchronous Handler, so
            // callers cannot count on async delivery.
            return Handler(looper)
        }

        return constructor.newInstance(looper, null, true)
    }
}
