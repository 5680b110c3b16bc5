/*
 * Gathers the Fragment for a fragment-level component and builds it on top of the singleton,
 * activity-retained and activity components fixed at construction. fragment() must be called with
 * a non-null Fragment before build(), or build() throws from Dagger's builder check. A null
 * argument throws NullPointerException on the spot.
 */
package com.yourname.qaqaccounting;

import java.util.Objects;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentCBuilder implements QaqApplication_HiltComponents.FragmentC.Builder {
  public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Only this field varies between builds. The three parents are final, so every component from
   * one builder shares the same ancestors.
   */
  public Fragment fragment;

  public FragmentCBuilder(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
      DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl(singletonImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
  }
}
