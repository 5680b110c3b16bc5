/*
 * Puts a GlobalSearchDao into a GlobalSearchActivity. injectMembers asks the stored provider for a
 * DAO on every call and passes it to the static injectSearchDao. injectSearchDao can also be
 * called directly with a DAO that is already built.
 */
package com.yourname.qaqaccounting.ui.search;

import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GlobalSearchActivity_MembersInjector implements MembersInjector<GlobalSearchActivity> {
  private final Provider<GlobalSearchDao> searchDaoProvider;

  public GlobalSearchActivity_MembersInjector(Provider<GlobalSearchDao> searchDaoProvider) {
    this.searchDaoProvider = searchDaoProvider;
  }

  public static MembersInjector<GlobalSearchActivity> create(Provider<GlobalSearchDao> searchDaoProvider) {
    return new GlobalSearchActivity_MembersInjector(searchDaoProvider);
  }

  @Override
  public void injectMembers(GlobalSearchActivity instance) {
    injectSearchDao(instance, (GlobalSearchDao) searchDaoProvider.get());
  }

  public static void injectSearchDao(GlobalSearchActivity instance, GlobalSearchDao searchDao) {
    // This is a plain field write, so searchDao must stay visible to this package and not be
    // private.
    instance.searchDao = searchDao;
  }
}
