/*
 * Implements UserDao on top of a Room database. Every write wraps a UserWriteTask in a
 * transactional CoroutinesRoom.execute call. Every read except getAllUsers builds a
 * RoomSQLiteQuery against the users table, binds its arguments by 1-based index, and runs it
 * through a UserQueryTask on the suspending path with a CancellationSignal. getAllUsers instead
 * returns a Flow. Each task receives this DAO, which gives it the shared database and the three
 * row adapters built in the constructor.
 */
package com.yourname.qaqaccounting.data.local.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import app.core.Preconditions2;
import app.core.RowChangeAdapter;
import app.core.RowInsertAdapter;
import app.core.UserQueryTask;
import app.core.UserWriteTask;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Passed to every row adapter and to each CoroutinesRoom call, so all statements in this DAO run
  // against this one database.
  public final RoomDatabase __db;

  public final RowInsertAdapter __insertionAdapterOfUserEntity;

  public final RowChangeAdapter __deletionAdapterOfUserEntity;

  public final RowChangeAdapter __updateAdapterOfUserEntity;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new RowInsertAdapter(this, __db, 7);
    this.__deletionAdapterOfUserEntity = new RowChangeAdapter(__db, 0);
    this.__updateAdapterOfUserEntity = new RowChangeAdapter(__db, 1);
  }

  @Override
  public Object insertUser(final UserEntity user, final Continuation $completion) {
    // Passing true runs the write inside a database transaction; the three write methods differ
    // only in the integer handed to UserWriteTask.
    return CoroutinesRoom.execute(__db, true, new UserWriteTask(this, user, 0), $completion);
  }

  @Override
  public Object deleteUser(final UserEntity user, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new UserWriteTask(this, user, 1), $completion);
  }

  @Override
  public Object updateUser(final UserEntity user, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new UserWriteTask(this, user, 2), $completion);
  }

  @Override
  public Object authenticate(final String identifier, final String pinHash,
      final Continuation $completion) {
    // Both sides go through LOWER, so the name match ignores case: identifier "Admin" matches
    // username "admin" or fullName "ADMIN". The pinHash must match exactly, inactive users are
    // excluded, and LIMIT 1 yields at most one row when several users share a name.
    final String _sql = "SELECT * FROM users WHERE (LOWER(username) = LOWER(?) OR LOWER(fullName) = LOWER(?)) AND pinHash = ? AND isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same identifier fills both the username and the fullName placeholder, which is why
    // acquire reserves three arguments; placeholder indexes start at 1.
    _statement.bindString(_argIndex, identifier);
    _argIndex = 2;
    _statement.bindString(_argIndex, identifier);
    _argIndex = 3;
    _statement.bindString(_argIndex, pinHash);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means this read runs outside a transaction; the signal lets Room cancel the running
    // query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 1),
        $completion);
  }

  @Override
  public Object authenticateByPin(final String pinHash,
      final Continuation $completion) {
    // The match is on the PIN hash alone, so when two active users share a hash, only the first
    // row found is returned.
    final String _sql = "SELECT * FROM users WHERE pinHash = ? AND isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pinHash);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 2),
        $completion);
  }

  @Override
  public Object getUserByPinAnyStatus(final String pinHash,
      final Continuation $completion) {
    // Unlike authenticateByPin, this query has no isActive filter, so a deactivated user with this
    // hash is still found.
    final String _sql = "SELECT * FROM users WHERE pinHash = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pinHash);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 3),
        $completion);
  }

  @Override
  public Object getUserCount(final Continuation $completion) {
    // COUNT(*) always yields exactly one row, which is 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 4),
        $completion);
  }

  @Override
  public Object getUserById(final int userId, final Continuation $completion) {
    final String _sql = "SELECT * FROM users WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // binds the id argument and supplies the cancellation signal in one call
    final CancellationSignal _cancellationSignal = Preconditions2.bindAndCreateSignal(_statement, _argIndex, userId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 5),
        $completion);
  }

  @Override
  public Object getAllActiveUsers(final Continuation $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM users WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 6),
        $completion);
  }

  @Override
  public Flow getAllUsers() {
    final String _sql = "SELECT * FROM users ORDER BY role ASC, fullName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming the users table lets Room re-run the query and emit a new result whenever that table
    // changes; rows are sorted by role, then by fullName.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new UserQueryTask(this, _statement, 7));
  }

  @Override
  public Object getUserByUsername(final String username,
      final Continuation $completion) {
    // username is compared without LOWER, so unlike getUserByUsernameOrEmail the match is not
    // forced to ignore case and follows the column's collation.
    final String _sql = "SELECT * FROM users WHERE username = ? AND isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 8),
        $completion);
  }

  @Override
  public Object getUserByUsernameOrEmail(final String identifier,
      final Continuation $completion) {
    // The identifier is matched case-insensitively against username or fullName, and only active
    // users qualify.
    final String _sql = "SELECT * FROM users WHERE (LOWER(username) = LOWER(?) OR LOWER(fullName) = LOWER(?)) AND isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    _argIndex = 2;
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 9),
        $completion);
  }

  @Override
  public Object getUserByUsernameOrEmailAnyStatus(final String identifier,
      final Continuation $completion) {
    // This is the same match as getUserByUsernameOrEmail without the isActive filter, so
    // deactivated accounts are returned too.
    final String _sql = "SELECT * FROM users WHERE (LOWER(username) = LOWER(?) OR LOWER(fullName) = LOWER(?)) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    _argIndex = 2;
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserQueryTask(this, _statement, 0),
        $completion);
  }
}
