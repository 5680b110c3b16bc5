/*
 * Builds, for one camera, the registry of quirk objects that apply to it, judged from the device's
 * build fields (brand, model, device name, SDK level) and from the camera's hardware level and
 * lens facing read through the wrapper. Each check below stands alone and appends at most one
 * quirk, so the registry lists the quirks in the order the checks run. Lens facing is read only
 * once a brand or model test has passed.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The camera quirk list, moved here from MiscUtils so that MiscUtils can build while the quirk
 * classes are still missing.
 */
public abstract class CameraQuirks {

    /**
     * With no check passing, the registry wraps an empty list.
     */
    public static final ComponentRegistry buildCameraQuirks(CameraCharacteristicsWrapper cameraCharacteristics) {
        ArrayList arrayList = new ArrayList();
        CameraCharacteristics.Key<Integer> hardwareLevelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        Integer hardwareLevel = (Integer) cameraCharacteristics.get(hardwareLevelKey);
        // Hardware level 2 also triggers DefaultComponent, DefaultCallback2, PlaceholderListener
        // and Level2Quirk below; a missing level adds none of them.
        if (hardwareLevel != null && hardwareLevel.intValue() == 2) {
            arrayList.add(new CharacteristicsQuirk(cameraCharacteristics));
        }

        Integer hardwareLevel2 = (Integer) cameraCharacteristics.get(hardwareLevelKey);
        if (hardwareLevel2 != null) {
            hardwareLevel2.intValue();
        }
        // Build.DEVICE is lower-cased with the US locale, so the set must hold lower-case names.
        if (KnownDeviceSet.KNOWN_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US))) {
            arrayList.add(new KnownDeviceSet());
        }
        Integer hardwareLevel3 = (Integer) cameraCharacteristics.get(hardwareLevelKey);
        if (hardwareLevel3 != null && hardwareLevel3.intValue() == 2) {
            DefaultComponent component = new DefaultComponent();
            // prepare is called on the wrapper only for hardware level 2, before the component is
            // added.
            cameraCharacteristics.prepare();
            arrayList.add(component);
        }

        List<String> frontModelQuirkModels = FrontModelQuirk.models;
        String model = Build.MODEL;
        String upperCase = model.toUpperCase(Locale.US);
        // The model is upper-cased (for example "Ab-1" becomes "AB-1") to match the list; the lens
        // cast is unboxed, so a camera without LENS_FACING throws NullPointerException here once
        // the model matches.
        if (FrontModelQuirk.models.contains(upperCase) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new FrontModelQuirk());
        }

        List<String> frontModelQuirkModels2 = FrontModelQuirkB.models;
        String model2 = Build.MODEL;
        String upperCase2 = model2.toUpperCase(Locale.US);
        if (FrontModelQuirkB.models.contains(upperCase2) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new FrontModelQuirkB());
        }

        // Brand and model are compared ignoring case, and no camera characteristic is read, so
        // every camera on these three devices gets the listener.
        if (("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL)) || (("samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL)))) {
            arrayList.add(new NoOpListener());
        }

        // Only the first matching prefix counts.
        for (String prefix : (List<String>) FrontPrefixQuirk.prefixes) {
            String model3 = Build.MODEL;
            String upperCase3 = model3.toUpperCase(Locale.US);
            if (!upperCase3.startsWith(prefix)) {
                continue;
            }
            // Once a prefix matches, the loop ends whether or not lens facing is 1, so no later
            // prefix is tried.
            if (((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                arrayList.add(new FrontPrefixQuirk());
            }
            break;
        }

        // Needs all three: brand compared ignoring case, SDK below 33, and lens facing 0.
        if (Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            arrayList.add(new SamsungBackQuirk());
        }

        Integer hardwareLevel4 = (Integer) cameraCharacteristics.get(hardwareLevelKey);
        if (hardwareLevel4 != null && hardwareLevel4.intValue() == 2) {
            arrayList.add(new DefaultCallback2());
        }

        Integer hardwareLevel5 = (Integer) cameraCharacteristics.get(hardwareLevelKey);
        if (hardwareLevel5 != null && hardwareLevel5.intValue() == 2) {
            arrayList.add(new PlaceholderListener());
        }

        Integer hardwareLevel6 = (Integer) cameraCharacteristics.get(hardwareLevelKey);
        if (hardwareLevel6 != null && hardwareLevel6.intValue() == 2) {
            arrayList.add(new Level2Quirk());
        }

        List<String> backModelQuirkModels = BackModelQuirk.models;
        String model4 = Build.MODEL;
        String lowerCase = model4.toLowerCase(Locale.US);
        boolean backFacingMatch = BackModelQuirk.altModels.contains(lowerCase) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0;

        String lowerCase2 = model4.toLowerCase(Locale.US);
        // BackModelQuirk applies either to an altModels model whose lens faces 0, or to any camera
        // of a model in models, whatever its lens.
        if (backFacingMatch || BackModelQuirk.models.contains(lowerCase2)) {
            arrayList.add(new BackModelQuirk());
        }

        List<String> frontSetQuirkModels = FrontSetQuirk.models;
        String lowerCase3 = model4.toLowerCase(Locale.US);
        // These two lists use the lower-cased model, unlike the front model lists above, which use
        // upper case.
        if (FrontSetQuirk.models.contains(lowerCase3) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new FrontSetQuirk());
        }

        List<String> backSetQuirkModels = BackSetQuirk.models;
        String lowerCase4 = model4.toLowerCase(Locale.US);
        if (BackSetQuirk.models.contains(lowerCase4) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            arrayList.add(new BackSetQuirk());
        }
        // The registry receives the quirks in the order they were added.
        return new ComponentRegistry(arrayList);
    }
}
