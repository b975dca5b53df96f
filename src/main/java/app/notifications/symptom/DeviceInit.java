package app.notifications.symptom;

import a1.f_2;

import a1.h_2;

import kh.k_2;

/**
 * Device identity snapshot. The four strings pass through k_2.f before assignment; timestamp does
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
        k_2.f(model, "model");
        k_2.f(serial, "serial");
        k_2.f(id, "id");
        k_2.f(revision, "revision");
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
        return h_2.a(builder, this.revision, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceInit)) {
            return false;
        } else {
            DeviceInit that = (DeviceInit) other;
            if (this.timestamp != that.timestamp) {
                return false;
            } else if (!k_2.a(this.model, that.model)) {
                return false;
            } else if (!k_2.a(this.serial, that.serial)) {
                return false;
            } else if (!k_2.a(this.id, that.id)) {
                return false;
            } else if (!k_2.a(this.revision, that.revision)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is folded to an int by XOR of its high and low halves. Example: 2^32 + 5 gives
        // 1 ^ 5 = 4.
        long time = this.timestamp;
        // Nesting follows equals order: timestamp innermost, then model, serial, id, with revision
        // added last. All strings must be non-null.
        return this.revision.hashCode() + f_2.a(
                this.id,
                f_2.a(
                        this.serial,
                        f_2.a(this.model, ((int) (time ^ (time >>> 32))) * 31, 31),
                        31),
                31);
    }
}
