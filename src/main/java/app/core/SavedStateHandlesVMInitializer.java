package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Builds the handles of a view-model owner (kind 0) when the lazy value is first read.
 */
public final class SavedStateHandlesVMInitializer implements Function0 {
    public final int kind;
    public final ViewModelStoreOwner owner;

    public SavedStateHandlesVMInitializer(int kind, ViewModelStoreOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new SavedStateHandlesVM();
    }
}
