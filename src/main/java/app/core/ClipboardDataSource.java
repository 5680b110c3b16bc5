/*
 * Exposes clip content through its description, two URIs and data, plus a release call.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipboardDataSource {
    ClipDescription getDescription();
    Uri getAlternateUri();
    Uri getPrimaryUri();
    Object getData();
    void release();
}
