package app.base;

import app.service.ServiceComponentLifecycle;
import base.provider.BaseProvider;

/**
 * Base for ActivityRetainedCImpl, which supplies the retained lifecycle and the activity builder
 * pair.
 */
public abstract class ServiceComponentBase implements ServiceComponentLifecycle,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        BaseProvider {
}
