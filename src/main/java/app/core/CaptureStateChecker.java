/*
 * Decides whether a camera2 capture result shows auto-focus, auto-exposure and auto-white-balance
 * settled enough to take a picture, using four fixed state sets built once at class load.
 * isCaptureConverged wraps the result, checks each routine's state against its set, and treats a
 * routine whose mode is off as ready. The constructor reads characteristics and builds quirk
 * helpers without keeping any of them, so instances hold no state.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;

import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.FlashAvailabilityChecker;
import androidx.camera.camera2.internal.compat.workaround.UseTorchAsFlash;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.Quirks;

public final class CaptureStateChecker {
    /**
     * Passive and locked focus states both count as settled whether or not focus was achieved, so
     * a failed focus does not block capture.
     */
    public static final Set afSettledStates = Collections.unmodifiableSet(EnumSet.of(CameraCaptureMetaData.AfState.PASSIVE_FOCUSED, CameraCaptureMetaData.AfState.PASSIVE_NOT_FOCUSED, CameraCaptureMetaData.AfState.LOCKED_FOCUSED, CameraCaptureMetaData.AfState.LOCKED_NOT_FOCUSED));
    /**
     * UNKNOWN is accepted so that a device reporting no AWB state does not block capture.
     */
    public static final Set awbSettledStates = Collections.unmodifiableSet(EnumSet.of(CameraCaptureMetaData.AwbState.CONVERGED, CameraCaptureMetaData.AwbState.UNKNOWN));
    public static final Set aeConvergedStates;
    public static final Set aeNoFlashStates;

    static {
        aeConvergedStates = Collections.unmodifiableSet(EnumSet.of(CameraCaptureMetaData.AeState.CONVERGED, CameraCaptureMetaData.AeState.FLASH_REQUIRED, CameraCaptureMetaData.AeState.UNKNOWN));
        // The no-flash set is built by copying the converged set and removing FLASH_REQUIRED and
        // UNKNOWN, which leaves only CONVERGED.
        EnumSet<CameraCaptureMetaData.AeState> noFlashStates = EnumSet.copyOf(aeConvergedStates);
        noFlashStates.remove(CameraCaptureMetaData.AeState.FLASH_REQUIRED);
        noFlashStates.remove(CameraCaptureMetaData.AeState.UNKNOWN);
        aeNoFlashStates = Collections.unmodifiableSet(noFlashStates);
    }

    public CaptureStateChecker(Camera2CameraControlImpl camera, CameraCharacteristicsCompat characteristics, Quirks settings, Executor executor) {
        Integer level = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level != null) {
            level.intValue();
        }
        new UseTorchAsFlash(settings);
        FlashAvailabilityChecker.isFlashAvailable(characteristics::get);
    }

    public static boolean isCaptureConverged(TotalCaptureResult totalCaptureResult, boolean requireNoFlash) {
        boolean afReady;
        boolean aeModeOff;
        boolean aeReady;
        // A missing result counts as not converged.
        if (totalCaptureResult == null) {
            return false;
        }
        Camera2CameraCaptureResult state = new Camera2CameraCaptureResult(totalCaptureResult);
        // With focus mode OFF or UNKNOWN there is no focus routine to wait for, so AF is ready.
        if (state.getAfMode() == CameraCaptureMetaData.AfMode.OFF || state.getAfMode() == CameraCaptureMetaData.AfMode.UNKNOWN) {
            afReady = true;
        } else {
            afReady = false;
            if (afSettledStates.contains(state.getAfState())) {
                afReady = true;
            }
        }
        // The value 0 is CaptureResult's CONTROL_AE_MODE_OFF; with exposure control off, the AE
        // state is not checked.
        if (totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE).intValue() != 0) {
            aeModeOff = false;
        } else {
            aeModeOff = true;
        }
        // Example: AE state FLASH_REQUIRED passes when requireNoFlash is false but fails when it
        // is true, because the no-flash set holds only CONVERGED.
        if (requireNoFlash) {
            aeReady = aeModeOff || aeNoFlashStates.contains(state.getAeState());
        } else {
            aeReady = aeModeOff || aeConvergedStates.contains(state.getAeState());
        }
        // The value 0 is CONTROL_AWB_MODE_OFF, which makes AWB ready whatever its state.
        boolean awbReady = totalCaptureResult.get(CaptureResult.CONTROL_AWB_MODE).intValue() == 0
                || awbSettledStates.contains(state.getAwbState());
        state.getAeState().toString();
        state.getAfState().toString();
        state.getAwbState().toString();
        Logger.isDebugEnabled("Camera2CapturePipeline");
        // All three routines must be ready at once for the capture to count as converged.
        return afReady && aeReady && awbReady;
    }
}
