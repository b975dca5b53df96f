package app.base;

import app.viewmodelbuilder.ViewModelBuilder;

/**
 * Holds the singleton and retained components that a view model builder works from.
 */
public final class ViewModelCBuilder implements ViewModelBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

}
