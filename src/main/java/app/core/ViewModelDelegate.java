/*
 * Supplies, on each invoke, either the activity's default ViewModel factory or its ViewModel
 * store, chosen by the kind fixed at construction. invoke routes each kind to one of two helpers.
 * Each helper makes the same activity call in every branch of its switch, so kind only matters
 * inside invoke. Callers receive an Object and must cast it to the type their kind yields.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

/**
 * Zero-argument lambda whose kind picks one of two activity calls. Even kinds from 0 to 14 call
 * getDefaultViewModelProviderFactory through getViewModelStore. Every other kind calls the
 * activity's getViewModelStore through getDefaultFactory.
 */
public final class ViewModelDelegate extends Lambda implements Function0 {
    /**
     * Queried afresh on every invoke, with nothing cached, so repeated invokes repeat the activity
     * call.
     */
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelDelegate(ComponentActivity componentActivity, int i) {
        // Arity 0 passed to Lambda matches Function0's zero-argument invoke.
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    /**
     * Despite its name, this returns a ViewModelProvider.Factory; all eight branches make the same
     * call, so any kind yields the activity's default factory.
     */
    public final ViewModelProvider.Factory getViewModelStore() {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 2:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 4:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 6:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 8:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 10:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 12:
                return componentActivity.getDefaultViewModelProviderFactory();
            default:
                return componentActivity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Despite its name, this returns the activity's ViewModelStore; every branch is identical, so
     * the result never depends on kind.
     */
    public final ViewModelStore getDefaultFactory() {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 1:
                return componentActivity.getViewModelStore();
            case 3:
                return componentActivity.getViewModelStore();
            case 5:
                return componentActivity.getViewModelStore();
            case 7:
                return componentActivity.getViewModelStore();
            case 9:
                return componentActivity.getViewModelStore();
            case 11:
                return componentActivity.getViewModelStore();
            case 13:
                return componentActivity.getViewModelStore();
            default:
                return componentActivity.getViewModelStore();
        }
    }

    /**
     * The declared return type is Object, so only the kind tells a caller whether to cast the
     * result to Factory or to ViewModelStore.
     */
    @Override
    public final Object invoke() {
        // Example: kind 6 yields the factory and kind 7 the store. Kinds 16 and -1 fall to default
        // and yield the store.
        switch (this.kind) {
            case 0:
                return getViewModelStore();
            case 1:
                return getDefaultFactory();
            case 2:
                return getViewModelStore();
            case 3:
                return getDefaultFactory();
            case 4:
                return getViewModelStore();
            case 5:
                return getDefaultFactory();
            case 6:
                return getViewModelStore();
            case 7:
                return getDefaultFactory();
            case 8:
                return getViewModelStore();
            case 9:
                return getDefaultFactory();
            case 10:
                return getViewModelStore();
            case 11:
                return getDefaultFactory();
            case 12:
                return getViewModelStore();
            case 13:
                return getDefaultFactory();
            case 14:
                return getViewModelStore();
            default:
                return getDefaultFactory();
        }
    }
}
