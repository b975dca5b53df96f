/*
 * Wraps the container's Provider of SharedInstance in a SharedInstanceProvider. Resolving the
 * SharedInstance is left to that Provider rather than done inside create.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kitcore.SharedInstance;
import kitcore.SharedInstanceProvider;

public final class ProviderFactory implements ComponentFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return new SharedInstanceProvider(componentContainer.getProvider(SharedInstance.class));
    }
}
