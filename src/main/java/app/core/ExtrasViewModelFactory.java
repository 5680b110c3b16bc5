package app.core;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the injected view models of a CompositeViewModelFactory: builds a view-model component
 * with a saved-state handle taken from the creation extras and asks it for the model class's
 * provider.
 */
public final class ExtrasViewModelFactory implements ViewModelProvider.Factory {
    public final CompositeViewModelFactory owner;
    public final int kind;
    public final ViewModelComponentBuilder componentBuilder;

    public ExtrasViewModelFactory(CompositeViewModelFactory owner, int kind, ViewModelComponentBuilder componentBuilder) {
        this.owner = owner;
        this.kind = kind;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModelComponent component = componentBuilder
                .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
                .build();
        Map<String, Provider<ViewModel>> providers =
                EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class).getHiltViewModelMap();
        Provider<ViewModel> provider = providers.get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("No injected view model " + modelClass.getName() + " in the view-model map.");
        }
        return modelClass.cast(provider.get());
    }
}
