package app.core;

import androidx.camera.core.impl.Quirk;

/**
 * Registry entry whose presence (or that of a subclass) marks an ExecutorConfig available.
 */
public class AvailabilityEntry implements Quirk {
}
