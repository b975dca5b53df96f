/*
 * Wraps a list of outgoing change entries of any element type under the JSON key changes.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SyncPostChanges<T> {
    @SerializedName("changes")
    private final List<T> changes;

    public final List<T> getChanges() {
        return this.changes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPostChanges)) {
            return false;
        }
        return Intrinsics.areEqual(this.changes, ((SyncPostChanges) obj).changes);
    }

    /**
     * Calls changes.hashCode directly, so hashing requires a non-null list. The result depends on
     * element order.
     */
    @Override
    public final int hashCode() {
        return this.changes.hashCode();
    }

    @Override
    public final String toString() {
        return "SyncPostChanges(changes=" + this.changes + ")";
    }

    /**
     * Stores the given list by reference. The unchecked cast only widens the wildcard type and
     * does not copy or check elements.
     */
    public SyncPostChanges(List<? extends T> changes) {
        this.changes = (List<T>) changes;
    }
}
