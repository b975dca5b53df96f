/*
 * Singleton error row for the CyraRel list; it counts any other error row as the same kind, and
 * equals only itself, by identity.
 */
package cyrarel.state;

import kotlin.jvm.internal.Intrinsics;

public final class CyraRelErrorState implements ListItem {

    public static final CyraRelErrorState INSTANCE = new CyraRelErrorState();

    @Override
    public boolean isSameKind(final ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof CyraRelErrorState;
    }

    @Override
    public boolean equals(final Object other) {
        return this == other;
    }
}
