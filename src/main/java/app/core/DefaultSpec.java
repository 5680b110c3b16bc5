/*
 * Shared single instance of an AbstractResult subtype that adds no members.
 */
package app.core;

public final class DefaultSpec extends AbstractResult {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
