/*
 * Empty CameraX Quirk implementation with no fields or methods.
 */
package app.core;

import androidx.camera.core.impl.Quirk;

public class DefaultCallback implements Quirk {
}
