/*
 * Component factory that returns a fresh SharedInstance on each create call and needs nothing from
 * the container. One shared factory INSTANCE serves every registration.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kitcore.SharedInstance;

public final class InstanceFactory implements ComponentFactory {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return new SharedInstance();
    }
}
