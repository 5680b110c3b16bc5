package app.core;

import kotlin.Unit;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.util.concurrent.Callable;

/**
 * Writes one account row in a transaction: kind 0 inserts it and returns the new id, any other
 * kind updates it and returns Unit.INSTANCE.
 */
public final class AccountEntityTask implements Callable<Object> {
    public final int kind;
    public final AccountingDao_Impl dao;
    public final AccountEntity entity;

    public AccountEntityTask(AccountingDao_Impl dao, AccountEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        return this.dao.__db.runInTransaction(() -> {
            if (this.kind == 0) {
                return this.dao.__insertAdapterOfAccountEntity.insertAndReturnId(this.entity);
            }
            this.dao.__updateAdapterOfAccountEntity.handle(this.entity);
            return Unit.INSTANCE;
        });
    }
}
