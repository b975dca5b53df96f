package app.base;

/**
 * Gives fragment components the singleton component and the owning ActivityCImpl.
 */
public final class FragmentFactoryHolder {
    public final ActivityCImpl activityCImpl;
    public final SingletonCImpl singletonCImpl;

    public FragmentFactoryHolder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }
}
