package com.yourname.qaqaccounting.ui.accounts;

import app.core.AccountingRepository;
import app.core.AccountsLoadCoroutine;
import app.core.AccountsUiState;
import app.core.CoroutineBuilders;
import app.core.DelegatingFlow;
import app.core.Flow;
import app.core.LedgerRepository;
import app.core.MutableStateFlow;
import app.core.StateFlowFactory;
import app.core.ViewModelBase;
import app.core.ViewModelScopes;

public final class AccountsViewModel extends ViewModelBase {

    public final LedgerRepository repository;

    public final Flow accountsFlow;

    public final Flow accountsActivityMeta;

    public final Flow transactionsFlow;

    public final MutableStateFlow _uiState;

    public final DelegatingFlow uiState;

    public AccountsViewModel(LedgerRepository repository) {
        this.repository = repository;
        // Throws ClassCastException unless the injected LedgerRepository is an
        // AccountingRepository.
        AccountingRepository accountingRepository = (AccountingRepository) repository;

        // These flows are fetched once and must be assigned before the coroutine below starts,
        // since it receives this.
        accountsFlow = accountingRepository.getAllAccounts();
        accountsActivityMeta = accountingRepository.getAccountDao().getAccountsActivityMeta();
        transactionsFlow = accountingRepository.getAllCurrencies();

        // Initial state is AccountsUiState.EMPTY.
        _uiState = StateFlowFactory.create(AccountsUiState.EMPTY);
        uiState = new DelegatingFlow(_uiState);

        // Started from the constructor, so loading runs once per view-model instance.
        CoroutineBuilders.startCoroutine(
                ViewModelScopes.getViewModelScope(this),
                null,
                0,
                new AccountsLoadCoroutine(this, null),
                3
        );
    }
}
