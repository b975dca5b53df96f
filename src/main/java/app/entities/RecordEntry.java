/*
 * Holds one immutable warfarin mark queued for sync, with equals, hashCode and toString over all
 * seven fields; only uuid is a reference that must be non-null, the rest are primitives.
 */
package app.entities;

/**
 * Sync counterpart of RecordItem, a row of warfarin_sync, with an added id (0 lets the insert
 * assign a new one).
 */
public final class RecordEntry {

    public final int id;

    public final long timestamp;

    public final String uuid;

    public final long dateSeconds;

    public final boolean isRegistered;

    public final float pillsCount;

    public final float schedulePillsCount;

    public RecordEntry(int id, long timestamp, String uuid, long dateSeconds, boolean isRegistered, float pillsCount, float schedulePillsCount) {
        // A null uuid fails here at construction, so the later uuid.equals and uuid.hashCode need
        // no null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.id = id;
        this.timestamp = timestamp;
        this.uuid = uuid;
        this.dateSeconds = dateSeconds;
        this.isRegistered = isRegistered;
        this.pillsCount = pillsCount;
        this.schedulePillsCount = schedulePillsCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordEntry)) {
            return false;
        }
        RecordEntry that = (RecordEntry) other;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f
        // differs from -0.0f; for example pillsCount 0.0f against -0.0f gives unequal entries
        // although == would call them equal.
        return this.id == that.id && this.timestamp == that.timestamp && this.uuid.equals(that.uuid)
                && this.dateSeconds == that.dateSeconds && this.isRegistered == that.isRegistered
                && Float.compare(this.pillsCount, that.pillsCount) == 0
                && Float.compare(this.schedulePillsCount, that.schedulePillsCount) == 0;
    }

    @Override
    public int hashCode() {
        // Float.floatToIntBits hashes the counts bit for bit, matching Float.compare in equals so
        // equal entries hash alike; the boolean adds 1 or 0.
        int result = this.id;
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + this.uuid.hashCode();
        result = result * 31 + Long.hashCode(this.dateSeconds);
        result = result * 31 + (this.isRegistered ? 1 : 0);
        result = result * 31 + Float.floatToIntBits(this.pillsCount);
        return result * 31 + Float.floatToIntBits(this.schedulePillsCount);
    }

    @Override
    public String toString() {
        return "RecordEntry(id=" + this.id + ", timestamp=" + this.timestamp + ", uuid=" + this.uuid
                + ", dateSeconds=" + this.dateSeconds + ", isRegistered=" + this.isRegistered
                + ", pillsCount=" + this.pillsCount + ", schedulePillsCount=" + this.schedulePillsCount + ')';
    }
}
