package app.core;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

/**
 * One barcode of a scan's result list, read through its source.
 */
public final class NavigationTransitionSettings3 {
    public BarcodeSource source;
}
