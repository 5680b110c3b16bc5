/*
 * Abstract base holding a single public Class, fixed at construction.
 */
package app.core;

public abstract class ClassReference {
  public final Class type;

  public ClassReference(Class type) {
    this.type = type;
  }
}
