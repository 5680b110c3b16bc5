/*
 * Runs one prepared Room query against the user DAO's database and returns the mapped result from
 * call(). call() dispatches on queryType. Type 4 reads a single int from the first row. Types 6
 * and 7 go to loadUsers, which turns every row into a list. Every other type goes to loadUser,
 * which returns the first row or null. Each entity path resolves the thirteen user columns by
 * name, maps the rows, and closes the cursor in a finally block. The prepared query is then
 * released at once, except for type 7, which holds it until finalize().
 */
package app.core;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.yourname.qaqaccounting.data.local.dao.UserDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserQueryTask implements Callable {
    /**
     * Decides which loader call() uses and whether finalize() releases the query. Values 4, 6 and
     * 7 have their own paths, and any other value, including negatives, loads one user.
     */
    public final int queryType;
    /**
     * Only its __db field is read, as the database the query runs against.
     */
    public final UserDao_Impl userDao;
    /**
     * Already-bound statement. Unless the type is 7, it is released at the end of the first run,
     * so such a task must not be called twice.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the arguments. Nothing touches the database until call() runs.
     */
    public UserQueryTask(UserDao_Impl userDao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.userDao = userDao;
        this.query = query;
    }

    // Maps the first row of the result to a UserEntity, or returns null when there is none
    public final UserEntity loadUser() {
        // Types 0 to 3, 5 and the default branch differ only in the SQL bound into query. The
        // column list and mapping are copied into each branch, so a schema change must be made in
        // all six.
        switch (this.queryType) {
            case 0:
                RoomDatabase roomDatabase = this.userDao.__db;
                RoomSQLiteQuery sqlQuery2 = this.query;
                // Opens a cursor on the bound statement. The false flag asks Room not to copy the
                // cursor before returning it.
                Cursor query = DBUtil.query(roomDatabase, sqlQuery2, false);
                try {
                    // Column positions are looked up once, before any row is read. A missing
                    // column throws IllegalArgumentException, and the finally block still closes
                    // the cursor and releases the query.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "pinHash");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "role");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "canViewReports");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "canDeleteRecords");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "canManageSettings");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "canProcessTransfers");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "canManageUsers");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "permissionsJson");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    UserEntity userEntity = null;
                    // moveToFirst returns false on an empty result, so userEntity stays null. Rows
                    // after the first are ignored.
                    if (query.moveToFirst()) {
                        // Flag columns become booleans by comparing with 0. A stored 1 gives true,
                        // 0 gives false, and any other non-zero value such as 2 or -1 also gives
                        // true. createdAt is read as a long, so epoch-millisecond sized values
                        // fit.
                        userEntity = new UserEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9) != 0, query.getInt(columnIndexOrThrow10) != 0, query.getString(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12) != 0, query.getLong(columnIndexOrThrow13));
                    }
                    // Returning inside try still runs finally, so the caller receives the entity
                    // only after the cursor is closed and the query released.
                    return userEntity;
                } finally {
                    // The cursor is closed before the query is released, so no open cursor still
                    // depends on the statement when it goes back to Room.
                    query.close();
                    sqlQuery2.release();
                }
            // Same mapping as case 0.
            case 1:
                RoomDatabase roomDatabase2 = this.userDao.__db;
                RoomSQLiteQuery sqlQuery22 = this.query;
                Cursor query2 = DBUtil.query(roomDatabase2, sqlQuery22, false);
                try {
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "userId");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "username");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "fullName");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "pinHash");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "role");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "canViewReports");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "canDeleteRecords");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "canManageSettings");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "canProcessTransfers");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "canManageUsers");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query2, "permissionsJson");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query2, "isActive");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                    UserEntity userEntity2 = null;
                    if (query2.moveToFirst()) {
                        userEntity2 = new UserEntity(query2.getInt(columnIndexOrThrow14), query2.getString(columnIndexOrThrow15), query2.getString(columnIndexOrThrow16), query2.getString(columnIndexOrThrow17), query2.getString(columnIndexOrThrow18), query2.getInt(columnIndexOrThrow19) != 0, query2.getInt(columnIndexOrThrow20) != 0, query2.getInt(columnIndexOrThrow21) != 0, query2.getInt(columnIndexOrThrow22) != 0, query2.getInt(columnIndexOrThrow23) != 0, query2.getString(columnIndexOrThrow24), query2.getInt(columnIndexOrThrow25) != 0, query2.getLong(columnIndexOrThrow26));
                    }
                    return userEntity2;
                } finally {
                    query2.close();
                    sqlQuery22.release();
                }
            case 2:
                RoomDatabase roomDatabase3 = this.userDao.__db;
                RoomSQLiteQuery sqlQuery23 = this.query;
                Cursor query3 = DBUtil.query(roomDatabase3, sqlQuery23, false);
                try {
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query3, "userId");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query3, "username");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query3, "fullName");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query3, "pinHash");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query3, "role");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query3, "canViewReports");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query3, "canDeleteRecords");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query3, "canManageSettings");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query3, "canProcessTransfers");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query3, "canManageUsers");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query3, "permissionsJson");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query3, "isActive");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query3, "createdAt");
                    UserEntity userEntity3 = null;
                    if (query3.moveToFirst()) {
                        userEntity3 = new UserEntity(query3.getInt(columnIndexOrThrow27), query3.getString(columnIndexOrThrow28), query3.getString(columnIndexOrThrow29), query3.getString(columnIndexOrThrow30), query3.getString(columnIndexOrThrow31), query3.getInt(columnIndexOrThrow32) != 0, query3.getInt(columnIndexOrThrow33) != 0, query3.getInt(columnIndexOrThrow34) != 0, query3.getInt(columnIndexOrThrow35) != 0, query3.getInt(columnIndexOrThrow36) != 0, query3.getString(columnIndexOrThrow37), query3.getInt(columnIndexOrThrow38) != 0, query3.getLong(columnIndexOrThrow39));
                    }
                    return userEntity3;
                } finally {
                    query3.close();
                    sqlQuery23.release();
                }
            case 3:
                RoomDatabase roomDatabase4 = this.userDao.__db;
                RoomSQLiteQuery sqlQuery24 = this.query;
                Cursor query4 = DBUtil.query(roomDatabase4, sqlQuery24, false);
                try {
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query4, "userId");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query4, "username");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query4, "fullName");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query4, "pinHash");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query4, "role");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query4, "canViewReports");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query4, "canDeleteRecords");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query4, "canManageSettings");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query4, "canProcessTransfers");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query4, "canManageUsers");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query4, "permissionsJson");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query4, "isActive");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query4, "createdAt");
                    UserEntity userEntity4 = null;
                    if (query4.moveToFirst()) {
                        userEntity4 = new UserEntity(query4.getInt(columnIndexOrThrow40), query4.getString(columnIndexOrThrow41), query4.getString(columnIndexOrThrow42), query4.getString(columnIndexOrThrow43), query4.getString(columnIndexOrThrow44), query4.getInt(columnIndexOrThrow45) != 0, query4.getInt(columnIndexOrThrow46) != 0, query4.getInt(columnIndexOrThrow47) != 0, query4.getInt(columnIndexOrThrow48) != 0, query4.getInt(columnIndexOrThrow49) != 0, query4.getString(columnIndexOrThrow50), query4.getInt(columnIndexOrThrow51) != 0, query4.getLong(columnIndexOrThrow52));
                    }
                    return userEntity4;
                } finally {
                    query4.close();
                    sqlQuery24.release();
                }
            // There is no case 4 because call() reads that type inline. Type 5 maps exactly like
            // types 0 to 3.
            case 5:
                RoomDatabase roomDatabase6 = this.userDao.__db;
                RoomSQLiteQuery sqlQuery26 = this.query;
                Cursor query6 = DBUtil.query(roomDatabase6, sqlQuery26, false);
                try {
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query6, "userId");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query6, "username");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query6, "fullName");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query6, "pinHash");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query6, "role");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query6, "canViewReports");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query6, "canDeleteRecords");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query6, "canManageSettings");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query6, "canProcessTransfers");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query6, "canManageUsers");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query6, "permissionsJson");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query6, "isActive");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query6, "createdAt");
                    UserEntity userEntity5 = null;
                    if (query6.moveToFirst()) {
                        userEntity5 = new UserEntity(query6.getInt(columnIndexOrThrow53), query6.getString(columnIndexOrThrow54), query6.getString(columnIndexOrThrow55), query6.getString(columnIndexOrThrow56), query6.getString(columnIndexOrThrow57), query6.getInt(columnIndexOrThrow58) != 0, query6.getInt(columnIndexOrThrow59) != 0, query6.getInt(columnIndexOrThrow60) != 0, query6.getInt(columnIndexOrThrow61) != 0, query6.getInt(columnIndexOrThrow62) != 0, query6.getString(columnIndexOrThrow63), query6.getInt(columnIndexOrThrow64) != 0, query6.getLong(columnIndexOrThrow65));
                    }
                    return userEntity5;
                } finally {
                    query6.close();
                    sqlQuery26.release();
                }
            // Reached from call() for type 8 and for any value outside 0 to 7. A direct loadUser
            // call with 4, 6 or 7 also lands here, maps one row and releases the query.
            default:
                RoomDatabase roomDatabase9 = this.userDao.__db;
                RoomSQLiteQuery sqlQuery29 = this.query;
                Cursor query9 = DBUtil.query(roomDatabase9, sqlQuery29, false);
                try {
                    int columnIndexOrThrow92 = CursorUtil.getColumnIndexOrThrow(query9, "userId");
                    int columnIndexOrThrow93 = CursorUtil.getColumnIndexOrThrow(query9, "username");
                    int columnIndexOrThrow94 = CursorUtil.getColumnIndexOrThrow(query9, "fullName");
                    int columnIndexOrThrow95 = CursorUtil.getColumnIndexOrThrow(query9, "pinHash");
                    int columnIndexOrThrow96 = CursorUtil.getColumnIndexOrThrow(query9, "role");
                    int columnIndexOrThrow97 = CursorUtil.getColumnIndexOrThrow(query9, "canViewReports");
                    int columnIndexOrThrow98 = CursorUtil.getColumnIndexOrThrow(query9, "canDeleteRecords");
                    int columnIndexOrThrow99 = CursorUtil.getColumnIndexOrThrow(query9, "canManageSettings");
                    int columnIndexOrThrow100 = CursorUtil.getColumnIndexOrThrow(query9, "canProcessTransfers");
                    int columnIndexOrThrow101 = CursorUtil.getColumnIndexOrThrow(query9, "canManageUsers");
                    int columnIndexOrThrow102 = CursorUtil.getColumnIndexOrThrow(query9, "permissionsJson");
                    int columnIndexOrThrow103 = CursorUtil.getColumnIndexOrThrow(query9, "isActive");
                    int columnIndexOrThrow104 = CursorUtil.getColumnIndexOrThrow(query9, "createdAt");
                    UserEntity userEntity6 = null;
                    if (query9.moveToFirst()) {
                        userEntity6 = new UserEntity(query9.getInt(columnIndexOrThrow92), query9.getString(columnIndexOrThrow93), query9.getString(columnIndexOrThrow94), query9.getString(columnIndexOrThrow95), query9.getString(columnIndexOrThrow96), query9.getInt(columnIndexOrThrow97) != 0, query9.getInt(columnIndexOrThrow98) != 0, query9.getInt(columnIndexOrThrow99) != 0, query9.getInt(columnIndexOrThrow100) != 0, query9.getInt(columnIndexOrThrow101) != 0, query9.getString(columnIndexOrThrow102), query9.getInt(columnIndexOrThrow103) != 0, query9.getLong(columnIndexOrThrow104));
                    }
                    return userEntity6;
                } finally {
                    query9.close();
                    sqlQuery29.release();
                }
        }
    }

    // Maps every row of the result to a UserEntity
    public final ArrayList loadUsers() {
        // Type 6 releases its query after the rows are read. Every other value, including 7 as
        // sent by call(), takes the default branch, which keeps the query held.
        switch (this.queryType) {
            case 6:
                RoomDatabase roomDatabase7 = this.userDao.__db;
                RoomSQLiteQuery sqlQuery27 = this.query;
                Cursor query7 = DBUtil.query(roomDatabase7, sqlQuery27, false);
                try {
                    int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query7, "userId");
                    int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query7, "username");
                    int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query7, "fullName");
                    int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query7, "pinHash");
                    int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query7, "role");
                    int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query7, "canViewReports");
                    int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query7, "canDeleteRecords");
                    int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query7, "canManageSettings");
                    int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query7, "canProcessTransfers");
                    int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query7, "canManageUsers");
                    int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query7, "permissionsJson");
                    int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query7, "isActive");
                    int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query7, "createdAt");
                    // The list is presized to the cursor's row count, so 3 rows give an initial
                    // capacity of 3.
                    ArrayList arrayList = new ArrayList(query7.getCount());
                    // A new cursor sits before the first row, so moveToNext reads row 0 first and
                    // stops after the last. An empty result returns an empty list, never null.
                    while (query7.moveToNext()) {
                        arrayList.add(new UserEntity(query7.getInt(columnIndexOrThrow66), query7.getString(columnIndexOrThrow67), query7.getString(columnIndexOrThrow68), query7.getString(columnIndexOrThrow69), query7.getString(columnIndexOrThrow70), query7.getInt(columnIndexOrThrow71) != 0, query7.getInt(columnIndexOrThrow72) != 0, query7.getInt(columnIndexOrThrow73) != 0, query7.getInt(columnIndexOrThrow74) != 0, query7.getInt(columnIndexOrThrow75) != 0, query7.getString(columnIndexOrThrow76), query7.getInt(columnIndexOrThrow77) != 0, query7.getLong(columnIndexOrThrow78)));
                    }
                    return arrayList;
                } finally {
                    // Unlike loadUser, both branches here build a list from every row rather than
                    // from the first row only.
                    query7.close();
                    sqlQuery27.release();
                }
            default:
                RoomDatabase roomDatabase8 = this.userDao.__db;
                RoomSQLiteQuery sqlQuery28 = this.query;
                Cursor query8 = DBUtil.query(roomDatabase8, sqlQuery28, false);
                try {
                    int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query8, "userId");
                    int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query8, "username");
                    int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query8, "fullName");
                    int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query8, "pinHash");
                    int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query8, "role");
                    int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query8, "canViewReports");
                    int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query8, "canDeleteRecords");
                    int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query8, "canManageSettings");
                    int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query8, "canProcessTransfers");
                    int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(query8, "canManageUsers");
                    int columnIndexOrThrow89 = CursorUtil.getColumnIndexOrThrow(query8, "permissionsJson");
                    int columnIndexOrThrow90 = CursorUtil.getColumnIndexOrThrow(query8, "isActive");
                    int columnIndexOrThrow91 = CursorUtil.getColumnIndexOrThrow(query8, "createdAt");
                    // Same presizing and mapping as type 6. The only difference is in the finally
                    // block.
                    ArrayList arrayList2 = new ArrayList(query8.getCount());
                    while (query8.moveToNext()) {
                        arrayList2.add(new UserEntity(query8.getInt(columnIndexOrThrow79), query8.getString(columnIndexOrThrow80), query8.getString(columnIndexOrThrow81), query8.getString(columnIndexOrThrow82), query8.getString(columnIndexOrThrow83), query8.getInt(columnIndexOrThrow84) != 0, query8.getInt(columnIndexOrThrow85) != 0, query8.getInt(columnIndexOrThrow86) != 0, query8.getInt(columnIndexOrThrow87) != 0, query8.getInt(columnIndexOrThrow88) != 0, query8.getString(columnIndexOrThrow89), query8.getInt(columnIndexOrThrow90) != 0, query8.getLong(columnIndexOrThrow91)));
                    }
                    // Because query stays held for type 7, a later call() on the same task can run
                    // the statement again.
                    return arrayList2;
                } finally {
                    // The query is kept for reuse and released in finalize()
                    query8.close();
                }
        }
    }

    /**
     * Each result is boxed into Object. Callers get a UserEntity or null, an ArrayList of
     * UserEntity, or an Integer, depending on queryType.
     */
    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0:
                return loadUser();
            case 1:
                // Types 0 to 3, 5, 8 and the default all end up in loadUser, which picks its
                // branch from the same queryType.
                return loadUser();
            case 2:
                return loadUser();
            case 3:
                return loadUser();
            case 4:
                // Type 4 needs no column names. It reads column index 0 directly.
                RoomDatabase roomDatabase5 = this.userDao.__db;
                RoomSQLiteQuery sqlQuery25 = this.query;
                Cursor query5 = DBUtil.query(roomDatabase5, sqlQuery25, false);
                try {
                    // For a first row whose first column holds 12, the result is Integer 12. Later
                    // rows and columns are ignored.
                    if (query5.moveToFirst()) {
                        return Integer.valueOf(query5.getInt(0));
                    }
                    // An empty result yields 0 rather than null, boxed to Integer by the Object
                    // return type.
                    return 0;
                } finally {
                    query5.close();
                    // The query is released after this single read, so a type 4 task supports one
                    // call().
                    sqlQuery25.release();
                }
            case 5:
                return loadUser();
            case 6:
                // Types 6 and 7 both enter loadUsers, where type 7 falls to its default branch.
                return loadUsers();
            case 7:
                return loadUsers();
            case 8:
                return loadUser();
            default:
                return loadUser();
        }
    }

    /**
     * For type 7 this is where the held query is finally released, when the garbage collector
     * finalizes the task rather than at any fixed point.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.queryType) {
            case 7:
                // Type 7 returns without calling super.finalize(). Object.finalize does nothing,
                // so no behaviour is skipped.
                this.query.release();
                return;
            default:
                // Every other type released its query at the end of call(), so only the superclass
                // step runs here.
                super.finalize();
                return;
        }
    }
}
