package com.yourname.qaqaccounting.ui.assistant;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.Il1lIl;

import app.core.FragmentComponentHolder;
import app.core.LedgerOperationsKt;
import app.core.RtlUtils;
import app.core.ValueProvider;
import app.core.gp3;

public abstract class Hilt_GeminiAssistantBottomSheet extends BottomSheetDialogFragment implements ValueProvider {
  public volatile FragmentComponentHolder componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * componentManager is created only once, around the framework context. contextReady is computed
   * at the same moment from that context.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager =
          new Il1lIl(super.getContext(), this);
      contextReady = LedgerOperationsKt.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no framework context and contextReady false, this returns null instead of building a
    // manager around a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    L = true;
    Il1lIl fcm = componentManager;
    // This throws if attach repeats with a different activity than the one already wrapped.
    RtlUtils.checkState(fcm == null || FragmentComponentHolder.getContext(fcm) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // injected makes injection happen once, even if both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((GeminiAssistantBottomSheet_GeneratedInjector) getComponent()).injectGeminiAssistantBottomSheet(((GeminiAssistantBottomSheet) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((GeminiAssistantBottomSheet_GeneratedInjector) getComponent()).injectGeminiAssistantBottomSheet(((GeminiAssistantBottomSheet) this));
    }
  }

  @Override
  public final Object getComponent() {
    // This is double-checked locking. componentHolder is volatile so other threads see a fully
    // built holder, and the lock only guards first creation.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder  = new FragmentComponentHolder(this);
        }
      }
    }
    return componentHolder.getComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated for the sheet receive that
    // wrapper.
    return inflater.cloneInContext(new Il1lIl(inflater, this));
  }

  public boolean contextReady;

  public Il1lIl componentManager;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return gp3.IlIl1l(this, super.getDefaultViewModelProviderFactory());
  }
}
