/*
 * Supplies a ViewModelProvider.Factory on demand as a Kotlin Function0. Each call resolves a
 * lazily provided ViewModelStoreOwner and uses that owner's default factory when it has a non-null
 * one, otherwise the fragment's. Every kind follows the same steps, so the result never depends on
 * kind.
 */
package app.core;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Each value selects a branch with identical steps in resolveFactory and invoke.
     */
    public final int kind;
    public final Fragment owner;
    /**
     * Read through getValue on each call; a Kotlin Lazy computes its value once and returns it
     * afterward.
     */
    public final Lazy viewModelLazy;

    public ViewModelFactoryProvider(Fragment owner, Lazy viewModelLazy, int kind) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's invoke with no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.viewModelLazy = viewModelLazy;
    }

    /**
     * Prefers the lazily resolved owner's own default factory. Falls back to the fragment's only
     * when the owner has no default factory or returns null.
     */
    public final ViewModelProvider.Factory resolveFactory() {
        HasDefaultViewModelProviderFactory storeProvider;
        switch(this.kind) {
            case 0: {
                // The owner is resolved here and not in the constructor, so it is looked up only
                // when a factory is requested.
                Lazy lazy = this.viewModelLazy;
                // The lazy value must be a ViewModelStoreOwner, or this cast throws
                // ClassCastException.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)lazy.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory goes
                // straight to the fragment fallback.
                if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    storeProvider = (HasDefaultViewModelProviderFactory)storeOwner;
                }
                else {
                    storeProvider = null;
                }
                // For example, an owner that implements the interface and returns a non-null
                // factory wins; if it returns null, the fragment's own factory is used.
                if(storeProvider != null) {
                    ViewModelProvider.Factory factory = storeProvider.getDefaultViewModelProviderFactory();
                    if(factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = this.owner.getDefaultViewModelProviderFactory();
                // Throws NullPointerException naming defaultViewModelProviderFactory if the
                // fragment returns null, so callers never receive a null factory.
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            // Cases 1, 2 and default repeat case 0 step for step, so a change to the lookup must
            // be made in all four.
            case 1: {
                Lazy lazy = this.viewModelLazy;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)lazy.getValue();
                if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    storeProvider = (HasDefaultViewModelProviderFactory)storeOwner;
                }
                else {
                    storeProvider = null;
                }
                if(storeProvider != null) {
                    ViewModelProvider.Factory factory = storeProvider.getDefaultViewModelProviderFactory();
                    if(factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            case 2: {
                Lazy lazy = this.viewModelLazy;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)lazy.getValue();
                if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    storeProvider = (HasDefaultViewModelProviderFactory)storeOwner;
                }
                else {
                    storeProvider = null;
                }
                if(storeProvider != null) {
                    ViewModelProvider.Factory factory = storeProvider.getDefaultViewModelProviderFactory();
                    if(factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
            default: {
                Lazy lazy = this.viewModelLazy;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)lazy.getValue();
                if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    storeProvider = (HasDefaultViewModelProviderFactory)storeOwner;
                }
                else {
                    storeProvider = null;
                }
                if(storeProvider != null) {
                    ViewModelProvider.Factory factory = storeProvider.getDefaultViewModelProviderFactory();
                    if(factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every kind calls the same resolveFactory, so the returned object is always the factory
        // chosen there.
        switch(this.kind) {
            case 0:
                return resolveFactory();
            case 1:
                return resolveFactory();
            case 2:
                return resolveFactory();
            default:
                return resolveFactory();
        }
    }
}
