package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.dao.UserDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

/**
 * The insert of a user row; UserDao_Impl builds it with kind 7. A userId of 0 binds NULL, so
 * SQLite assigns the next id; a clash on the key aborts the statement.
 */
public final class RowInsertAdapter extends EntityInsertionAdapter {
    public final UserDao_Impl dao;
    public final int kind;

    public RowInsertAdapter(UserDao_Impl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `users` (`userId`,`username`,`fullName`,`pinHash`,`role`,`canViewReports`,`canDeleteRecords`,`canManageSettings`,`canProcessTransfers`,`canManageUsers`,`permissionsJson`,`isActive`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        RowChangeAdapter.bindUser(statement, (UserEntity) entity);
    }
}
