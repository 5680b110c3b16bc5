package app.core;

import app.core.gw2;

/**
 * Set the saved-state handle and lifecycle, then call build.
 */
public interface ViewModelComponentBuilder {
    gw2 build();

    ViewModelComponentBuilder savedStateHandle(BundleFactory bundleFactory);

    ViewModelComponentBuilder viewModelLifecycle(Marker4 marker4);
}
