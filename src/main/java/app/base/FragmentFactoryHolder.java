/*
 * Builder for FragmentCImpl. fragment(Fragment) stores the fragment and returns this, and build
 * creates a new component from the stored singleton component, activity component and fragment.
 */
package app.base;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentFactoryHolder implements FragmentComponentBuilder {
    public final ActivityCImpl activityCImpl;
    public final SingletonCImpl singletonCImpl;

    public FragmentFactoryHolder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    /**
     * Null until fragment is called. build passes on whatever value it holds at that moment.
     */
    public Fragment fragment;

    @Override
    public FragmentFactoryHolder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentCImpl build() {
        return new FragmentCImpl(singletonCImpl, activityCImpl, fragment);
    }
}
