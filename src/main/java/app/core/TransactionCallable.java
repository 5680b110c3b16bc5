/*
 * Callable that inserts a list of entities through the DAO inside one Room transaction. kind picks
 * the insert adapter: 0 for currencies, 1 for entry lines and any other value for invoice items.
 * call runs that transaction for every kind and returns Unit.
 */
package app.core;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;

import java.util.List;
import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
    public final int kind;
    public final List entities;
    public final AccountingDao_Impl dao;

    /**
     * entities must hold the entity type that matches kind, because the list goes straight to that
     * adapter.
     */
    public TransactionCallable(final AccountingDao_Impl dao, final List entities, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    public final Unit runTransaction() {
        switch (this.kind) {
            case 0: {
                final RoomDatabase roomDatabase = this.dao.__db;
                // setTransactionSuccessful is reached only if insert returns normally. An
                // exception therefore makes endTransaction roll back every row in the list, not
                // just part of it.
                roomDatabase.beginTransaction();
                try {
                    this.dao.__insertAdapterOfCurrencyEntity.insert(this.entities);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    // endTransaction sits in finally so the transaction is closed even when insert
                    // throws.
                    roomDatabase.endTransaction();
                }
            }
            case 1: {
                final RoomDatabase roomDatabase2 = this.dao.__db;
                roomDatabase2.beginTransaction();
                try {
                    this.dao.__insertAdapterOfEntryLineEntity.insert(this.entities);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    roomDatabase2.endTransaction();
                }
            }
            default: {
                final RoomDatabase roomDatabase3 = this.dao.__db;
                roomDatabase3.beginTransaction();
                try {
                    this.dao.__insertAdapterOfInvoiceItemEntity.insert(this.entities);
                    roomDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    roomDatabase3.endTransaction();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                this.runTransaction();
                return Unit.INSTANCE;
            }
            case 1: {
                this.runTransaction();
                return Unit.INSTANCE;
            }
            case 0: {
                this.runTransaction();
                return Unit.INSTANCE;
            }
        }
    }
}
