/*
 * Interface for reading a clip's data, source and flags, and converting them to a ContentInfo.
 */
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContent {
    int getSource2();
    ClipData getClip2();

    int getFlags2();

    ContentInfo toContentInfo();
}
