/*
 * Idle row for the CyraRel list with no data, so every instance counts as the same kind and as
 * equal.
 */
package cyrarel.state;

import kotlin.jvm.internal.Intrinsics;

public final class CyraRelIdleState implements ListItem {

    public static final CyraRelIdleState INSTANCE = new CyraRelIdleState();

    @Override
    public boolean isSameKind(final ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof CyraRelIdleState;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof CyraRelIdleState;
    }

    @Override
    public int hashCode() {
        // The class hash keeps all equal instances on one hash value.
        return CyraRelIdleState.class.hashCode();
    }
}
