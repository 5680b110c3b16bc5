package com.yourname.qaqaccounting.ui.journal

import androidx.lifecycle.viewModelScope

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.core.AccountingRepository
import app.core.DelegatingFlow
import app.core.InitialState
import app.core.JournalLoadTask
import app.core.Marker13
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
public class JournalViewModel @Inject constructor(private val repository: Marker13) : ViewModel() {

    private val _accountsWithPreviousFlow = MutableStateFlow<Any?>(InitialState.INSTANCE)
    public val accountsWithPreviousFlow = DelegatingFlow(_accountsWithPreviousFlow)

    public val allAccountsFlow = (repository as AccountingRepository).getAllAccounts2()

    public val allCurrenciesFlow = (repository as AccountingRepository).getAllCurrencies2()

    init {
        // Loading starts as soon as the view model is constructed.
        viewModelScope.launch { JournalLoadTask(this@JournalViewModel).execute() }
    }

    /**
     * Any exception becomes an empty list, so callers cannot tell a failed load from an account
     * with no descriptions.
     */
    public suspend fun loadPreviousDescriptions(accountId: Int): List<*> {
        return try {
            (repository as AccountingRepository).getAccountingDao().getAccountPreviousDescriptions(accountId)
        } catch (e: Exception) {
            emptyList<Any?>()
        }
    }
}
