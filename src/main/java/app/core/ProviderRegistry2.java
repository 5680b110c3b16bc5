/*
 * Constructs a ProviderEntry from the context and config only when providerConfig.enabled is true.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

public final class ProviderRegistry2 {
    public ProviderRegistry2(Context context, ProviderConfig providerConfig) {
        ArrayList arrayList = new ArrayList<>();
        if (providerConfig.enabled) {
            arrayList.add(new ProviderEntry(context, providerConfig));
        }
    }
}
