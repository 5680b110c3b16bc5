/*
 * Retained-scope container that outlives a single activity instance. It builds activity components
 * beneath itself and keeps one lifecycle object, made lazily through a DoubleCheck-wrapped
 * provider.
 */
package com.yourname.qaqaccounting;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends QaqApplication_HiltComponents.ActivityRetainedC {
	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	/**
	 * Raw provider, set once in initialize; the raw type is why getActivityRetainedLifecycle
	 * casts.
	 */
	private Provider provideActivityRetainedLifecycleProvider;

	public DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			SavedStateHandleHolder savedStateHandleHolderParam, int i) {
		this(singletonCImpl, savedStateHandleHolderParam);
	}

	@Override
	public ActivityComponentBuilder activityComponentBuilder() {
		// Returns a new builder per call, each bound to this retained component, so activity
		// components created under it share its lifecycle object.
		return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		// The cast assumes the provider set in initialize yields an ActivityRetainedLifecycle. The field is
		// non-null here because the constructor always runs initialize.
		return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
	}

	private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
		// DoubleCheck.provider wraps the provider once per retained component, so every call to
		// getActivityRetainedLifecycle goes through the same object.
		this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());
	}

	/**
	 * Stores the singleton parent, then sets up the lifecycle provider. Builders created later by
	 * activityComponentBuilder read singletonCImpl, so it is final and assigned here.
	 */
	private DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			SavedStateHandleHolder savedStateHandleHolderParam) {
		this.singletonCImpl = singletonCImpl;
		initialize(savedStateHandleHolderParam);
	}
}
