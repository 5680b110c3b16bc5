/*
 * Builds an activity-retained component from the singleton component and a SavedStateHandleHolder.
 * savedStateHandleHolder() must be called before build(), which otherwise throws through Dagger's
 * builder check. Passing null throws NullPointerException straight away.
 */
package com.yourname.qaqaccounting;

import java.util.Objects;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The activity-retained component needs exactly one SavedStateHandleHolder plus the singleton.
 */
public final class ActivityRetainedCBuilder implements QaqApplication_HiltComponents.ActivityRetainedC.Builder {
    public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    /**
     * This field is public and can be reset: build() hands the new component whichever holder was
     * set last, and repeated build() calls share that holder.
     */
    public SavedStateHandleHolder holder;

    public ActivityRetainedCBuilder(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl
    ) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.holder = Objects.requireNonNull(holder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(holder, SavedStateHandleHolder.class);
        return new DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl, holder, 0);
    }
}
