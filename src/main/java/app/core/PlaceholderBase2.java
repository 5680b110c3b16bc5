package app.core;

import androidx.camera.core.impl.Quirk;

/**
 * Empty base class that only marks subclasses as Quirk. It has no state or behaviour.
 */
public class PlaceholderBase2 implements Quirk {
}
