package app.core;

import android.content.Context;

/**
 * Holds the context whose package manager is asked about installed packages.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public static ContextHolder from(Context context) {
        return new ContextHolder(context);
    }
}
