/*
 * Pairs the list of range rows with whether the list is expanded. Equality checks the flag first,
 * then the lists element by element through RangeItemState.equals.
 */
package app.rallemex;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RangeState {
    public final boolean isExpanded;
    public final List<RangeItemState> ranges;

    /**
     * Stores the given list itself, not a copy, so later changes to that list show up in this
     * state and in its hash.
     */
    public RangeState(ArrayList ranges, boolean isExpanded) {
        this.isExpanded = isExpanded;
        this.ranges = ranges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeState)) {
            return false;
        }
        RangeState rangeState = (RangeState) other;
        if (this.isExpanded != rangeState.isExpanded) {
            return false;
        }
        return Intrinsics.areEqual(this.ranges, rangeState.ranges);
    }

    @Override
    public final int hashCode() {
        return this.ranges.hashCode() + ((this.isExpanded ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "RalleMexState(isExpanded=" + this.isExpanded + ", ranges=" + this.ranges + ')';
    }
}
