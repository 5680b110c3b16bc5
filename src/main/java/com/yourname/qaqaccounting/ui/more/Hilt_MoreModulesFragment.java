package com.yourname.qaqaccounting.ui.more;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.qaq.account.R;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.core.AccountSwitcherFragment;
import app.core.Checks;
import app.core.ComponentHolder;
import app.core.LedgerOperationsKt;
import app.core.ValueProvider;

/**
 * Base for MoreModulesFragment. It creates the component lazily, injects once, and hands out a
 * wrapped context.
 */
public abstract class Hilt_MoreModulesFragment extends AccountSwitcherFragment implements
        ValueProvider {

  public boolean injected = false;

  public boolean fragmentGetContextFixDisabled;

  public FragmentContextWrapper fragmentComponentManager;

  public volatile ComponentHolder componentHolder;

  public final Object lock = new Object();

  public Hilt_MoreModulesFragment() {
    super(R.layout.fragment_more_modules);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field: one ComponentHolder per fragment.
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder= new ComponentHolder(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    // Marks the superclass callback as handled.
    called = true;
    FragmentContextWrapper manager = fragmentComponentManager;
    // Reattaching to a different activity fails here, because the wrapper is kept from the first
    // attach.
    Checks.checkArgument(
        manager == null || ComponentHolder.getActivity(manager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentManager();
    // Both onAttach overloads can run for one attach. The flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      ((MoreModulesFragment_GeneratedInjector) generatedComponent())
          .injectMoreModulesFragment(((MoreModulesFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentManager();
    if (!injected) {
      injected = true;
      ((MoreModulesFragment_GeneratedInjector) generatedComponent())
          .injectMoreModulesFragment(((MoreModulesFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater see the wrapper context, not the bare activity.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // While detached, this returns null unless the flag disables that check. In that case the
    // wrapper built earlier is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentManager();
    return fragmentComponentManager;
  }

  public final void initializeComponentManager() {
    // The wrapper and the flag are both set only once, from the first context seen.
    if (fragmentComponentManager == null) {
      final Context context = super.getContext();
      fragmentComponentManager =
          new FragmentContextWrapper(context, this);
      fragmentGetContextFixDisabled =
          LedgerOperationsKt.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
