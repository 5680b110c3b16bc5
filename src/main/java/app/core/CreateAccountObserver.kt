package app.core

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet

private suspend fun createAccountObserver(sheet: CreateAccountBottomSheet) {
    // Each UI state from the view model goes to AccountSaveCollector.
    sheet.accountsViewModel.uiStateFlow.collectWithTransform(
        AccountSaveCollector(sheet, null)
    )
}
