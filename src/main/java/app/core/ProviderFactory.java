/*
 * Factory that ignores the requested class and returns a new ViewModelImpl built with true.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

public final class ProviderFactory implements ViewModelProvider.Factory
{
    @Override
    public final ViewModel create(Class cls)
    {
        return new ViewModelImpl(true);
    }
}
