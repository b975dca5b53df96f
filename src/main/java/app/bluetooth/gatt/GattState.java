/*
 * Models the states a GATT connection flow can report as a set of nested subclasses. Idle,
 * Connecting, Disconnect, BondSuccess and BondFailed carry no data and each exposes one shared
 * INSTANCE. Data carries the device info strings and is a value type. Singleton states do not
 * override equals, so compare them by identity with INSTANCE.
 */
package app.bluetooth.gatt;

import kotlin.jvm.internal.Intrinsics;


public abstract class GattState {

    public static final class Disconnect extends GattState {
        public static final Disconnect INSTANCE = new Disconnect();

        @Override
        public final String toString() {
            return "Disconnect";
        }
    }

    public static final class BondFailed extends GattState {
        public static final BondFailed INSTANCE = new BondFailed();

        @Override
        public final String toString() {
            return "BondFailed";
        }
    }

    public static final class BondSuccess extends GattState {
        public static final BondSuccess INSTANCE = new BondSuccess();

        @Override
        public final String toString() {
            return "BondSuccess";
        }
    }

    /**
     * Every field must be non-null; the constructor throws on a null argument, so hashCode can
     * call hashCode on each field without checks.
     */
    public static final class Data extends GattState {
        public final String model;
        public final String serial;
        public final String id;
        public final String revision;

        public Data(String model, String serial, String id, String revision) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(serial, "serial");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(revision, "revision");
            this.model = model;
            this.serial = serial;
            this.id = id;
            this.revision = revision;
        }

        @Override
        public final String toString() {
            // For example, Data("M", "S", "I", "R") prints Data(model=M, serial=S, id=I,
            // revision=R).
            return new StringBuilder("Data(model=").append(this.model).append(", serial=").append(this.serial).append(", id=")
                    .append(this.id).append(", revision=").append(this.revision).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;

            Data other = (Data) o;

            if (!Intrinsics.areEqual(this.model, other.model)) return false;
            if (!Intrinsics.areEqual(this.serial, other.serial)) return false;
            if (!Intrinsics.areEqual(this.id, other.id)) return false;
            if (!Intrinsics.areEqual(this.revision, other.revision)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the four field hashes with multiplier 31. If the field hashes are 1, 2, 3
            // and 4, the steps give 31, then (31+2)*31 = 1023, then (1023+3)*31 = 31806, then
            // 31806+4 = 31810. This matches equals, which compares the same four fields.
            int result = this.model.hashCode() * 31;
            result = (result + this.serial.hashCode()) * 31;
            result = (result + this.id.hashCode()) * 31;
            return this.revision.hashCode() + result;
        }
    }

    public static final class Connecting extends GattState {
        public static final Connecting INSTANCE = new Connecting();

        @Override
        public final String toString() {
            return "Connecting";
        }
    }

    public static final class Idle extends GattState {
        public static final Idle INSTANCE = new Idle();

        @Override
        public final String toString() {
            return "Idle";
        }
    }
}
