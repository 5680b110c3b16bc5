package com.yourname.qaqaccounting;

import app.core.ActivityScopeBuilder;
import app.core.ConfigMarker;
import app.core.NodeHolder;
import app.core.RetainedLifecycleProvider;
import app.core.ScopedProviders;
import app.core.TaggedMarker;

/**
 * Component that outlives activity recreation. Activity and view model components are built
 * beneath it.
 */
final class DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends QaqApplication_HiltComponents.ActivityRetainedC {
	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	private TaggedMarker provideActivityRetainedLifecycleProvider;

	public DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			NodeHolder savedStateHandleHolderParam, int i) {
		this(singletonCImpl, savedStateHandleHolderParam);
	}

	@Override
	public ActivityScopeBuilder activityComponentBuilder() {
		// Each new activity component gets this retained component as its parent, so activity
		// instances that replace each other share it.
		return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
	}

	@Override
	public ConfigMarker getActivityRetainedLifecycle() {
		// The cast assumes the provider set in initialize yields a ConfigMarker. The field is
		// non-null here because the constructor always runs initialize.
		return (ConfigMarker) provideActivityRetainedLifecycleProvider.get();
	}

	private void initialize(final NodeHolder savedStateHandleHolderParam) {
		// ScopedProviders.memoize wraps the provider once per retained component, so every call to
		// getActivityRetainedLifecycle goes through the same object.
		this.provideActivityRetainedLifecycleProvider = ScopedProviders.memoize(new RetainedLifecycleProvider());
	}

	private DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			NodeHolder savedStateHandleHolderParam) {
		this.singletonCImpl = singletonCImpl;
		initialize(savedStateHandleHolderParam);
	}
}
