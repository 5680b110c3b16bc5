/*
 * Holds state for CurrencyExchangeActivity: a state flow seeded with ExchangeReady and exposed
 * through a DelegatingFlow. It also holds account and currency flows, each taken from the
 * repository once at construction.
 */
package com.yourname.qaqaccounting.ui.exchange;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.core.AccountingRepository;
import app.core.DelegatingFlow;
import app.core.ExchangeReady;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.LedgerRepository;
import kotlinx.coroutines.flow.Flow;

public final class CurrencyExchangeViewModel extends ViewModel {
    public final LedgerRepository repository;
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(ExchangeReady.INSTANCE);
    public final DelegatingFlow exposedState;
    public final Flow accountsFlow;
    public final Flow currenciesFlow;

    public CurrencyExchangeViewModel(LedgerRepository repository) {
        this.repository = repository;
        this.exposedState = new DelegatingFlow(this.mutableState);
        // The cast requires the injected LedgerRepository to also be an AccountingRepository;
        // otherwise construction throws ClassCastException.
        this.accountsFlow = ((AccountingRepository) this.repository).getAllAccounts();
        this.currenciesFlow = ((AccountingRepository) this.repository).getAllCurrencies();
    }


}
