/*
 * Immutable value for one range row, holding an id, the range text and a checked flag, with
 * equality and hashing over all three fields.
 */
package cyrarel.range;

import kotlin.jvm.internal.Intrinsics;

public final class RangeItemState {

    public final long id;

    public final boolean isChecked;

    public final String range;

    public RangeItemState(final long id, final String range, final boolean isChecked) {
        // Rejects a null range up front, which lets hashCode call range.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(range, "range");

        this.id = id;
        this.isChecked = isChecked;
        this.range = range;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeItemState)) {
            return false;
        }

        final RangeItemState itemState = (RangeItemState) other;
        if (id != itemState.id) {
            return false;
        }
        if (isChecked != itemState.isChecked) {
            return false;
        }
        if (!Intrinsics.areEqual(range, itemState.range)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int, then mixes in the flag and the range with multiplier
        // 31; for id 1 and checked, 1 becomes 32, and the result is 992 plus the range's hash.
        int result = (int) (id ^ id >>> 32);
        result = 31 * result + (isChecked ? 1 : 0);
        result = 31 * result + range.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RangeItemState(id=" + id + ", isChecked=" + isChecked + ", range=" + range + ")";
    }
}
