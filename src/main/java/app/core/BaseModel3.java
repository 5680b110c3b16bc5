/*
 * Declares an empty abstract subclass of BaseType that adds no members.
 */
package app.core;

public abstract class BaseModel3 extends BaseType {
}
