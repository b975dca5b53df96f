/*
 * Gson-mapped holder whose single Version field is read from the JSON key android, with value
 * equality over that field.
 */
package app.version;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Platform {
    /**
     * Gson fills this by reflection from the android key; nothing in the class itself sets it.
     */
    @SerializedName("android")
    private Version version;

    public final Version getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Platform)) {
            return false;
        }
        Platform that = (Platform) other;
        if (!Intrinsics.areEqual(version, that.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return version.hashCode();
    }

    @Override
    public final String toString() {
        return "Platform(version=" + version + ')';
    }
}
