/*
 * Declares the single injection method that Hilt_MoreModulesFragment calls.
 */
package com.yourname.qaqaccounting.ui.more;

public interface MoreModulesFragment_GeneratedInjector {
  void injectMoreModulesFragment(MoreModulesFragment moreModulesFragment);
}
