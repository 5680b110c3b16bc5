/*
 * Base fragment that ties InventorySystemsFragment to a Hilt fragment component and injects it at
 * most once. On attach it wraps the host context, then injects by casting the lazily built
 * component to InventorySystemsFragment_GeneratedInjector. getContext returns that same wrapper,
 * so lookups go through the fragment's component, while onGetLayoutInflater wraps its own
 * inflater. The wrapper is kept for the fragment's whole life, and the constructor hands the
 * layout id to Fragment so the default onCreateView inflates it.
 */
package com.yourname.qaqaccounting.ui.inventory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InventorySystemsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile for the double-checked lock in generatedComponent, so only one manager is built per fragment.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Wrapper around the host context, built on the first attach and never replaced afterwards.
     */
    public ContextWrapper componentManager;
    /**
     * True when FragmentGetContextFix is disabled; getContext then keeps returning the old wrapper
     * after the host context is gone, instead of null.
     */
    public boolean parentContextAvailable;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_InventorySystemsFragment() {
        super(com.qaq.account.R.layout.fragment_inventory_systems);
    }

    @Override
    public final Context getContext() {
        // Example: after detach with the fix enabled, super.getContext() is null and the flag is
        // false, so null is returned and the stale wrapper is never exposed.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Built only once, and later attaches reuse this first wrapper. That is why onAttach(Activity) rejects
        // an attach from a different activity.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context that was just wrapped, and only on the first build.
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context makes views inflated for this fragment resolve through
        // its component rather than the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = this.componentManager;
        // A second attach to the same activity passes; a wrapper left from another activity fails
        // the check with the given message.
        Preconditions.checkState(activityContext == null || FragmentComponentManager.findActivity(activityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    private void inject() {
        // The flag is set before injecting, so a later onAttach skips it; if injection throws, it
        // is not retried.
        if (!this.injected) {
            this.injected = true;
            ((InventorySystemsFragment_GeneratedInjector)this.generatedComponent()).injectInventorySystemsFragment((InventorySystemsFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked without the lock and again inside it, so concurrent callers share one
        // FragmentComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory as the delegate, so ViewModels outside Hilt are still created
        // normally.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
