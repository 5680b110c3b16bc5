package app.core;

import androidx.camera.core.impl.Quirk;

/**
 * No members of its own; it only carries the Quirk type.
 */
public class DefaultCallback2 implements Quirk {}
