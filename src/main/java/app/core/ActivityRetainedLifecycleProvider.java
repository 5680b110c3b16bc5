/*
 * Exposes an activity-retained lifecycle value as a ConfigMarker to callers.
 */
package app.core;

public interface ActivityRetainedLifecycleProvider {

    ConfigMarker getActivityRetainedLifecycle();
}
