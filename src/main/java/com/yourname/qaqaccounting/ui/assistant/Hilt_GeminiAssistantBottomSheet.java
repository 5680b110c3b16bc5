/*
 * Base class that lets Hilt inject the assistant bottom sheet and supplies its context, inflater
 * and ViewModel factory. On attach it wraps the host context in a FragmentComponentManager context
 * wrapper and injects the subclass once through the generated component, which is built lazily
 * under componentLock. getContext and onGetLayoutInflater hand out that wrapped context, and
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's fragment factory.
 */
package com.yourname.qaqaccounting.ui.assistant;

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

public abstract class Hilt_GeminiAssistantBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Written once under componentLock with a double check; volatile makes the built manager visible
   * to other threads without locking.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads can run for one attach: whichever runs first injects and sets this
   * flag, so the other skips injection.
   */
  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextReady comes from the fix flag for the base context; when it is false, getContext
      // returns null once the fragment has no base context, instead of the stored wrapper.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fcm = componentManager;
    // A second attach passes only when the stored wrapper still belongs to the same activity.
    Preconditions.checkState(fcm == null || FragmentComponentManager.findActivity(fcm) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((GeminiAssistantBottomSheet_GeneratedInjector) generatedComponent()).injectGeminiAssistantBottomSheet(((GeminiAssistantBottomSheet) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((GeminiAssistantBottomSheet_GeneratedInjector) generatedComponent()).injectGeminiAssistantBottomSheet(((GeminiAssistantBottomSheet) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder  = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public boolean contextReady;

  public ContextWrapper componentManager;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
