/*
 * Describes which dynamic ranges a camera supports, their profiles, and the constraints set for
 * one range.
 */
package app.core;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

import androidx.camera.core.DynamicRange;

public interface CameraDynamicRangeSource {
    Set getConstraintsFor(DynamicRange dynamicRange);

    DynamicRangeProfiles getProfiles();

    Set getSupportedRanges();
}
