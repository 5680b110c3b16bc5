package com.yourname.qaqaccounting.ui.accounts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.core.FragmentComponentManager;
import app.core.LedgerOperationsKt;
import app.core.RtlUtils;
import app.core.ValueProvider;

public abstract class Hilt_CreateAccountBottomSheet extends BottomSheetDialogFragment implements ValueProvider {
  public FragmentContextWrapper contextWrapper;

  public boolean wrapperEnabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Creates the wrapper once. super.getContext() is required because this class's getContext()
   * returns the wrapper itself.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // Fixed at first creation. It decides whether getContext() still answers after detachment.
      wrapperEnabled = LedgerOperationsKt.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The first attach has no wrapper. Later attaches must unwrap to the same activity, so
    // retained instances fail here.
    RtlUtils.checkState(contextWrapper == null || FragmentComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach; the flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      ((CreateAccountBottomSheet_GeneratedInjector) generatedComponent()).injectCreateAccountBottomSheet((CreateAccountBottomSheet) this);
    }
  }

  @Override
  public final Context getContext() {
    // When detached, this returns null if wrapperEnabled is false; otherwise it returns the
    // wrapper even while detached.
    if (super.getContext() == null && !wrapperEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Lazy, locked creation gives one component manager per fragment.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CreateAccountBottomSheet_GeneratedInjector) generatedComponent()).injectCreateAccountBottomSheet((CreateAccountBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that wraps this fragment, not only the activity.
    return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
  }
}
