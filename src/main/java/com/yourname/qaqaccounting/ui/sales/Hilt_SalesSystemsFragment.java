/*
 * Hilt base class for SalesSystemsFragment that also passes the fragment's layout to the Fragment
 * constructor. Both onAttach overloads call ensureHiltContext before injecting, and they share the
 * injected flag, so whichever runs first does the injection. componentContext is built once from
 * the base context, then returned by getContext and compared against later attaches. The layout
 * inflater is cloned so that inflated views get a Hilt context wrapper. The component manager is
 * built lazily under componentLock.
 */
package com.yourname.qaqaccounting.ui.sales;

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

/**
 * Base for SalesSystemsFragment. It wraps the fragment's context in a Hilt context wrapper and injects the
 * fragment once, on its first attach.
 */
public abstract class Hilt_SalesSystemsFragment extends Fragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Built once by ensureHiltContext and kept for the fragment's lifetime, so every later
   * getContext returns this same wrapper.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContext;

  public boolean injected = false;

  public Hilt_SalesSystemsFragment() {
    super(com.qaq.account.R.layout.fragment_sales_systems);
  }

  @Override()
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // On the first attach componentContext is null and the check passes. A later attach passes
    // only if the wrapper resolves to the same activity, and a different activity fails the state
    // check.
    boolean isExpected = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(isExpected, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureHiltContext();
    if (!injected) {
      injected = true;
      ((SalesSystemsFragment_GeneratedInjector) generatedComponent()).injectSalesSystemsFragment((SalesSystemsFragment) this);
    }
  }

  @Override()
  public final Context getContext() {
    // When the fix flag is not disabled, a detached fragment reports null here. When it is
    // disabled, the cached wrapper is still returned after detach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureHiltContext();
    return componentContext;
  }

  @Override()
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the Hilt-aware context
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override()
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    // The same flag guards onAttach(Activity), so the injector runs once per instance even if both
    // overloads are called.
    if (!injected) {
      injected = true;
      ((SalesSystemsFragment_GeneratedInjector) generatedComponent()).injectSalesSystemsFragment((SalesSystemsFragment) this);
    }
  }

  public final void ensureHiltContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // The flag is read only alongside the first wrapper, and getContext uses it from then on.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager under componentLock. The inner null check stops two
    // racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
