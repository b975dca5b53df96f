/*
 * Gson-mapped pair of version strings, min and actual, read from JSON keys of the same names, with
 * value equality.
 */
package app.version;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Version {
    /**
     * Gson sets both fields from JSON; the class has no setters or constructor arguments.
     */
    @SerializedName("min")
    private String min;
    @SerializedName("actual")
    private String actual;

    public final String getActual() {
        return this.actual;
    }

    public final String getMin() {
        return this.min;
    }

    public final String toString() {
        return (new StringBuilder("Version(min=").append(this.min).append(", actual=")).append(this.actual).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Version)) {
                return false;
            }
            Version that = (Version) other;
            if (!Intrinsics.areEqual(this.min, that.min)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.actual, that.actual)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // actual's hash plus 31 times min's hash, so min is the weighted term and the order of the
        // two matters.
        return this.actual.hashCode() + (this.min.hashCode() * 31);
    }
}
