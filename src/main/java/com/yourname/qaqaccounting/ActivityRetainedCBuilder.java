package com.yourname.qaqaccounting;

import java.util.Objects;

import app.core.ActivityRetainedComponent;
import app.core.NodeHolder;
import app.core.Preconditions;
import app.core.ViewModelComponentBuilder2;

/**
 * The activity-retained component needs exactly one NodeHolder plus the singleton.
 */
public final class ActivityRetainedCBuilder implements QaqApplication_HiltComponents.ActivityRetainedC.Builder {
    public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public NodeHolder holder;

    public ActivityRetainedCBuilder(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl
    ) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ViewModelComponentBuilder2 savedStateHandleHolder(NodeHolder holder) {
        // Null is rejected here, and the builder is returned for chaining.
        this.holder = Objects.requireNonNull(holder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Fails when savedStateHandleHolder was skipped.
        Preconditions.checkBuilderRequirement(holder, NodeHolder.class);
        return new DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl, holder, 0);
    }
}
