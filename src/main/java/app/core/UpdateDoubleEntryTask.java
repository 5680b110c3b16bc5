package app.core;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of updateDoubleEntryTransaction, run by withTransaction: the entry's new header and
 * lines in place of the old ones.
 */
public final class UpdateDoubleEntryTask implements Function1 {
    public final AccountingDao_Impl dao;
    public final int entryId;
    public final JournalEntryEntity entry;
    public final List lines;

    public UpdateDoubleEntryTask(AccountingDao_Impl dao, int entryId, JournalEntryEntity entry, List lines) {
        this.dao = dao;
        this.entryId = entryId;
        this.entry = entry;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object continuation) {
        return LedgerOperationsKt.updateJournalEntry(this.dao, this.entryId, this.entry, this.lines, (Continuation) continuation);
    }
}
