/*
 * Packages a single journal entry write on the accounting DAO as a Callable, so the caller decides
 * where it runs. Each call opens the DAO's Room transaction, performs one insert or update with
 * the DAO's adapter, marks the transaction successful and always ends it.
 */
package app.core;

import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kind 0 inserts the entity and returns its new id. Any other kind applies the change adapter and
 * returns Unit.INSTANCE.
 */
public final class JournalEntryTransaction implements Callable {
   public final int kind;
   public final AccountingDao_Impl dao;
   public final JournalEntryEntity entity;


    /**
     * The int argument becomes kind. The DAO and entity are kept as references and are read only
     * when call runs.
     */
    public JournalEntryTransaction(com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl impl, com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity journalEntryEntity, int i) {
        this.kind = i;
        this.dao = impl;
        this.entity = journalEntryEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    RoomDatabase database = this.dao.__db;
                    database.beginTransaction();
                    Long id;
                    try {
                        id = this.dao.__insertAdapterOfJournalEntryEntity.insertAndReturnId(this.entity);
                        // Marked successful only after the insert returns; endTransaction in
                        // finally then commits, while a throwing insert leaves it unmarked and the
                        // exception reaches the caller.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // id is read only on the normal path, because a throw leaves the method before
                    // this return.
                    return id;
                }
            default:
                {
                    RoomDatabase database = this.dao.__db;
                    database.beginTransaction();
                    try {
                        // Update failures behave the same way: the transaction is not marked
                        // successful and the exception propagates.
                        this.dao.__updateAdapterOfJournalEntryEntity.handle(this.entity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
