/*
 * Declares the single hook through which a GlobalSearchActivity receives its dependencies.
 */
package com.yourname.qaqaccounting.ui.search;

public interface GlobalSearchActivity_GeneratedInjector {
  void injectGlobalSearchActivity(GlobalSearchActivity globalSearchActivity);
}
