/*
 * Marker interface extending coroutine Job; it declares no members of its own.
 */
package app.core;

import kotlinx.coroutines.Job;

public interface SyncHook extends Job {
}
