/*
 * Summary with no state: every EmptyDayState equals every other and all share one hash code, so
 * INSTANCE compares by value.
 */
package app.compat.summary;

public final class EmptyDayState implements CompatibilitySummary {
    public static final EmptyDayState INSTANCE = new EmptyDayState();

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyDayState;
    }

    @Override
    public int hashCode() {
        return EmptyDayState.class.hashCode();
    }
}
