/*
 * Base for CreateAccountBottomSheet that connects the bottom sheet to Hilt. On attach it wraps the
 * host context and then injects the fragment once, through the component returned by
 * generatedComponent. getContext and onGetLayoutInflater hand out the wrapped context so that
 * lookups made through them reach that component, and the default ViewModel factory is replaced by
 * Hilt's fragment factory.
 */
package com.yourname.qaqaccounting.ui.accounts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CreateAccountBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean wrapperEnabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void ensureContextWrapper() {
    // The wrapper is built only once; later calls, including any after a detach, keep the first
    // one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // wrapperEnabled is true when the get-context fix is disabled, which lets getContext keep
      // returning the wrapper after the host context is gone.
      wrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach is accepted only for the same activity; a different activity fails this
    // precondition with IllegalStateException, since the wrapper still points at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Fragment.onAttach(Context) calls this Activity overload, so it usually injects first and the
    // flag keeps the Context overload from injecting a second time.
    if (!injected) {
      injected = true;
      ((CreateAccountBottomSheet_GeneratedInjector) generatedComponent()).injectCreateAccountBottomSheet((CreateAccountBottomSheet) this);
    }
  }

  @Override
  public final Context getContext() {
    // After detach, null is returned only when wrapperEnabled is false; otherwise the wrapper is
    // created or reused.
    if (super.getContext() == null && !wrapperEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Same double-checked locking as the activities: the volatile field plus the locked recheck
    // give one FragmentComponentManager per fragment.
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
    // Hilt's fragment factory wraps the default one, which stays as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The same once-only guard as the Activity overload, so whichever overload runs first does the
    // injection.
    if (!injected) {
      injected = true;
      ((CreateAccountBottomSheet_GeneratedInjector) generatedComponent()).injectCreateAccountBottomSheet((CreateAccountBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapper around this fragment, so views inflated through
    // it can reach the fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
