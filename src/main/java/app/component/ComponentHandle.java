package app.component;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component: built once per activity and released with its retained state. It also
 * hands Hilt's view model factory the keys and builder of its view models.
 */
public interface ComponentHandle extends ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint {
    void inject();

    void onRetainedCleared();
}
