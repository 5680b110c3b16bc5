/*
 * Hilt view model for the journal screen. It exposes the repository's account and currency flows
 * and an entry status that starts at JournalSaveIdle and is read through DelegatingFlow. When it
 * is created, it launches JournalLoadTask with itself.
 */
package com.yourname.qaqaccounting.ui.journal

import androidx.lifecycle.viewModelScope

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.core.AccountingRepository
import app.core.DelegatingFlow
import app.core.JournalSaveIdle
import app.core.JournalLoadTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
public class JournalViewModel @Inject constructor(val repository: AccountingRepository) : ViewModel() {

    /**
     * As a public JVM field, this mutable flow can be written from outside the class, and
     * accountsWithPreviousFlow reflects whatever is stored here.
     */
    @JvmField
    val _entryStatus = MutableStateFlow<Any?>(JournalSaveIdle)
    public val accountsWithPreviousFlow = DelegatingFlow(_entryStatus)

    public val allAccountsFlow = (repository as AccountingRepository).allAccounts

    public val allCurrenciesFlow = (repository as AccountingRepository).allCurrencies

    init {
        // This runs once per view model instance, and the task is cancelled with viewModelScope
        // when the view model is cleared.
        viewModelScope.launch { JournalLoadTask(this@JournalViewModel).execute() }
    }

    /**
     * Cancellation is rethrown; any other exception becomes an empty list, so callers cannot tell a failed load from an account
     * with no descriptions.
     */
    public suspend fun loadPreviousDescriptions(accountId: Int): List<*> {
        return try {
            (repository as AccountingRepository).getAccountingDao().getAccountPreviousDescriptions(accountId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList<Any?>()
        }
    }
}
