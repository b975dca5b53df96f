package app.di;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A screen that holds its own Hilt component: get() builds it once and returns it, so Hilt views
 * inside the screen find it as their parent component.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
    Object get();

    @Override
    default Object generatedComponent() {
        return get();
    }
}
