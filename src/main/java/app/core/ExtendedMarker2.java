/*
 * Marker interface that extends the coroutine Job and adds no members.
 */
package app.core;

import kotlinx.coroutines.Job;

public interface ExtendedMarker2 extends Job {
}
