/*
 * Per-service container that keeps only a reference to the singleton component. It defines no
 * injection methods, so a service built through it receives no fields from this class.
 */
package com.yourname.qaqaccounting;

import android.app.Service;

final class DaggerQaqApplication_HiltComponents_SingletonC$ServiceCImpl extends QaqApplication_HiltComponents.ServiceC {
	private final DaggerQaqApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	/**
	 * Called by the service builder; it forwards the singleton parent and the service to the
	 * private constructor, which keeps only the parent.
	 */
	public DaggerQaqApplication_HiltComponents_SingletonC$ServiceCImpl(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service service, int i) {
		this(singletonCImpl, service);
	}

	private DaggerQaqApplication_HiltComponents_SingletonC$ServiceCImpl(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service service) {
		this.singletonCImpl = singletonCImpl;
	}
}
