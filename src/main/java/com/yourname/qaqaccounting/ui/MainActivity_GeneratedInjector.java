/*
 * Declares the hook Hilt's generated code uses to inject `MainActivity`.
 */
package com.yourname.qaqaccounting.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
