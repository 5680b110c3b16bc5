/*
 * Builder contract that takes a holder and then builds a ViewModelComponent.
 */
package app.core;

import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder2 {
    ViewModelComponentBuilder2 savedStateHandleHolder(NodeHolder holder);

    ViewModelComponent build();
}
