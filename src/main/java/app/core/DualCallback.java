/*
 * Callback interface with two separate actions, a primary one and a secondary one.
 */
package app.core;

public interface DualCallback {

  void onPrimaryAction();

  void onSecondaryAction();
}
