package app.core;

import androidx.camera.core.impl.Quirk;

/**
 * Declares no members of its own; it only carries the Quirk type.
 */
public class DefaultComponent implements Quirk {}
