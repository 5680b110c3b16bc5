/*
 * Hilt builder for a ViewModelComponent: set the SavedStateHandle and the lifecycle, each call
 * returning the builder, then call build().
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponent build();

    ViewModelComponentBuilder savedStateHandle(SavedStateHandle bundleFactory);

    ViewModelComponentBuilder viewModelLifecycle(Marker4 marker4);
}
