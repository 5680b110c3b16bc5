/*
 * Declares one method that hands callers a Class object.
 */
package app.core;

public interface ClassProvider {
  Class getType();
}
