package com.yourname.qaqaccounting.ui.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.yourname.qaqaccounting.data.local.dao.UserDao;


/**
 * Fills LoginActivity's injected fields. userDao must stay non-private so this class can assign
 * it.
 */
public final class LoginActivity_MembersInjector implements MembersInjector {
  private final Provider userDaoProvider;

  public LoginActivity_MembersInjector(Provider userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector create(Provider userDaoProvider) {
    return new LoginActivity_MembersInjector(userDaoProvider);
  }

  /**
   * The untyped entry point casts its argument, so passing anything other than a LoginActivity
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LoginActivity) instance);
  }

  public void injectMembers(LoginActivity instance) {
    injectUserDao(instance, (UserDao) userDaoProvider.get());
  }

  /**
   * Kept static so other generated code can inject the field without an injector instance.
   */
  public static void injectUserDao(LoginActivity instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
