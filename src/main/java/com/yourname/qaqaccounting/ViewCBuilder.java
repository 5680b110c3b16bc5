/*
 * Builds a view component for a View attached to an activity, wiring in the singleton,
 * activity-retained and activity components given at construction. view() must receive a non-null
 * View before build(): null throws NullPointerException immediately, and build() without a view
 * throws from Dagger's builder check. Each build() creates a separate component.
 */
package com.yourname.qaqaccounting;

import android.view.View;

import java.util.Objects;

import dagger.hilt.android.components.ViewComponent;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public final class ViewCBuilder implements QaqApplication_HiltComponents.ViewC.Builder {
    public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * The three parents are final while this field can be reset, so one builder can make
     * components for different views under the same activity.
     */
    public View view;

    public ViewCBuilder(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
                        DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
                        DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public final ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new DaggerQaqApplication_HiltComponents_SingletonC$ViewCImpl(singletonImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
}
