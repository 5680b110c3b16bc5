/*
 * Lazily fetches a RetainedComponent from a view model tied to one activity. After that it caches
 * the component, so later calls skip the lookup.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class LazyViewModel implements ValueProvider {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the
     * component fully built.
     */
    public volatile RetainedComponent component;
    public final Object lock = new Object();
    public final ComponentActivity activity;
    public final ComponentActivity owner;

    public LazyViewModel(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        this.owner = componentActivity;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the outer check avoids the lock once the field is set, and the
        // inner check stops two racing threads from each running the lookup.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // The same activity serves as both store owner and factory owner, with
                    // selector 1 for SwitchingFactory.
                    this.component = ((RetainedComponentViewModel) new ViewModelLookup(this.activity, new SwitchingFactory(this, 1, this.owner)).get(RetainedComponentViewModel.class)).component;
                }
            }
        }
        return this.component;
    }
}
