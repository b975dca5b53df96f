/*
 * Builds a ComponentRegistry from the set of every ComponentRegistry.ComponentEntry the container
 * holds, such as the ModelConfig entry made by ProviderSetFactory. The raw Set is passed through
 * unchanged.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

import modelinfo.ComponentRegistry;

public final class ServiceSetFactory implements ComponentFactory {
    public static final ServiceSetFactory INSTANCE = new ServiceSetFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        Set setOf = componentContainer.setOf(ComponentRegistry.ComponentEntry.class);
        return new ComponentRegistry(setOf);
    }
}
