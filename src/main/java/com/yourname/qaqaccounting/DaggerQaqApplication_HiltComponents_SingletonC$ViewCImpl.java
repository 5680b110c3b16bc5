/*
 * Per-view container for views attached directly to an activity. It stores its singleton, retained
 * and activity ancestors and defines no injection or builder methods of its own.
 */
package com.yourname.qaqaccounting;

import android.view.View;

final class DaggerQaqApplication_HiltComponents_SingletonC$ViewCImpl extends QaqApplication_HiltComponents.ViewC {
	private final DaggerQaqApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

	/**
	 * Entry point used by the view builder; it forwards the three ancestors and the view to the
	 * private constructor.
	 */
	public DaggerQaqApplication_HiltComponents_SingletonC$ViewCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
			View viewParam, int i) {
		this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
	}

	/**
	 * Keeps the three parents; the view argument is not stored, so the component holds no
	 * reference to the view.
	 */
	private DaggerQaqApplication_HiltComponents_SingletonC$ViewCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
			View viewParam) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		this.activityCImpl = activityCImpl;
	}
}
