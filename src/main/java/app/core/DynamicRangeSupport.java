/*
 * Dynamic-range source that supports only the BASELINE range. Both set queries return a
 * one-element set holding it, and any other range passed to getSupportedProfiles fails the
 * argument check. getDynamicRangeProfiles returns null.
 */
package app.core;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

public final class DynamicRangeSupport implements CameraDynamicRangeSource {
    /**
     * Shared instance wrapped in an ImplHolder.
     */
    public static final ImplHolder DEFAULT_WRAPPER = new ImplHolder(6, new DynamicRangeSupport());
    public static final Set SUPPORTED_SET = Collections.singleton(RangeProfile.BASELINE);

    @Override
    public final Set getSupportedProfiles(RangeProfile range) {
        CommonUtils2.checkArgumentWithMessage("DynamicRange is not supported: " + range, RangeProfile.BASELINE.equals(range));
        return SUPPORTED_SET;
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        return SUPPORTED_SET;
    }
}
