/*
 * Hilt base of MainDashboardFragment: the Fragment layout constructor supplies
 * fragment_main_dashboard, attach runs a single injection through the component cast to
 * MainDashboardFragment_GeneratedInjector, and both getContext and the layout inflater are swapped
 * for a context wrapper bound to the fragment component. The wrapper is built once in
 * initComponentManager, the component manager once under componentLock, and the injected flag
 * stops repeated attach calls from injecting again.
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

public abstract class Hilt_MainDashboardFragment extends Fragment implements GeneratedComponentManager {

        /**
         * Null until initComponentManager first runs; afterwards every non-null getContext result
         * is this wrapper.
         */
        public ContextWrapper componentManager;

        /**
         * Holds the FragmentGetContextFix result; true keeps getContext returning the wrapper when
         * the host context is null.
         */
        public boolean hasParentContext;

        /**
         * Read outside the lock first, so it must be volatile for the double-checked creation to
         * publish a complete manager.
         */
        public volatile FragmentComponentManager generatedComponentCache;

        public final Object componentLock = new Object();

        public boolean injected = false;

        public Hilt_MainDashboardFragment() {
                // MainDashboardFragment defines no onCreateView, so this is the layout Fragment's
                // default onCreateView inflates.
                super(R.layout.fragment_main_dashboard);
        }

        @Override
        public final void onAttach(Activity activity) {
                // Calls super so Fragment sees the lifecycle call handled; it would otherwise
                // throw for the missing super call.
                super.onAttach(activity);
                ContextWrapper currentManager = this.componentManager;
                // Keeping the instance across activities is refused: a wrapper whose activity
                // differs from the new one fails this check with the given message.
                Preconditions.checkState(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity,
                                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager();
                // The flag is set before injecting and both attach overloads test it, so injection
                // happens once per instance.
                if (!this.injected) {
                        this.injected = true;
                        ((MainDashboardFragment_GeneratedInjector) generatedComponent())
                                        .injectMainDashboardFragment((MainDashboardFragment) this);
                }
        }

        @Override
        public final Context getContext() {
                // Gives the same null a plain fragment gives before attach, unless the context fix
                // is disabled.
                if (super.getContext() == null && !this.hasParentContext) {
                        return null;
                }
                initComponentManager();
                return this.componentManager;
        }

        @Override
        public final Object generatedComponent() {
                // Only the first caller builds the FragmentComponentManager; the rest reuse the
                // cached one.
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
                // Puts a Hilt-aware factory in front of the fragment's standard one; view models
                // it does not handle go to the standard factory.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public final void onAttach(Context context) {
                super.onAttach(context);
                initComponentManager();
                if (!this.injected) {
                        this.injected = true;
                        ((MainDashboardFragment_GeneratedInjector) generatedComponent())
                                        .injectMainDashboardFragment((MainDashboardFragment) this);
                }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
                LayoutInflater obj = super.onGetLayoutInflater(bundle);
                // Cloning with the wrapper makes views inflated for this fragment see the
                // component context.
                return obj.cloneInContext(FragmentComponentManager.createContextWrapper(obj, this));
        }

        public final void initComponentManager() {
                if (this.componentManager == null) {
                        // super.getContext() skips this class's override, which would call back
                        // into this method.
                        Context context = super.getContext();
                        this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
                        this.hasParentContext = FragmentGetContextFix
                                        .isFragmentGetContextFixDisabled(super.getContext());
                }
        }
}
