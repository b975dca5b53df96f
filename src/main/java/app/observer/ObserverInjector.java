package app.observer;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: follows the lifecycle of the fragment it was built for.
 */
public interface ObserverInjector extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
    void onStart();

    void onResume();

    void onStop();

    void onDestroyView();
}
