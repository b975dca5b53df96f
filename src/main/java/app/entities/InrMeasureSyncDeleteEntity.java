/*
 * Immutable record of an int id, a uuid and a timestamp, with value equality over those three
 * fields.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

public final class InrMeasureSyncDeleteEntity {

    public final int id;

    public final long timestamp;

    public final String uuid;

    @Override
    public String toString() {
        return new StringBuilder("InrMeasureSyncDeleteEntity(id=").append(this.id)
                .append(", timestamp=").append(this.timestamp)
                .append(", uuid=").append(this.uuid).append(')').toString();
    }

    /**
     * The argument order is id, uuid, timestamp, which differs from the field order; only uuid is
     * checked for null.
     */
    public InrMeasureSyncDeleteEntity(int id, String uuid, long timestamp) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.id = id;
        this.timestamp = timestamp;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InrMeasureSyncDeleteEntity) {
                InrMeasureSyncDeleteEntity that = (InrMeasureSyncDeleteEntity) other;
                if (this.id == that.id &&
                        this.timestamp == that.timestamp &&
                        Intrinsics.areEqual(this.uuid, that.uuid)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        long time = this.timestamp;
        // Example: id 1, timestamp 2 and uuid hash 3 give 31, then (31 + 2) * 31 = 1023, then
        // 1026.
        result = (result + (int) (time ^ time >>> 32)) * 31;
        return this.uuid.hashCode() + result;
    }
}
