package cyrarel.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton placeholder row. CyraRelFilter drops it, and any other empty row counts as the same
 * kind.
 */
public final class CyraRelEmptyState implements ListItem {

    public static final CyraRelEmptyState INSTANCE = new CyraRelEmptyState();

    @Override
    public boolean isSameKind(final ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof CyraRelEmptyState;
    }

    @Override
    public boolean equals(final Object other) {
        return this == other;
    }
}
