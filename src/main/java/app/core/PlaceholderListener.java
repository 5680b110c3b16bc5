/*
 * Implements CameraX's Quirk marker interface with no behaviour of its own.
 */
package app.core;

import androidx.camera.core.impl.Quirk;

public class PlaceholderListener implements Quirk {
}
