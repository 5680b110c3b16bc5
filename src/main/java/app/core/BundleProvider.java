package app.core;

import android.os.Bundle;

/**
 * Hands out a Bundle on request, as ArgumentBundleProvider does.
 */
public interface BundleProvider {
    Bundle provideBundle();
}
