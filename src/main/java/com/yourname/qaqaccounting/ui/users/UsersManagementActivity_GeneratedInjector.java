/*
 * Declares the call through which an injector fills a UsersManagementActivity's fields.
 */
package com.yourname.qaqaccounting.ui.users;

public interface UsersManagementActivity_GeneratedInjector {
  void injectUsersManagementActivity(UsersManagementActivity usersManagementActivity);
}
