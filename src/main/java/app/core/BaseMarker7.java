package app.core;

import androidx.camera.core.impl.Quirk;

/**
 * Carries only the Quirk type; subclasses inherit no state or behaviour.
 */
public class BaseMarker7 implements Quirk {
}
