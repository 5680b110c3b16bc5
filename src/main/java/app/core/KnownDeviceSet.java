/*
 * CameraX quirk type whose static set of device name strings is built once, when the class loads.
 */
package app.core;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.HashSet;

public final class KnownDeviceSet implements Quirk {
    public static final HashSet KNOWN_DEVICES;

    static {
        KNOWN_DEVICES = new HashSet(Arrays.asList("", "heroqltetmo", "k61v1_basic_ref"));
    }
}
