/*
 * Callable that performs one Room write for a ProductEntity on the AccountingDao_Impl, picking the
 * operation from mode: 0 inserts and returns the new row id, 1 deletes, and any other value
 * updates, each of the latter returning Unit. Each write runs inside its own transaction on the
 * DAO's database.
 */
package app.core;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.concurrent.Callable;


public final class ProductDaoTask implements Callable<Object> {
    public final int mode;
    public final AccountingDao_Impl dao;
    public final ProductEntity entity;

    public ProductDaoTask(AccountingDao_Impl dao, ProductEntity entity, int i) {
        this.mode = i;
        this.dao = dao;
        this.entity = entity;
    }

    // Passes the entity to the adapter chosen by the mode, inside a transaction
    public final Unit handleEntity() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        AccountingDao_Impl daoImpl = this.dao;
        // Reached from call only for modes other than 0, so here the default branch means update.
        switch (i) {
            case 1:
                RoomDatabase d2 = daoImpl.__db;
                // endTransaction sits in finally, so if handle throws, setTransactionSuccessful is
                // skipped and Room rolls the transaction back.
                d2.beginTransaction();
                try {
                    daoImpl.__deleteAdapterOfProductEntity.handle(this.entity);
                    d2.setTransactionSuccessful();
                    return unit;
                } finally {
                    d2.endTransaction();
                }
            default:
                RoomDatabase d3 = daoImpl.__db;
                d3.beginTransaction();
                try {
                    daoImpl.__updateAdapterOfProductEntity.handle(this.entity);
                    d3.setTransactionSuccessful();
                    return unit;
                } finally {
                    d3.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                RoomDatabase d = this.dao.__db;
                d.beginTransaction();
                try {
                    // The insert adapter's id is the callable's result; the return completes only
                    // after finally has ended the transaction.
                    Long valueOf = this.dao.__insertAdapterOfProductEntity.insertAndReturnId(this.entity);
                    d.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    d.endTransaction();
                }
            case 1:
                handleEntity();
                return unit;
            default:
                handleEntity();
                return unit;
        }
    }
}
