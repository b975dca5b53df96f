package app.model;

/** What app.core.factory.ComponentFactory2 creates for kind 5. */
public final class KindFiveModel {
}
