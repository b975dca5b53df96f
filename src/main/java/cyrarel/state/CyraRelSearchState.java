/*
 * Search row of the CyraRel list carrying selected and empty flags; all search rows are the same
 * kind, and CyraRelFilter removes them from filtered lists.
 */
package cyrarel.state;

import kotlin.jvm.internal.Intrinsics;

public final class CyraRelSearchState implements ListItem {

    public final boolean isSelected;
    public final boolean isEmpty;

    public CyraRelSearchState(final boolean isSelected, final boolean isEmpty) {
        this.isSelected = isSelected;
        this.isEmpty = isEmpty;
    }

    @Override
    public boolean isSameKind(final ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The flags play no part here, so a row whose flags changed still counts as the same
        // entry.
        return other instanceof CyraRelSearchState;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CyraRelSearchState)) {
            return false;
        }

        final CyraRelSearchState itemState = (CyraRelSearchState) other;
        if (isSelected != itemState.isSelected) {
            return false;
        }
        if (isEmpty != itemState.isEmpty) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "CyraRelSearchState(isSelected=" + isSelected + ", isEmpty=" + isEmpty + ")";
    }

    @Override
    public int hashCode() {
        int selected = isSelected ? 1 : 0;
        int result = selected * 31;
        byte empty;
        if (isEmpty) {
            empty = 1;
        } else {
            empty = 0;
        }

        // Yields 0, 1, 31 or 32, one value per flag combination; selected and not empty gives 1 *
        // 31 + 0 = 31.
        return result + empty;
    }
}
