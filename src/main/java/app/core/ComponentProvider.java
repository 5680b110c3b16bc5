/*
 * Provider that builds a RuntimeComponent on every get call. It pulls a context, a closeable
 * resource and a clock from injected providers and casts each value to the type the component
 * needs.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    public final Provider2 contextProvider;
    public final Provider2 settingsProvider;
    public final Provider2 keyProvider;
    public final Provider2 fallbackProvider;

    public ComponentProvider(Provider2 context, Provider2 settings, ClockProvider key) {
        // The fourth provider is not a constructor argument. It is always the shared default
        // preference store.
        PreferenceStoreProvider fallback = DefaultProviders.PREFERENCE_STORE;
        this.contextProvider = context;
        this.settingsProvider = settings;
        this.keyProvider = key;
        this.fallbackProvider = fallback;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        CloseableResource resource = (CloseableResource) this.settingsProvider.get();
        ClockSource clock = (ClockSource) this.keyProvider.get();
        PreferenceStore store = (PreferenceStore) this.fallbackProvider.get();
        // A new component is created on every call. Nothing is cached between calls.
        return new RuntimeComponent(context, resource, clock);
    }
}
