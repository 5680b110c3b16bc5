/*
 * Turns the DAO's query of all journal entries into a DelegatingFlow field, handing
 * collectWithDispatcher the view model's scope and an empty list.
 */
package com.yourname.qaqaccounting.ui.journal;

import androidx.lifecycle.ViewModelKt;

import app.core.AccountingRepository;
import app.core.DelegatingFlow;
import app.core.LedgerOperationsKt;

import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;

public final class DailyTransactionsViewModel extends ViewModel {
    /**
     * Built once in the constructor; viewModelScope is cancelled when the view model is cleared,
     * which ends work started on it.
     */
    public final DelegatingFlow journalEntries;

    public DailyTransactionsViewModel(AccountingRepository repository) {
        journalEntries = LedgerOperationsKt.collectWithDispatcher((repository).getAccountingDao().getAllJournalEntries(), ViewModelKt.getViewModelScope(this), EmptyList.INSTANCE);
    }
}
