/*
 * Bundles a ColorStateList with a Configuration and the hash of a theme; a null theme is recorded
 * as hash 0.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedResourceState {

    public final ColorStateList colorStateList;

    public final Configuration configuration;

    public final int themeHash;

    public ThemedResourceState(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
