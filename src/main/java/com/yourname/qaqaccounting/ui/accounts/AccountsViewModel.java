/*
 * Holds the accounts screen's data. It exposes account, activity-meta and currency flows taken
 * straight from the repository, keeps a UI state that starts at Idle, and launches the account
 * load as soon as it is constructed.
 */
package com.yourname.qaqaccounting.ui.accounts;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;

import app.core.AccountingRepository;
import app.core.AccountsLoadCoroutineKt;
import app.core.Idle;
import app.core.DelegatingFlow;
import app.core.LedgerRepository;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountsViewModel extends ViewModel {

    public final AccountingRepository repository;

    public final Flow accountsFlow;

    public final Flow accountsActivityMeta;

    public final Flow transactionsFlow;

    public final MutableStateFlow _uiState;

    public final DelegatingFlow uiState;

    public AccountsViewModel(LedgerRepository repository) {
        // The constructor takes a LedgerRepository but casts it, so the injected binding must be
        // an AccountingRepository.
        AccountingRepository accountingRepository = (AccountingRepository) repository;
        this.repository = accountingRepository;

        accountsFlow = accountingRepository.getAllAccounts();
        accountsActivityMeta = accountingRepository.getAccountingDao().getAccountsActivityMeta();
        // transactionsFlow carries the flow returned by getAllCurrencies.
        transactionsFlow = accountingRepository.getAllCurrencies();

        // _uiState is the writable state and uiState wraps it for readers; both begin at Idle.
        _uiState = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        uiState = new DelegatingFlow(_uiState);

        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // it starts from the constructor before anything subscribes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountsLoadCoroutineKt.loadAccounts(this, continuation));
    }
}
