/*
 * Declares an empty abstract base class that has no members or behavior.
 */
package app.core;

public abstract class BaseAdapter2 {
}
