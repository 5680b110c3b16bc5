package app.core

import com.yourname.qaqaccounting.ui.MainActivity

suspend fun MainActivity.initMain() {
        // If seeding fails, exchange rates are not refreshed; a failed refresh is ignored.
        try {
            repository.seedDefaults()
        } catch (e: Throwable) {
            return
        }
        try {
            AppPreferences.refreshExchangeRates(this)
        } catch (e: Throwable) {
        }
    }
