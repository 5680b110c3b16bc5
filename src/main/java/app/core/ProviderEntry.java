package app.core;

import android.content.Context;

/**
 * One provider of a ProviderRegistry2: the context and the configuration it was added with.
 */
public final class ProviderEntry {
    public final Context context;
    public final ProviderConfig config;

    public ProviderEntry(Context context, ProviderConfig config) {
        this.context = context;
        this.config = config;
    }
}
