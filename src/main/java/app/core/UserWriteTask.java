package app.core;

import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.UserDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * One user write in its own transaction: kind 0 inserts and returns the new row id, 1 deletes and
 * 2 updates, both returning Unit.
 */
public final class UserWriteTask implements Callable<Object> {
    public final UserDao_Impl dao;
    public final UserEntity user;
    public final int kind;

    public UserWriteTask(UserDao_Impl dao, UserEntity user, int kind) {
        this.dao = dao;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        UserDao_Impl dao = this.dao;
        RoomDatabase database = dao.__db;
        database.beginTransaction();
        try {
            Object result;
            switch (this.kind) {
                case 0:
                    result = Long.valueOf(dao.__insertionAdapterOfUserEntity.insertAndReturnId(this.user));
                    break;
                case 1:
                    dao.__deletionAdapterOfUserEntity.handle(this.user);
                    result = Unit.INSTANCE;
                    break;
                default:
                    dao.__updateAdapterOfUserEntity.handle(this.user);
                    result = Unit.INSTANCE;
                    break;
            }
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
