package app.core;

import android.os.Bundle;

/**
 * Saved-state provider: Il1lIl builds the bundle to save.
 */
public interface o92 {
    Bundle Il1lIl();
}
