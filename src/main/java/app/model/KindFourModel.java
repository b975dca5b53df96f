package app.model;

/** What app.core.factory.ComponentFactory2 creates for kind 4. */
public final class KindFourModel {
}
