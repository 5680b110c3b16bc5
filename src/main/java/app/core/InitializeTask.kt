package app.core

import java.util.concurrent.ThreadPoolExecutor

/**
 * The background step of ConfigProvider.initialize: loads the provider's configuration on the
 * executor's thread, reports the outcome to the callback, then shuts the single-use executor down.
 */
class InitializeTask(
    private val provider: ConfigProvider,
    private val callback: InitCallback,
    private val executor: ThreadPoolExecutor,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Runnable {
    override fun run() {
        try {
            provider.loadConfig()
            callback.onInitialized()
        } catch (t: Throwable) {
            callback.onFailed(t)
        } finally {
            executor.shutdown()
        }
    }
}
