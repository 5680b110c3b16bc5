/*
 * Wraps the arguments of one sales-invoice save as a one-argument function that a transaction can
 * run. invoke passes them, together with the continuation it receives, to
 * LedgerOperationsKt.syncInvoice and returns that call's result unchanged.
 */
package app.core;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of processSalesInvoiceWithAccounting, run by withTransaction: invoice, items, stock and
 * the invoice's journal entry.
 */
public final class SalesInvoiceTask implements Function1 {
    public final AccountingDao_Impl dao;
    public final InvoiceEntity invoice;
    /**
     * The lists are raw types, so their element types are not checked here.
     */
    public final List items;
    public final JournalEntryEntity entry;
    public final List lines;

    public SalesInvoiceTask(AccountingDao_Impl dao, InvoiceEntity invoice, List items, JournalEntryEntity entry, List lines) {
        this.dao = dao;
        this.invoice = invoice;
        this.items = items;
        this.entry = entry;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The single argument is the continuation; anything other than a Continuation throws
        // ClassCastException.
        return LedgerOperationsKt.syncInvoice(this.dao, this.invoice, this.items, this.entry, this.lines, (Continuation) continuation);
    }
}
