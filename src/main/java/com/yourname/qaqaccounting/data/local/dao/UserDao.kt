/*
 * Declares the users table's operations: suspending insert, update and delete, lookups of single
 * users by id, username, email or PIN, the two authenticate calls, a count, and one Flow of the
 * whole user list.
 */
package com.yourname.qaqaccounting.data.local.dao

import com.yourname.qaqaccounting.data.local.entity.UserEntity
import kotlinx.coroutines.flow.Flow

interface UserDao {

    // -------------------------
    // Insert / Update / Delete
    // -------------------------

    suspend fun insertUser(user: UserEntity): Long

    suspend fun updateUser(user: UserEntity)

    suspend fun deleteUser(user: UserEntity)

    /**
     * This is the only read here that is not suspending and returns a Flow.
     */
    fun getAllUsers(): Flow<List<UserEntity>>

    /**
     * Returns a one-time list rather than a Flow, so the caller does not see later changes to the
     * table.
     */
    suspend fun getAllActiveUsers(): List<UserEntity>

    /**
     * The result is nullable, so callers must handle a missing user.
     */
    suspend fun getUserById(id: Int): UserEntity?

    suspend fun getUserByUsername(username: String): UserEntity?

    suspend fun getUserByUsernameOrEmail(usernameOrEmail: String): UserEntity?

    suspend fun getUserByPinAnyStatus(pin: String): UserEntity?

    suspend fun authenticate(username: String, password: String): UserEntity?

    suspend fun authenticateByPin(pin: String): UserEntity?

    suspend fun getUserByUsernameOrEmailAnyStatus(usernameOrEmail: String): UserEntity?

    suspend fun getUserCount(): Int
}
