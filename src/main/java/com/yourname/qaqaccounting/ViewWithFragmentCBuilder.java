/*
 * Gathers the one input a Hilt view-with-fragment component needs, the View, and builds that
 * component on top of the four parent components (singleton, activity-retained, activity,
 * fragment) supplied at construction. The view must be set before build.
 */
package com.yourname.qaqaccounting;

import android.view.View;

import java.util.Objects;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentCBuilder implements QaqApplication_HiltComponents.ViewWithFragmentC.Builder {
  public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

  public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public final DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  public View view;

  public ViewWithFragmentCBuilder(
      DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
      DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl,
      DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // Rejects null at once, and a later call overwrites the stored view; returning this lets calls
    // chain.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws if view was never set; each build call makes a new component, so one builder can
    // yield several that share the same parents and view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerQaqApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonImpl, activityRetainedImpl, activityCImpl, fragmentCImpl, view, 0);
  }
}
