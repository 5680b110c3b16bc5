/*
 * Gives Room one adapter for both the delete and the update of a users row, with kind choosing
 * which. createQuery returns the SQL text and bind fills its placeholders in the same order, so
 * the two must change together. bindUser holds the thirteen-column binding order that the update
 * here and RowInsertAdapter's insert both rely on.
 */
package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;

/**
 * The delete (kind 0) and the update (kind 1) of a user row, both by userId.
 */
public final class RowChangeAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Only 0 selects the delete; every other value, such as 1 or 5, takes the default branch and
     * acts as the update.
     */
    public final int kind;

    public RowChangeAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Binds the 13 columns of the users table in their table order; booleans as 1 or 0.
     */
    public static void bindUser(SupportSQLiteStatement statement, UserEntity user) {
        // Positions 1 to 13 follow the column order of the UPDATE SET list and of the insert's
        // column list, so reordering these calls or the columns misplaces values in both
        // statements.
        statement.bindLong(1, user.getUserId());
        statement.bindString(2, user.getUsername());
        statement.bindString(3, user.getFullName());
        statement.bindString(4, user.getPinHash());
        statement.bindString(5, user.getRole());
        statement.bindLong(6, user.getCanViewReports() ? 1L : 0L);
        statement.bindLong(7, user.getCanDeleteRecords() ? 1L : 0L);
        statement.bindLong(8, user.getCanManageSettings() ? 1L : 0L);
        statement.bindLong(9, user.getCanProcessTransfers() ? 1L : 0L);
        statement.bindLong(10, user.getCanManageUsers() ? 1L : 0L);
        statement.bindString(11, user.getPermissionsJson());
        statement.bindLong(12, user.isActive() ? 1L : 0L);
        statement.bindLong(13, user.getCreatedAt());
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `users` WHERE `userId` = ?";
            default:
                // This statement has fourteen placeholders, thirteen in SET and one in WHERE; OR
                // ABORT makes a constraint clash fail the statement.
                return "UPDATE OR ABORT `users` SET `userId` = ?,`username` = ?,`fullName` = ?,`pinHash` = ?,`role` = ?,`canViewReports` = ?,`canDeleteRecords` = ?,`canManageSettings` = ?,`canProcessTransfers` = ?,`canManageUsers` = ?,`permissionsJson` = ?,`isActive` = ?,`createdAt` = ? WHERE `userId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a UserEntity throws ClassCastException here, before anything is
        // bound.
        UserEntity user = (UserEntity) entity;
        switch (this.kind) {
            case 0:
                statement.bindLong(1, user.getUserId());
                return;
            default:
                bindUser(statement, user);
                // The WHERE placeholder takes the same userId as position 1, so the row keeps its
                // id; if no row has that id, nothing changes.
                statement.bindLong(14, user.getUserId());
                return;
        }
    }
}
