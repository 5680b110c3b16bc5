/*
 * Abstract base type that implements the CameraX Quirk interface and adds only a public
 * no-argument constructor.
 */
package app.core;

import androidx.camera.core.impl.Quirk;

public abstract class AbstractElementSource implements Quirk {
	public AbstractElementSource() {}
}
