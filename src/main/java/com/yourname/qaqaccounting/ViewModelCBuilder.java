package com.yourname.qaqaccounting;

import java.util.Objects;

import app.core.BundleFactory;
import app.core.ViewModelLifecycleHandle;
import app.core.es3;
import app.core.gw2;
import app.core.hw2;

/**
 * Collects the two per-ViewModel inputs. The parent component implementations are fixed at
 * construction and passed unchanged to every component built here.
 */
public final class ViewModelCBuilder implements QaqApplication_HiltComponents.ViewModelC.Builder {
  public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

  public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

  public BundleFactory savedStateHandle;

  public ViewModelLifecycleHandle lifecycle;

  public ViewModelCBuilder(
      DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
      DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public hw2 savedStateHandle(BundleFactory handle) {
    // Null is rejected here, so the field stays null only if this setter was never called.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public hw2 viewModelLifecycle(ViewModelLifecycleHandle viewModelLifecycle) {
    this.lifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  /**
   * If build runs before both setters, null values reach the checks below.
   */
  @Override
  public gw2 build() {
    es3.IlI1lI(savedStateHandle, BundleFactory.class);
    es3.IlI1lI(lifecycle, ViewModelLifecycleHandle.class);
    return new DaggerQaqApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonImpl, activityRetainedImpl, savedStateHandle, lifecycle, 0);
  }
}
