/*
 * Immutable snapshot pairing a long timestamp with four identity strings, giving it value
 * semantics. equals, hashCode and toString each walk timestamp, model, serial, id and revision in
 * that order.
 */
package app.notifications.symptom;



import kotlin.jvm.internal.Intrinsics;

/**
 * Device identity snapshot. The four strings pass through Intrinsics.checkNotNullParameter before assignment; timestamp does
 * not.
 */
public final class DeviceInit {

    public final long timestamp;

    public final String model;

    public final String serial;

    public final String id;

    public final String revision;

    public DeviceInit(
            long timestamp,
            String model,
            String serial,
            String id,
            String revision) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(revision, "revision");
        this.timestamp = timestamp;
        this.model = model;
        this.serial = serial;
        this.id = id;
        this.revision = revision;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeviceInit(timestamp=").append(this.timestamp).append(", model=");
        builder.append(this.model);
        builder.append(", serial=");
        builder.append(this.serial);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", revision=");
        return builder.append(this.revision).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceInit)) {
            return false;
        } else {
            DeviceInit that = (DeviceInit) other;
            // timestamp is compared first as a primitive long. The strings follow through
            // Intrinsics.areEqual, though the constructor has already ruled out null for all four.
            if (this.timestamp != that.timestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, that.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serial, that.serial)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.revision, that.revision)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long to an int as (int)(t ^ (t >>> 32)), the same result as Long.hashCode; for
        // t = 5 the high half is 0, so it contributes 5.
        long time = this.timestamp;
        // timestamp is the innermost term, multiplied by 31 four times, and revision is added last
        // with weight 1. The string hashCode calls need no null guard because the constructor
        // checks all four strings.
        return this.revision.hashCode() + (this.id.hashCode() + (this.serial.hashCode() + (this.model.hashCode() + ((int) (time ^ (time >>> 32))) * 31) * 31) * 31) * 31;
    }
}
