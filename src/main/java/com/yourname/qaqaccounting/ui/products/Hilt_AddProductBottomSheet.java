/*
 * Gives the add-product sheet Hilt injection. On first attach it wraps the host context, then asks
 * the fragment component to inject the subclass. The component is created lazily under
 * componentLock, and the injected flag limits injection to once. getContext and
 * onGetLayoutInflater hand out that wrapper, so lookups and inflation from this fragment resolve
 * through Hilt. getDefaultViewModelProviderFactory wraps the default factory the same way.
 * initComponentManager must run before getContext can return the wrapper, and both onAttach
 * overloads call it.
 */
package com.yourname.qaqaccounting.ui.products;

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

public abstract class Hilt_AddProductBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
  // Created once the fragment gets its first context in initComponentManager()
  public ContextWrapper componentManager;
  /**
   * True when FragmentGetContextFix is disabled. In that case getContext keeps returning the
   * wrapper even after super.getContext() becomes null.
   */
  public boolean contextReady;
  /**
   * volatile, together with the recheck inside the lock in generatedComponent, means at most one
   * FragmentComponentManager is built.
   */
  public volatile FragmentComponentManager activityComponentManager;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads can run for one attach, because AndroidX's onAttach(Context) also
   * calls onAttach(Activity). This flag makes injection happen only once.
   */
  public boolean injected = false;

  public final void initComponentManager() {
    // Only the first call builds the wrapper, so later calls keep the original base context.
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure the base context does not change across onAttach() calls
    ContextWrapper componentManager = this.componentManager;
    // Passes when no wrapper exists yet or the wrapper's activity is this same one. A different
    // activity means the fragment was retained, and the check throws IllegalStateException.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      ((AddProductBottomSheet_GeneratedInjector) generatedComponent())
          .injectAddProductBottomSheet((AddProductBottomSheet) this);
    }
  }

  @Override
  public final Context getContext() {
    // super.getContext() is null after the fragment is detached from an Activity
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return activityComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-provided ViewModels be created from this fragment, while all others fall back to
    // the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      ((AddProductBottomSheet_GeneratedInjector) generatedComponent())
          .injectAddProductBottomSheet((AddProductBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so views inflated through it get a context tied to
    // this fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
