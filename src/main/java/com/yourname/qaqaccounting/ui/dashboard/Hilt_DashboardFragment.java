/*
 * Base of DashboardFragment that wires it to Hilt: it inflates fragment_dashboard through the
 * Fragment layout constructor, injects the fragment on attach, and wraps its context and layout
 * inflater so code using them reaches the fragment component. The component manager is created
 * lazily under a lock and cached, the context wrapper is built once by initComponentManager, and a
 * flag keeps injection to one run per instance.
 */
package com.yourname.qaqaccounting.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.qaq.account.R;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DashboardFragment extends Fragment implements GeneratedComponentManager {

        /**
         * Context wrapper built once by initComponentManager and returned by getContext.
         */
        public ContextWrapper componentManager;

        /**
         * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the
         * wrapper even after the host context is gone.
         */
        public boolean hasParentContext;

        /**
         * volatile so the double-checked read in generatedComponent sees a fully built manager
         * from any thread.
         */
        public volatile FragmentComponentManager generatedComponentCache;

        public final Object componentLock = new Object();

        /**
         * Set to true before the first injection so that later attaches skip it.
         */
        public boolean injected = false;

        public Hilt_DashboardFragment() {
                // DashboardFragment has no onCreateView of its own, so Fragment's default one
                // inflates this layout id.
                super(R.layout.fragment_dashboard);
        }

        @Override
        public final void onAttach(Activity activity) {
                // Calls super so Fragment sees the lifecycle call handled; it would otherwise
                // throw for the missing super call.
                super.onAttach(activity);
                ContextWrapper currentManager = this.componentManager;
                // A null manager means first attach; re-attaching the same instance to another
                // activity fails here with IllegalStateException.
                Preconditions.checkState(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity,
                                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager();
                // Both onAttach overloads run this check, so the fragment is injected once even
                // when both are called for one attach.
                if (!this.injected) {
                        this.injected = true;
                        ((DashboardFragment_GeneratedInjector) generatedComponent())
                                        .injectDashboardFragment((DashboardFragment) this);
                }
        }

        @Override
        public final Context getContext() {
                // Before attach, or after detach with the flag off, this returns null as a plain
                // fragment would.
                if (super.getContext() == null && !this.hasParentContext) {
                        return null;
                }
                initComponentManager();
                return this.componentManager;
        }

        @Override
        public final Object generatedComponent() {
                // Double-checked locking: only the first caller builds the
                // FragmentComponentManager, and later callers skip the lock.
                if (this.generatedComponentCache == null) {
                        synchronized (this.componentLock) {
                                if (this.generatedComponentCache == null) {
                                        this.generatedComponentCache = new FragmentComponentManager(this);
                                }
                        }
                }
                return this.generatedComponentCache.generatedComponent();
        }

        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                // Wraps the standard factory so view models requested through it can draw on the
                // Hilt component; others go to the wrapped factory.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public final void onAttach(Context context) {
                super.onAttach(context);
                initComponentManager();
                if (!this.injected) {
                        this.injected = true;
                        ((DashboardFragment_GeneratedInjector) generatedComponent())
                                        .injectDashboardFragment((DashboardFragment) this);
                }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
                LayoutInflater obj = super.onGetLayoutInflater(bundle);
                // Views inflated by this fragment get the component-aware wrapper as their
                // context.
                return obj.cloneInContext(FragmentComponentManager.createContextWrapper(obj, this));
        }

        public final void initComponentManager() {
                if (this.componentManager == null) {
                        // Uses super.getContext() because this class's getContext() calls
                        // initComponentManager and would recurse.
                        Context context = super.getContext();
                        this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
                        this.hasParentContext = FragmentGetContextFix
                                        .isFragmentGetContextFixDisabled(super.getContext());
                }
        }
}
