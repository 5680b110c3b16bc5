package com.yourname.qaqaccounting.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.qaq.account.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core.AccountSwitcherFragment;
import app.core.ArraysKt;
import app.core.ComponentHolder;
import app.core.LedgerOperationsKt;
import app.core.RtlUtils;
import app.core.ValueProvider;

/**
 * Base class that injects MainDashboardFragment on attach and wraps both its context and its
 * layout inflater for the component.
 */
public abstract class Hilt_MainDashboardFragment extends AccountSwitcherFragment implements ValueProvider {

        public ViewComponentManager.FragmentContextWrapper componentManager;

        public boolean hasParentContext;

        public volatile ComponentHolder generatedComponentCache;

        public final Object componentLock = new Object();

        public boolean injected = false;

        public Hilt_MainDashboardFragment() {
                super(R.layout.fragment_main_dashboard);
        }

        @Override
        public final void onAttach(Activity activity) {
                // Sets the lifecycle flag directly instead of calling super. Fragment would
                // otherwise throw for the missing super call.
                this.mCalled = true;
                ViewComponentManager.FragmentContextWrapper currentManager = this.componentManager;
                // Fails if the fragment is attached again to another activity, since the existing
                // wrapper belongs to the first one.
                RtlUtils.checkState(currentManager == null || ComponentHolder.getActivity(currentManager) == activity,
                                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager();
                // Either onAttach overload may run, and both may run, so this flag makes injection
                // happen only once.
                if (!this.injected) {
                        this.injected = true;
                        ((MainDashboardFragment_GeneratedInjector) generatedComponent())
                                        .injectMainDashboardFragment((MainDashboardFragment) this);
                }
        }

        @Override
        public final Context getContext() {
                // Returns null while detached unless hasParentContext is true. Otherwise it
                // returns the wrapper, never the raw base context.
                if (super.getContext() == null && !this.hasParentContext) {
                        return null;
                }
                initComponentManager();
                return this.componentManager;
        }

        @Override
        public final Object generatedComponent() {
                // The volatile field with double-checked locking builds the component holder once,
                // even when called from several threads.
                if (this.generatedComponentCache == null) {
                        synchronized (this.componentLock) {
                                if (this.generatedComponentCache == null) {
                                        this.generatedComponentCache = new ComponentHolder(this);
                                }
                        }
                }
                return this.generatedComponentCache.generatedComponent();
        }

        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                return ArraysKt.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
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
                // Inflation uses the wrapper as context, so views inside this fragment see the
                // same component.
                return obj.cloneInContext(new ViewComponentManager.FragmentContextWrapper(obj, this));
        }

        public final void initComponentManager() {
                // Only the first call builds the wrapper and reads the flag. Subsequent calls
                // change neither.
                if (this.componentManager == null) {
                        Context context = super.getContext();
                        this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
                        this.hasParentContext = LedgerOperationsKt
                                        .isFragmentGetContextFixDisabled(super.getContext());
                }
        }
}
