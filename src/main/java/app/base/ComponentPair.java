/*
 * Builds an ActivityCImpl from a fixed singleton component and retained component.
 * activity(Activity) records the activity and returns this for chaining, and each build call
 * returns a new component.
 */
package app.base;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentPair implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ComponentPair(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    public Activity activity;

    @Override
    public ComponentPair activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityCImpl build() {
        return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
