/*
 * Exposes the network state as an ObservableValue<Boolean>. start registers networkCallback with
 * the system ConnectivityManager, stop unregisters it, and computeValue reads the current state
 * whenever a value is needed.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : ObservableValue<Boolean>(context, taskExecutor) {

    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkCallback = NetworkCallback(this)

    /**
     * IllegalArgumentException and SecurityException are caught here and in stop, so neither call
     * passes them on to the ObservableValue caller.
     */
    override fun start() {
        try {
            Dispatcher.getInstance()
            connectivityManager.register(networkCallback)
        } catch (e: IllegalArgumentException) {
            Dispatcher.getInstance()
        } catch (e: SecurityException) {
            Dispatcher.getInstance()
        }
    }

    override fun stop() {
        try {
            Dispatcher.getInstance()
            connectivityManager.unregister(networkCallback)
        } catch (e: IllegalArgumentException) {
            Dispatcher.getInstance()
        } catch (e: SecurityException) {
            Dispatcher.getInstance()
        }
    }

    /**
     * A null result from getNetworkState is returned as-is.
     */
    override fun computeValue(): Boolean? {
        return connectivityManager.getNetworkState()
    }
}
