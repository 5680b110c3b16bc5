package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates view models from a list of class-to-provider entries passed in at construction.
 */
public final class ViewModelInitializerFactory implements ModelFactory {

    public final ClassTokenHolder[] initializers;

    public ViewModelInitializerFactory(ClassTokenHolder... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModelBase create(Class modelClass, CreationExtras extras) {
        ViewModelBase viewModelBase = null;
        // No early exit: when several entries match, the last one decides, and a provider
        // returning a non-ViewModelBase leaves null, which ends in the exception.
        for (ClassTokenHolder factory : this.initializers) {
            if (Intrinsics.areEqual(factory.typeToken, modelClass)) {
                Object invoke = factory.defaultProvider.invoke(extras);
                viewModelBase = (ViewModelBase) ((invoke instanceof ViewModelBase) ? (ViewModelBase) invoke : null);
            }
        }
        if (viewModelBase != null) {
            return viewModelBase;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }
}
