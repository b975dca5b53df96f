/*
 * Holds one row of the range list: a display label and a numeric id, both set at construction,
 * with a null label rejected. Two rows are equal only when both label and id match, and the hash
 * uses both fields.
 */
package app.rallemex;


import kotlin.jvm.internal.Intrinsics;

public final class RangeItemState {
    public final String range;
    public final long rangeId;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RalleMexItemState(id=");
        sb.append(this.rangeId);
        sb.append(", range=");
        return sb.append(this.range).append(')').toString();
    }

    public RangeItemState(String range, long rangeId) {
        Intrinsics.checkNotNullParameter(range, "range");
        this.rangeId = rangeId;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeItemState)) {
            return false;
        }
        RangeItemState rangeItemState = (RangeItemState) other;
        if (this.rangeId != rangeItemState.rangeId) {
            return false;
        }
        return Intrinsics.areEqual(this.range, rangeItemState.range);
    }

    @Override
    public final int hashCode() {
        // Folds the long id as Long.hashCode does and weights it by 31. An id of -1 folds to 0, so
        // the hash is just the label's hash.
        return this.range.hashCode() + (((int) (this.rangeId ^ (this.rangeId >>> 32))) * 31);
    }
}
