/*
 * Collects the one Activity that an activity-level component needs, then builds that component on
 * top of the singleton and activity-retained components given at construction. activity() must
 * receive a non-null Activity before build() is called. A later activity() call replaces the
 * earlier one, and each build() makes a new component.
 */
package com.yourname.qaqaccounting;

import android.app.Activity;

import java.util.Objects;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityCBuilder implements QaqApplication_HiltComponents.ActivityC.Builder {
    public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
                            DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // requireNonNull throws at once on null, so build() can never pick up a null passed in
        // here.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl(singletonImpl, activityRetainedCImpl, activity, 0);
    }
}
