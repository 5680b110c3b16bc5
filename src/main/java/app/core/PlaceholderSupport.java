package app.core;

import androidx.camera.core.impl.Quirk;

/**
 * Empty class that only carries the Quirk type, adding no members.
 */
public class  PlaceholderSupport implements Quirk {
}
