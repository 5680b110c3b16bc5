package com.yourname.qaqaccounting.data.local.dao;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import app.core.oq0;
import app.core.t60;

public interface UserDao {

    // -------------------------
    // Insert / Update / Delete
    // -------------------------

    Object insertUser(UserEntity user, t60 continuation);

    Object updateUser(UserEntity user, t60 continuation);

    Object deleteUser(UserEntity user, t60 continuation);

    /**
     * This is the only read here that takes no continuation and returns an oq0.
     */
    oq0 getAllUsers();

    Object getAllActiveUsers(t60 continuation);

    Object getUserById(int id, t60 continuation);

    Object getUserByUsername(String username, t60 continuation);

    Object getUserByUsernameOrEmail(String usernameOrEmail, t60 continuation);

    /**
     * Unlike getAllActiveUsers, the AnyStatus lookups carry no status in their name.
     */
    Object getUserByPinAnyStatus(String pin, t60 continuation);

    Object authenticate(String username, String password, t60 continuation);

    Object authenticateByPin(String pin, t60 continuation);

    Object getUserByUsernameOrEmailAnyStatus(String usernameOrEmail, t60 continuation);

    Object getUserCount(t60 continuation);
}
