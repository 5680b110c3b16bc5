package app.core;

import android.os.Bundle;

/**
 * Makes the Bundle an ArgumentBundleProvider hands out.
 */
public class BundleFactory {
    /** A fresh, empty Bundle for the given factory. */
    public static Bundle createBundle(BundleFactory factory) {
        return new Bundle();
    }
}
