package app.core;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the activity's default creation extras to a lazily created view model.
 */
public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public CreationExtrasProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
