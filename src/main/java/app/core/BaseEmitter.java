package app.core;

import androidx.camera.core.impl.Quirk;

/**
 * No members of its own; subclasses take on Quirk.
 */
public abstract class BaseEmitter implements Quirk {

}
