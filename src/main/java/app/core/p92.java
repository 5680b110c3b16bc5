package app.core;

import android.os.Bundle;

/**
 * Saved-state registry: Il1lIl hands out (and forgets) the state restored under a key, or null.
 */
public interface p92 {
    Bundle Il1lIl(String key);
}
