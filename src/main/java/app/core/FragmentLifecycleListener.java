package app.core;

public interface FragmentLifecycleListener extends LifecycleListener {
    default void onDestroy(LifecycleHost owner) {
    }

    default void onResume(LifecycleHost owner) {
    }
}
