package com.yourname.qaqaccounting.ui.products;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core.FragmentComponents;
import app.core.LedgerOperationsKt;
import app.core.RtlUtils;
import app.core.ValueProvider;

/**
 * AddProductBottomSheet must extend this class so that repository is injected in onAttach, which
 * runs before onCreateView.
 */
public abstract class Hilt_AddProductBottomSheet extends BottomSheetDialogFragment implements ValueProvider {
  // Created once the fragment gets its first context in initComponentManager()
  public ContextWrapper componentManager;
  public boolean contextReady;
  public volatile FragmentComponents activityComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void initComponentManager() {
    if (componentManager == null) {
      // Built only once; later calls keep the first wrapper, which is why onAttach rejects a
      // different activity.
      componentManager = ViewComponentManager.createContextWrapper(super.getContext(), this);
      // When true, getContext keeps returning the wrapper after detach instead of null.
      contextReady = LedgerOperationsKt.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure the base context does not change across onAttach() calls
    ContextWrapper componentManager = this.componentManager;
    // Fails if the sheet is reattached to a different activity. A sheet retained across activities
    // is not supported.
    RtlUtils.checkState(
        componentManager == null || FragmentComponents.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Both onAttach overloads inject, guarded by one flag, so whichever runs first injects and the
    // other skips.
    if (!injected) {
      injected = true;
      ((AddProductBottomSheet_GeneratedInjector) getComponent())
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
  public final Object getComponent() {
    // Double-checked locking: volatile makes the component built under the lock visible to other
    // threads.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new FragmentComponents(this);
        }
      }
    }
    return activityComponentManager.getComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      ((AddProductBottomSheet_GeneratedInjector) getComponent())
          .injectAddProductBottomSheet((AddProductBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes views inflated by this sheet get a Hilt-aware context.
    return result.cloneInContext(ViewComponentManager.createContextWrapper(result, this));
  }
}
