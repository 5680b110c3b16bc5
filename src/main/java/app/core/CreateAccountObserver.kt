/*
 * Collects the sheet's AccountsViewModel uiState through AccountSaveCollector. It is packaged as a
 * suspend lambda type so that a coroutine builder can start it.
 */
package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sheet's UI-state coroutine, started once the form is set up: runs createAccountObserver.
 */
class CreateAccountObserver(
    private val sheet: CreateAccountBottomSheet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so collection runs in whichever coroutine invokes this.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = createAccountObserver(sheet)
}

/**
 * The cast throws ClassCastException if sheet.accountsViewModel.value is not an AccountsViewModel.
 */
private suspend fun createAccountObserver(sheet: CreateAccountBottomSheet) {
    (sheet.accountsViewModel.value as AccountsViewModel).uiState.collectWithTransform(
        AccountSaveCollector(sheet, null)
    )
}
