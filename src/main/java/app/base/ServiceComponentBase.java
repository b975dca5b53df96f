/*
 * Abstract base for ActivityRetainedCImpl, bundling the activity builder and retained lifecycle
 * entry points it overrides.
 */
package app.base;

import app.service.ServiceComponentLifecycle;
import base.provider.BaseProvider;

public abstract class ServiceComponentBase implements ServiceComponentLifecycle,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        BaseProvider {
}
