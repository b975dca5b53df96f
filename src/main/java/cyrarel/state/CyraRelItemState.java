/*
 * Named list row with optional criteria, where the name decides which entry it is and both fields
 * decide equality.
 */
package cyrarel.state;

import kotlin.jvm.internal.Intrinsics;

public final class CyraRelItemState implements ListItem {

    public final String name;

    public final String criteria;

    public CyraRelItemState(final String name, final String criteria) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        // Criteria is not checked and may be null; equals and hashCode treat null as an ordinary
        // value.
        this.criteria = criteria;
    }

    @Override
    public boolean isSameKind(final ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Rows with the same name are the same kind even when their criteria differ, so they are
        // the same entry but not equal.
        return other instanceof CyraRelItemState && Intrinsics.areEqual(name, ((CyraRelItemState) other).name);
    }

    @Override
    public String toString() {
        return "CyraRelItemState(name=" + name + ", criteria=" + criteria + ")";
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CyraRelItemState)) {
            return false;
        }

        final CyraRelItemState itemState = (CyraRelItemState) other;
        if (!Intrinsics.areEqual(name, itemState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(criteria, itemState.criteria)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null criteria adds 0, so the hash is then just the name's hash times 31.
        return name.hashCode() * 31 + (criteria != null ? criteria.hashCode() : 0);
    }
}
