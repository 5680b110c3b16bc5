/*
 * Marker interface that adds no members to the CameraX Quirk type.
 */
package app.core;

import androidx.camera.core.impl.Quirk;

public interface SchemaMarker extends Quirk
{
}
