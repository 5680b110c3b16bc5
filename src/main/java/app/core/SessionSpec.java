/*
 * Holds the settings a SessionBuilder produced in final fields. The constructor stores the
 * references it is given without copying them, so the lists, options and tags remain whatever
 * objects the caller passed.
 */
package app.core;

import android.util.Range;

import androidx.camera.core.impl.CameraCaptureResult;

import java.util.List;

/**
 * What a SessionBuilder builds: targets, options, type, frame-rate range, callbacks and tags.
 */
public final class SessionSpec {
    /**
     * A single key instance, shared by every SessionSpec and created when the class loads.
     */
    public static final NodeKey TYPE_OPTION = new NodeKey();
    public final List targets;
    public final ComponentNode options;
    public final int type;
    public final Range<Integer> range;
    public final List callbacks;
    public final boolean enabled;
    public final TagMap tags;
    public final CameraCaptureResult sessionResult;

    public SessionSpec(List targets, ComponentNode options, int type, Range<Integer> range, List callbacks, boolean enabled, TagMap tags, CameraCaptureResult sessionResult) {
        this.targets = targets;
        this.options = options;
        this.type = type;
        this.range = range;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.tags = tags;
        this.sessionResult = sessionResult;
    }
}
