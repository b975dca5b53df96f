package app.defaults;

/** What app.core.factory.ComponentFactory2 creates for any other kind. */
public final class DefaultModel {
}
