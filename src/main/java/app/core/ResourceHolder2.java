/*
 * Abstract base that gives every subclass instance its own StateStore, created with the instance.
 */
package app.core;

public abstract class ResourceHolder2 {
  public final StateStore store = new StateStore();
}
