/*
 * Firebase component factory that builds a ModelConfig from the SharedContext resolved out of the
 * container. The single stateless INSTANCE can be shared by every registration.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import config.ModelConfig;
import kitcore.SharedContext;

public final class ConfigFactory implements ComponentFactory {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return new ModelConfig(componentContainer.get(SharedContext.class));
    }
}
