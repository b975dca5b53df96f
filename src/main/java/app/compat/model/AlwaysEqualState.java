/*
 * Marker item whose instances all compare equal to each other, with one shared instance and a
 * class-based hash.
 */
package app.compat.model;

public final class AlwaysEqualState implements CompatibilityItem {

    public static final AlwaysEqualState instance = new AlwaysEqualState();

    @Override
    public boolean equals(Object other) {
        return other instanceof AlwaysEqualState;
    }

    @Override
    public int hashCode() {
        return AlwaysEqualState.class.hashCode();
    }
}
