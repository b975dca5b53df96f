/*
 * Immutable Gson request body carrying an int range and a currentDate string under the JSON keys
 * range and currentDate.
 */
package app.version;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportBodyRequest {
    @SerializedName("range")
    private final int range;

    @SerializedName("currentDate")
    private final String currentDate;

    public final String toString() {
        // appends the last value and the closing char, then builds the string
        return (new StringBuilder("ReportBodyRequest(range=").append(this.range).append(", currentDate=")).append(this.currentDate).append(')').toString();
    }

    /**
     * Unlike the other types here, both values come from this constructor rather than from JSON.
     */
    public ReportBodyRequest(int range, String currentDate) {
        this.range = range;
        this.currentDate = currentDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ReportBodyRequest)) {
                return false;
            }
            ReportBodyRequest that = (ReportBodyRequest) other;
            // range is compared first as a primitive int, then currentDate with
            // Intrinsics.areEqual.
            if (this.range != that.range) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentDate, that.currentDate)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // currentDate's hash plus range times 31; range 2 adds 62 to the date string's hash.
        return this.currentDate.hashCode() + (this.range * 31);
    }
}
