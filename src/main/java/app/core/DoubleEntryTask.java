/*
 * Wraps the journal entry and its lines as a one-argument function so the transaction runner can
 * call it with a continuation. invoke passes all three to postJournalEntry and returns that
 * result, which is the coroutine suspension marker when posting suspends.
 */
package app.core;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of processDoubleEntryTransaction, run by withTransaction: the entry and its lines.
 */
public final class DoubleEntryTask implements Function1 {
    public final AccountingDao_Impl dao;
    public final JournalEntryEntity entry;
    public final List lines;

    public DoubleEntryTask(AccountingDao_Impl dao, JournalEntryEntity entry, List lines) {
        this.dao = dao;
        this.entry = entry;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object continuation) {
        return LedgerOperationsKt.postJournalEntry(this.dao, this.entry, this.lines, (Continuation) continuation);
    }
}
