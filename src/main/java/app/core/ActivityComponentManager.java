/*
 * Lazily builds and caches the Hilt ActivityComponent for one Activity, and also hands out a
 * retained component held by a view model. get() guards createComponent() with a volatile field
 * and a private lock, so concurrent callers share one successfully built component.
 * createComponent() gets the component builder through an entry point resolved from the
 * LazyViewModel holder, or fails with a setup message when the Application is not a ValueProvider.
 */
package app.core;

import dagger.hilt.android.components.ActivityComponent;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

public final class ActivityComponentManager implements ValueProvider {
    public final Activity activity;
    public volatile ActivityComponent component;
    public final Object lock = new Object();
    public final LazyViewModel viewModelHolder;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast requires a ComponentActivity; passing any other Activity fails here with
        // ClassCastException, before any component can be built.
        this.viewModelHolder = new LazyViewModel((ComponentActivity) activity);
    }

    // Creates the component once, using double-checked locking.
    @Override
    public final Object get() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock so that a thread which waited while another thread
                // built the component returns that instance rather than building a second one; if
                // createComponent throws, the field stays null and the next call tries again.
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public final ActivityComponent createComponent() {
        Activity activity = this.activity;
        if (activity.getApplication() instanceof ValueProvider) {
            // The builder is fetched as an entry point keyed on the view model holder, then bound
            // to this activity before build.
            return ((ActivityComponentBuilderOwner) AppUtils.getEntryPoint(this.viewModelHolder, ActivityComponentBuilderOwner.class)).activityComponentBuilder().activity(activity).build();
        }
        String str = "Hilt Activity must be attached to an @HiltAndroidApp Application. ";
        StringBuilder sb = new StringBuilder(str);
        // An Application of exactly the base class means no custom class was named in the
        // manifest, so the message gives that hint; any other non-ValueProvider class is appended
        // as "Found: " plus its class.
        if (Application.class.equals(this.activity.getApplication().getClass())) {
            str = "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?";
        } else {
            str = "Found: ".concat(String.valueOf(activity.getApplication().getClass()));
        }
        sb.append(str);
        throw new IllegalStateException(sb.toString());
    }

    public final NodeHolder getRetainedComponent() {
        LazyViewModel lazyViewModel = this.viewModelHolder;
        // Asks a ModelProvider over the holder's activity for the RetainedComponentViewModel,
        // using a ViewModelFactory built from the holder, kind 1 and the holder's owner, and
        // returns that view model's component.
        return ((RetainedComponentViewModel) new ModelProvider(lazyViewModel.activity, new ViewModelFactory(lazyViewModel, 1, lazyViewModel.owner)).get(RetainedComponentViewModel.class)).component;
    }
}
