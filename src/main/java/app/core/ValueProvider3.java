/*
 * Read-only source of a tag bundle snapshot, a count and a timestamp.
 */
package app.core;

import androidx.camera.core.impl.TagBundle;

public interface ValueProvider3 {
    TagBundle getSnapshot();

    int getCount();

    long getTimestamp();
}
