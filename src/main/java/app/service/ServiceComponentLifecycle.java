package app.service;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The activity-retained component: outlives configuration changes of the activities it serves.
 */
public interface ServiceComponentLifecycle extends ActivityRetainedComponent {
}
