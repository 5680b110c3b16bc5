package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The view model ProviderFactory makes for any class, told whether its state is saved
 * automatically.
 */
public final class ViewModelImpl extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public ViewModelImpl(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
