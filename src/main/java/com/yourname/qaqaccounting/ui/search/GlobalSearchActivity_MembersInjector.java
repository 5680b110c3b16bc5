package com.yourname.qaqaccounting.ui.search;

import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao;

import app.core.InstanceInjector;
import app.core.Provider2;

/**
 * Fills GlobalSearchActivity's injected fields from a provider.
 */
public final class GlobalSearchActivity_MembersInjector implements InstanceInjector {
  private final Provider2 searchDaoProvider;

  public GlobalSearchActivity_MembersInjector(Provider2 searchDaoProvider) {
    this.searchDaoProvider = searchDaoProvider;
  }

  public static InstanceInjector create(Provider2 searchDaoProvider) {
    return new GlobalSearchActivity_MembersInjector(searchDaoProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((GlobalSearchActivity) instance);
  }

  /**
   * Asks the provider for the DAO each time an instance is injected.
   */
  public void injectMembers(GlobalSearchActivity instance) {
    injectSearchDao(instance, (GlobalSearchDao) searchDaoProvider.get());
  }

  /**
   * Static so the field can be set without a provider.
   */
  public static void injectSearchDao(GlobalSearchActivity instance, GlobalSearchDao searchDao) {
    instance.searchDao = searchDao;
  }
}
