/*
 * Collects the two inputs a Hilt view-model component needs, a SavedStateHandle and a
 * ViewModelLifecycle, on top of the singleton and activity-retained parents it is created with,
 * and then builds the component from all four. Both setters must be called before build, in either
 * order.
 */
package com.yourname.qaqaccounting;

import java.util.Objects;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelCBuilder implements QaqApplication_HiltComponents.ViewModelC.Builder {
  /**
   * The parents are fixed at construction and passed unchanged to every component this builder
   * builds.
   */
  public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle lifecycle;

  public ViewModelCBuilder(
      DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
      DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // A null handle fails here with a NullPointerException rather than later in build, and a
    // second call replaces the earlier handle.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.lifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Throws if a setter was skipped, so a component never gets a missing handle or lifecycle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(lifecycle, ViewModelLifecycle.class);
    return new DaggerQaqApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonImpl, activityRetainedImpl, savedStateHandle, lifecycle, 0);
  }
}
