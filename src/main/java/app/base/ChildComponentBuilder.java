/*
 * Builder Hilt uses to create the activity-retained component as a child of the singleton
 * component it is constructed with. It records the saved-state holder it is given, then builds a
 * new ActivityRetainedCImpl from singletonCImpl.
 */
package app.base;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component over the singleton component.
 */
public final class ChildComponentBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ChildComponentBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ChildComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Returns this so the setter chains into build.
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedCImpl build() {
        // Each call creates a new component over the same singleton component.
        return new ActivityRetainedCImpl(singletonCImpl);
    }
}
