/*
 * Immutable value holding a single date string, with equality and hashing based only on that
 * field.
 */
package app.navigation3;


import kotlin.jvm.internal.Intrinsics;

public final class RangeInrChangeState {
    public final String date;

    @Override
    public final String toString() {
        return new StringBuilder("RangeInrChangeState(date=").append(date).append(')').toString();
    }

    public RangeInrChangeState(String date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RangeInrChangeState)) {
            return false;
        }
        RangeInrChangeState other = (RangeInrChangeState) o;
        // Intrinsics.areEqual treats two null dates as equal and otherwise calls equals, so two
        // states with the same text compare equal.
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return date.hashCode();
    }
}
