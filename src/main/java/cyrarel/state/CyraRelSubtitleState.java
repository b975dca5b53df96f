/*
 * List row holding an int subtitle value; any two subtitle rows are the same kind, but they are
 * equal only when their subtitle values match.
 */
package cyrarel.state;

import kotlin.jvm.internal.Intrinsics;

public final class CyraRelSubtitleState implements ListItem {

    public final int subtitle;

    public CyraRelSubtitleState(final int subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public boolean isSameKind(final ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof CyraRelSubtitleState;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CyraRelSubtitleState)) {
            return false;
        }

        return subtitle == ((CyraRelSubtitleState) other).subtitle;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, which stays consistent with equals comparing just that
        // field.
        return subtitle;
    }

    @Override
    public String toString() {
        return "CyraRelSubtitleState(subtitle=" + subtitle + ")";
    }
}
