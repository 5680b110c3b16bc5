/*
 * Rebases the given theme through Resources.Theme.rebase, available from API 29.
 */
package app.core;

import android.content.res.Resources;

public abstract class ThemeRebaser {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
