/*
 * Component factory that first resolves the ResourceCleaner from the container and then returns a
 * new CleanerClient built with no arguments. The lookup runs on every create call.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kitcore.CleanerClient;
import kitcore.ResourceCleaner;

public final class DependentFactory implements ComponentFactory {
    public static final DependentFactory INSTANCE = new DependentFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        ResourceCleaner listenable = componentContainer.get(ResourceCleaner.class);
        return new CleanerClient();
    }
}
