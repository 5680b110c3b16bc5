package app.core;

import com.google.android.gms.common.Feature;

/**
 * Gives the optional features a client needs (ArrayProvider holds them; LifecycleCloseable detectors declare theirs).
 */
public interface ArrayProvider2 {
    Feature[] getItems();
}
