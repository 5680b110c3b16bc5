/*
 * A ViewModelProvider.Factory that builds view models from a list of initializers, each pairing a
 * class token with a provider that receives the CreationExtras. create calls every provider whose
 * typeToken equals the requested class exactly, so a subclass or superclass never matches. It
 * throws IllegalArgumentException naming the class when no provider yields a ViewModel.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializerFactory implements ViewModelProvider.Factory {

    public final ClassTokenHolder[] initializers;

    /**
     * The varargs may be empty; then every create call throws.
     */
    public ViewModelInitializerFactory(ClassTokenHolder... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModelBase = null;
        // No early exit: when several entries match, the last one decides, and a provider
        // returning a non-ViewModel leaves null, which ends in the exception.
        for (ClassTokenHolder factory : this.initializers) {
            if (Intrinsics.areEqual(factory.typeToken, modelClass)) {
                Object invoke = factory.defaultProvider.invoke(extras);
                viewModelBase = (ViewModel) ((invoke instanceof ViewModel) ? (ViewModel) invoke : null);
            }
        }
        if (viewModelBase != null) {
            return viewModelBase;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }
}
