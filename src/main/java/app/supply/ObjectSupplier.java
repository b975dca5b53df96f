package app.supply;

/** Creates an object on request (app.core.factory.ComponentFactory2 creates one per kind). */
public interface ObjectSupplier {
    Object create();
}
