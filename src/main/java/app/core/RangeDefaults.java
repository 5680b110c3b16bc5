package app.core;

import android.util.Range;

import androidx.camera.core.impl.StreamSpec;

/**
 * The frame-rate range of a session that sets none.
 */
public final class RangeDefaults {
    public static final Range<Integer> DEFAULT_RANGE = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;
}
