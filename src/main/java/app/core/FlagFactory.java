package app.core;

import android.net.Uri;

/**
 * Creates the flags read from one content URI. The two switches are kept as the callers pass
 * them.
 */
public final class FlagFactory {
    public final Uri uri;
    public final boolean option1;
    public final boolean option2;

    public FlagFactory(Uri uri, boolean option1, boolean option2) {
        this.uri = uri;
        this.option1 = option1;
        this.option2 = option2;
    }

    public final Flag createFlag(String name, boolean defaultValue) {
        return new Flag(this, name, Boolean.valueOf(defaultValue));
    }
}
