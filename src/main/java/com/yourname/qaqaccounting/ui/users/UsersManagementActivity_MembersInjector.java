/*
 * Sets a UsersManagementActivity's userDao field from a Provider of UserDao. injectMembers takes
 * one instance on each call and passes it to the static injectUserDao. That method writes the
 * field with no null check, so a null from the provider, or injection never running, shows up
 * later in getUserDao.
 */
package com.yourname.qaqaccounting.ui.users;

import com.yourname.qaqaccounting.data.local.dao.UserDao;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UsersManagementActivity_MembersInjector implements MembersInjector<UsersManagementActivity> {
  private final Provider<UserDao> userDaoProvider;

  public UsersManagementActivity_MembersInjector(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<UsersManagementActivity> create(Provider<UserDao> userDaoProvider) {
    return new UsersManagementActivity_MembersInjector(userDaoProvider);
  }

  @Override
  public void injectMembers(UsersManagementActivity instance) {
    injectUserDao(instance, userDaoProvider.get());
  }

  public static void injectUserDao(UsersManagementActivity instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
