/*
 * Holds objects that outlive a single activity instance: a retained lifecycle and a device status
 * use case. Each is created at most once through a memoizing provider. activityComponentBuilder
 * hands each new activity a ComponentPair bound to the same singleton and to this object, so
 * activities built from it reach the same retained objects.
 */
package app.base;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import device.DeviceStatusFlowUseCase;
import app.domain.interactor.SubjectInteractor;

public final class ActivityRetainedCImpl extends ServiceComponentBase {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Raw Provider, so getActivityRetainedLifecycle has to cast what get returns.
     */
    public Provider lifecycleProvider;
    public Provider<SubjectInteractor<kotlin.Unit, DeviceStatusFlowUseCase.DeviceStatus>> componentBuilderProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.activityRetainedCImpl = this;
        this.singletonCImpl = singletonCImpl;
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // Ids 0 and 1 pick the branch in SwitchingProvider.get, and each provider is wrapped by
        // DoubleCheck.provider.
        this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
        this.componentBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The first call runs switch branch 0; later calls return that same lifecycle object
        // because the provider is memoized.
        return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
        // A new builder on every call, each bound to this retained component.
        return new ComponentPair(singletonCImpl, activityRetainedCImpl);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;

        /**
         * Only ids 0 and 1 are handled. Any other id makes get throw an AssertionError that
         * carries the id.
         */
        public final int switchId;

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (switchId) {
                case 0:
                    return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                case 1:
                    // inrCache is read from the singleton only when this branch runs. Behind
                    // DoubleCheck that happens once per retained component.
                    return (T) new DeviceStatusFlowUseCase(singletonCImpl.inrCache.get());

                default:
                    throw new AssertionError(switchId);
            }
        }

        public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.switchId = id;
        }
    }
}
