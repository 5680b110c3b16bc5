/*
 * Per-view container for views hosted inside a fragment, created by
 * FragmentCImpl.viewWithFragmentComponentBuilder. It only stores its four ancestor components and
 * defines no methods beyond its constructors.
 */
package com.yourname.qaqaccounting;

import android.view.View;

final class DaggerQaqApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends QaqApplication_HiltComponents.ViewWithFragmentC {
	private final DaggerQaqApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

	private final DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

	/**
	 * Entry point used by the builder; it forwards the four ancestors and the view unchanged to
	 * the private constructor.
	 */
	public DaggerQaqApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
			View viewParam, int i) {
		this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
	}

	/**
	 * Keeps every ancestor from the singleton down to the fragment, one more than ViewCImpl, so a
	 * view here can reach the fragment scope. The view argument itself is not stored.
	 */
	private DaggerQaqApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
			View viewParam) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		this.activityCImpl = activityCImpl;
		this.fragmentCImpl = fragmentCImpl;
	}
}
