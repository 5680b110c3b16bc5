package com.yourname.qaqaccounting.ui.sales;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.Il1lIl;

import app.core.AccountSwitcherFragment;
import app.core.ArraysKt;
import app.core.FragmentComponentManager;
import app.core.LedgerOperationsKt;
import app.core.RtlUtils;
import app.core.ValueProvider;

/**
 * Base for SalesSystemsFragment. It wraps the fragment's context in Il1lIl and injects the
 * fragment once, on its first attach.
 */
public abstract class Hilt_SalesSystemsFragment extends AccountSwitcherFragment implements ValueProvider {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Il1lIl componentContext;

  public boolean disableGetContext;

  public boolean injected = false;

  public Hilt_SalesSystemsFragment() {
    super(com.qaq.account.R.layout.fragment_sales_systems);
  }

  @Override()
  public final void onAttach(Activity activity) {
    called = true;
    Il1lIl componentContext = this.componentContext;
    // A fragment re-attached to a different activity would keep a component context built for the
    // first one, so that case fails checkState.
    boolean isExpected = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    RtlUtils.checkState(isExpected, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureHiltContext();
    // Both onAttach overloads can run for one attach, and injected keeps injection to a single
    // call.
    if (!injected) {
      injected = true;
      ((SalesSystemsFragment_GeneratedInjector) generatedComponent()).injectSalesSystemsFragment((SalesSystemsFragment) this);
    }
  }

  @Override()
  public final Context getContext() {
    // Returns null while the fragment is unattached. When the get-context fix is disabled, it
    // returns the first wrapper even after detaching.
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
    return inflater.cloneInContext(new Il1lIl(inflater, this));
  }

  @Override()
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    if (!injected) {
      injected = true;
      ((SalesSystemsFragment_GeneratedInjector) generatedComponent()).injectSalesSystemsFragment((SalesSystemsFragment) this);
    }
  }

  public final void ensureHiltContext() {
    // Built only once, so later calls reuse the wrapper from the first attach.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new Il1lIl(context, this);
      disableGetContext = LedgerOperationsKt.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Same double-checked locking as the activity: one FragmentComponentManager per fragment.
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
    return ArraysKt.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
