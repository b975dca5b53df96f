package app.compat.model;

public final class AlwaysEqualState implements CompatibilityItem {

    public static final AlwaysEqualState instance = new AlwaysEqualState();

    /**
     * Returns true for any argument, null and other types included.
     */
    @Override
    public boolean equals(Object other) {
        return true;
    }
}
