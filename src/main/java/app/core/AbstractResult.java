/*
 * Empty abstract class used as a common result type, with no members.
 */
package app.core;

public abstract class AbstractResult {
}
