/*
 * Base fragment with the fragment_more_modules layout that injects its MoreModulesFragment
 * subclass once, on first attach, through the component of a lazily created
 * FragmentComponentManager. It also replaces the host context: initializeComponentManager wraps it
 * once in a ContextWrapper from FragmentComponentManager, and getContext and onGetLayoutInflater
 * hand out that wrapper. The same step records whether FragmentGetContextFix is disabled, and that
 * flag decides what getContext returns after the fragment is detached.
 */
package com.yourname.qaqaccounting.ui.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.qaq.account.R;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MoreModulesFragment extends Fragment implements
        GeneratedComponentManager {

  /**
   * Set before the inject call, so whichever onAttach overload runs first injects and later calls
   * skip it.
   */
  public boolean injected = false;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Built once from the first attached context and never reset, which is why onAttach(Activity)
   * checks that later attaches use the same activity.
   */
  public ContextWrapper fragmentComponentManager;

  /**
   * Volatile for the same double-checked locking in generatedComponent.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object lock = new Object();

  public Hilt_MoreModulesFragment() {
    super(R.layout.fragment_more_modules);
  }

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder= new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    // Marks the superclass callback as handled.
    super.onAttach(activity);
    ContextWrapper manager = fragmentComponentManager;
    // Throws IllegalStateException when a wrapper already exists but belongs to a different
    // activity, such as a fragment instance reattached to a new host.
    Preconditions.checkState(
        manager == null || FragmentComponentManager.findActivity(manager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentManager();
    // Both overloads carry this guard, so the flag, not the call path, decides that injection
    // happens exactly once.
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
    // Cloning the inflater onto the wrapper makes views inflated for this fragment see the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // The fix flag is false until initializeComponentManager runs, so a detached fragment returns
    // null by default; only when the fix is disabled does it return the retained wrapper after
    // detachment.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentManager();
    return fragmentComponentManager;
  }

  public final void initializeComponentManager() {
    // The null test makes this idempotent; both onAttach overloads and getContext call it.
    if (fragmentComponentManager == null) {
      final Context context = super.getContext();
      fragmentComponentManager =
          FragmentComponentManager.createContextWrapper(context, this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
