/*
 * Interface for building a ContentInfoCompat: set extras, flags and a data Uri, then call build.
 */
package app.core;

import androidx.core.view.ContentInfoCompat;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle bundle);

    void setFlags(int flags);

    void setData(Uri uri);
}
