/*
 * Fills LoginActivity's userDao field from a Dagger provider. The provider is stored by create or
 * the constructor, and each injectMembers call asks it for an instance and assigns that instance
 * through injectUserDao.
 */
package com.yourname.qaqaccounting.ui.security;

import javax.inject.Provider;

import com.yourname.qaqaccounting.data.local.dao.UserDao;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserDao> userDaoProvider;

  public LoginActivity_MembersInjector(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserDao> userDaoProvider) {
    return new LoginActivity_MembersInjector(userDaoProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectUserDao(instance, (UserDao) userDaoProvider.get());
  }

  /**
   * Plain field assignment, which also works when called directly with a DAO obtained elsewhere.
   */
  public static void injectUserDao(LoginActivity instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
