/*
 * Two keys match when their Resources are equal and their themes are equal or both null; hashCode
 * hashes the same pair so it stays consistent with equals.
 */
package app.core;

import android.content.res.Resources;

import androidx.core.util.ObjectsCompat;

/**
 * Cache key of a color state list: the resources it was inflated from and the theme applied.
 */
public final class ThemedResourceKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourceKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThemedResourceKey that = (ThemedResourceKey) o;
        // resources must not be null, since equals is called on it directly; theme may be null.
        return this.resources.equals(that.resources) && ObjectsCompat.equals(this.theme, that.theme);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(this.resources, this.theme);
    }
}
