package app.core;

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

    public final CloseableRegistry getViewModelStore() {
        switch (this.variant) {
            case 0:
                return ((ContextProvider) this.$lazyStore.getValue()).getContext();
            case 1:
                return ((ContextProvider) this.$lazyStore.getValue()).getContext();
            case 2:
                return ((ContextProvider) this.$lazyStore.getValue()).getContext();
            default:
                return ((ContextProvider) this.$lazyStore.getValue()).getContext();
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
