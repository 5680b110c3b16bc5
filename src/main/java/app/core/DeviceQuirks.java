/*
 * Camera Quirk whose static set holds the (manufacturer, model) pairs it covers; the set has one
 * entry.
 */
package app.core;

import androidx.camera.core.impl.Quirk;

import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;

public class DeviceQuirks implements Quirk {
    public static final HashSet knownQuirkDevices = new HashSet(Collections.singletonList(Pair.create("SAMSUNG", "SM-G981U1")));
}
