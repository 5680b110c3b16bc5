/*
 * Implements Listener without declaring any members of its own.
 */
package app.core;

public final class NoOpListener implements Listener {
}
