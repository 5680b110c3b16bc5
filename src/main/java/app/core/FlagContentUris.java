package app.core;

import android.net.Uri;

/**
 * The content URI flags are read from.
 */
public final class FlagContentUris {
    private FlagContentUris() {
    }

    public static Uri contentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/");
    }
}
