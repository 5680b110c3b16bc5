package com.yourname.qaqaccounting.data.local.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;


public interface UserDao {

    // -------------------------
    // Insert / Update / Delete
    // -------------------------

    Object insertUser(UserEntity user, Continuation continuation);

    Object updateUser(UserEntity user, Continuation continuation);

    Object deleteUser(UserEntity user, Continuation continuation);

    /**
     * This is the only read here that takes no continuation and returns an Flow.
     */
    Flow getAllUsers();

    Object getAllActiveUsers(Continuation continuation);

    Object getUserById(int id, Continuation continuation);

    Object getUserByUsername(String username, Continuation continuation);

    Object getUserByUsernameOrEmail(String usernameOrEmail, Continuation continuation);

    /**
     * Unlike getAllActiveUsers, the AnyStatus lookups carry no status in their name.
     */
    Object getUserByPinAnyStatus(String pin, Continuation continuation);

    Object authenticate(String username, String password, Continuation continuation);

    Object authenticateByPin(String pin, Continuation continuation);

    Object getUserByUsernameOrEmailAnyStatus(String usernameOrEmail, Continuation continuation);

    Object getUserCount(Continuation continuation);
}
