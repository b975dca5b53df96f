/*
 * Component factory that resolves SharedContext from the container, then returns a new
 * SessionComponent constructed without arguments. The context lookup still runs on every create
 * call.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.feature.SessionComponent;
import kitcore.SharedContext;

public final class SessionFactory implements ComponentFactory {
    public static final SessionFactory INSTANCE = new SessionFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        SharedContext openHelper = componentContainer.get(SharedContext.class);
        return new SessionComponent();
    }
}
