package com.yourname.qaqaccounting.ui.journal;

import androidx.lifecycle.ViewModelKt;

import app.core.AccountingRepository;
import app.core.AccountingRepositoryImpl;

import app.core.fw2;
import kotlin.collections.EmptyList;
import app.core.kq3;
import app.core.t32;

public final class DailyTransactionsViewModel extends fw2 {
    public final t32 journalEntries;

    public DailyTransactionsViewModel(AccountingRepository repository) {
        // Casts to the concrete repository to reach its DAO; any other AccountingRepository
        // implementation throws ClassCastException here.
        journalEntries = kq3.Il1III(((AccountingRepositoryImpl) repository).getDao().getAllJournalEntries(), ViewModelKt.getViewModelScope(this), EmptyList.INSTANCE);
    }
}
