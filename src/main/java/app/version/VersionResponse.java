/*
 * Top-level Gson response whose platform field is read from the JSON key version. It nests
 * Platform and then Version to reach min and actual.
 */
package app.version;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VersionResponse {
    /**
     * The Java name and JSON key differ: JSON version maps to platform, whose own android key maps
     * to a Version.
     */
    @SerializedName("version")
    private Platform platform;

    public final Platform getPlatform() {
        return this.platform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, ((VersionResponse) other).platform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.platform.hashCode();
    }

    @Override
    public final String toString() {
        return "VersionResponse(platform=" + this.platform + ')';
    }
}
