/*
 * Produces a ComponentRegistry.ComponentEntry holding the container's Provider of ModelConfig.
 * ServiceSetFactory gathers every such entry through setOf into one ComponentRegistry.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import config.ModelConfig;
import modelinfo.ComponentRegistry;

public final class ProviderSetFactory implements ComponentFactory {
    public static final ProviderSetFactory INSTANCE = new ProviderSetFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return new ComponentRegistry.ComponentEntry(componentContainer.getProvider(ModelConfig.class));
    }
}
