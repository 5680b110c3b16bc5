package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;

import app.core.as;
import app.core.bg2;
import app.core.bh4;
import app.core.hu;
import app.core.m22;
import app.core.ns;
import app.core.ps3;
import app.core.pt;
import app.core.qt;
import app.core.rt;
import app.core.ye3;

public final class CaptureStateChecker {
    public static final Set afSettledStates = Collections.unmodifiableSet(EnumSet.of(qt.PASSIVE_FOCUSED, qt.PASSIVE_NOT_FOCUSED, qt.LOCKED_FOCUSED, qt.LOCKED_NOT_FOCUSED));
    public static final Set awbSettledStates = Collections.unmodifiableSet(EnumSet.of(rt.CONVERGED, rt.UNKNOWN));
    public static final Set aeConvergedStates;
    public static final Set aeNoFlashStates;

    static {
        aeConvergedStates = Collections.unmodifiableSet(EnumSet.of(pt.CONVERGED, pt.FLASH_REQUIRED, pt.UNKNOWN));
        EnumSet<pt> noFlashStates = EnumSet.copyOf(aeConvergedStates);
        noFlashStates.remove(pt.FLASH_REQUIRED);
        noFlashStates.remove(pt.UNKNOWN);
        aeNoFlashStates = Collections.unmodifiableSet(noFlashStates);
    }

    public CaptureStateChecker(as camera, hu characteristics, m22 settings, Executor executor) {
        Integer level = (Integer) characteristics.Il1lIl(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level != null) {
            level.intValue();
        }
        new bg2(settings);
        bh4.lIl1I1(new ns(characteristics, 1));
    }

    public static boolean isCaptureConverged(TotalCaptureResult totalCaptureResult, boolean requireNoFlash) {
        boolean afReady;
        boolean aeModeOff;
        boolean aeReady;
        if (totalCaptureResult == null) {
            return false;
        }
        ye3 state = new ye3(totalCaptureResult);
        if (state.Il1III() == 2 || state.Il1III() == 1) {
            afReady = true;
        } else {
            afReady = false;
            if (afSettledStates.contains(state.lI1lIl())) {
                afReady = true;
            }
        }
        if (totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE).intValue() != 0) {
            aeModeOff = false;
        } else {
            aeModeOff = true;
        }
        if (requireNoFlash) {
            aeReady = aeModeOff || aeNoFlashStates.contains(state.lIlIl1());
        } else {
            aeReady = aeModeOff || aeConvergedStates.contains(state.lIlIl1());
        }
        boolean awbReady = totalCaptureResult.get(CaptureResult.CONTROL_AWB_MODE).intValue() == 0
                || awbSettledStates.contains(state.Il1IlI());
        state.lIlIl1().toString();
        state.lI1lIl().toString();
        state.Il1IlI().toString();
        ps3.Il1lIl("Camera2CapturePipeline");
        return afReady && aeReady && awbReady;
    }
}
