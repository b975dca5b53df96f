package app.navigation3;

import a1.h_2;

import kh.k_2;

/**
 * Value type holding a single date string.
 */
public final class RangeInrChangeState {
    public final String date;

    @Override
    public final String toString() {
        return h_2.a(new StringBuilder("RangeInrChangeState(date="), date, ')');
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
        if (!k_2.a(date, other.date)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only date, matching equals, so states with equal dates hash alike.
     */
    @Override
    public final int hashCode() {
        return date.hashCode();
    }
}
