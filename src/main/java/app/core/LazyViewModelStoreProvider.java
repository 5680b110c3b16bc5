/*
 * Zero-argument function that returns the ViewModelStore of the owner held in a Lazy. Reading the
 * Lazy's value on each call creates the owner on first use and reuses it afterwards, and every
 * variant value takes this same path.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $lazyStore;
    public final int variant;

    public LazyViewModelStoreProvider(Lazy lazyHolder, int variant) {
        super(0);
        this.variant = variant;
        this.$lazyStore = lazyHolder;
    }

    public final ViewModelStore getViewModelStore() {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the Lazy does not hold a
                // ViewModelStoreOwner.
                return ((ViewModelStoreOwner) this.$lazyStore.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.$lazyStore.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.$lazyStore.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.$lazyStore.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
