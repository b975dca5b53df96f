/*
 * Receives a list of incoming sync entries together with a maxRevision number. Gson fills both
 * mutable fields because no constructor is declared.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SyncUpdateChanges {
    @SerializedName("maxRevision")
    private long maxRevision;

    @SerializedName("changes")
    private List<SyncUpdateResponseBody> changes;

    public final List<SyncUpdateResponseBody> getChanges() {
        return this.changes;
    }

    public final long getMaxRevision() {
        return this.maxRevision;
    }

    /**
     * Compares maxRevision first, then the two lists element by element in order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncUpdateChanges)) {
            return false;
        }
        SyncUpdateChanges syncUpdateChanges = (SyncUpdateChanges) obj;
        if (this.maxRevision != syncUpdateChanges.maxRevision) {
            return false;
        }
        return Intrinsics.areEqual(this.changes, syncUpdateChanges.changes);
    }

    /**
     * Folds maxRevision by XOR of its two 32-bit halves; for example, 2^32 + 1 folds to 0, which
     * leaves just changes.hashCode(). changes must be non-null here, though equals accepts null.
     */
    @Override
    public final int hashCode() {
        long maxRevision = this.maxRevision;
        return this.changes.hashCode() + (((int) (maxRevision ^ (maxRevision >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        long maxRevision = this.maxRevision;
        List list = this.changes;
        return "SyncUpdateChanges(maxRevision=" + maxRevision + ", changes=" + list + ")";
    }
}
