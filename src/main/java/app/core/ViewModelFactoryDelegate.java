package app.core;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The hub's view-model producers: kind 0 gives the activity's default factory, any other kind its
 * view-model store.
 */
public final class ViewModelFactoryDelegate extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelFactoryDelegate(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
