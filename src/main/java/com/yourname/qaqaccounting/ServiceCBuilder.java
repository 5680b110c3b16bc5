/*
 * Builds a service component from the singleton component and the Service passed to service(). A
 * null Service throws NullPointerException at once, and calling build() before service() throws
 * from Dagger's builder check. Each build() yields a new component.
 */
package com.yourname.qaqaccounting;

import android.app.Service;

import java.util.Objects;

import dagger.internal.Preconditions;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceCBuilder implements QaqApplication_HiltComponents.ServiceC.Builder {
    public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public Service service;

    public ServiceCBuilder(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new DaggerQaqApplication_HiltComponents_SingletonC$ServiceCImpl(singletonImpl, service, 0);
    }
}
