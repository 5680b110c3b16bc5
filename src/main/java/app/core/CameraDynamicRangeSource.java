package app.core;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

import app.core.ii0;

/**
 * Supplies camera dynamic-range data built on the platform DynamicRangeProfiles.
 */
public interface CameraDynamicRangeSource {
    Set getConstraintsFor(ii0 dynamicRange);

    DynamicRangeProfiles getProfiles();

    Set getSupportedRanges();
}
