/*
 * Callable that reads a MobileVisionBase static field, which forces that class to initialize, and
 * then returns null.
 */
package app.core;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class MobileVisionWarmup implements Callable {
    public static final MobileVisionWarmup INSTANCE = new MobileVisionWarmup();

    @Override
    public final Object call() {
        FutureCallbackWrapper futureCallbackWrapper = MobileVisionBase.n;
        return null;
    }
}
