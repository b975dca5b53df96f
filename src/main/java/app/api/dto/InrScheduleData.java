/*
 * Holds a date, an int sent under the JSON key "isOffered" and an updateTime as an ApiModel for
 * Gson. The Java field is named offered, but Gson reads and writes it as "isOffered", and toString
 * prints that key name too. Equality covers all three fields.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InrScheduleData extends ApiModel {
    @SerializedName("date")
    private final String date;
    @SerializedName("isOffered")
    private final int offered;
    @SerializedName("updateTime")
    private final String updateTime;

    /**
     * The int comes first, before the date. date must be non-null and is checked before any
     * assignment, while updateTime may be null.
     */
    public InrScheduleData(int offered, String date, String updateTime) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.offered = offered;
        this.updateTime = updateTime;
    }

    public String toString() {
        return "InrScheduleData(date=" + this.date + ", isOffered=" + this.offered + ", updateTime=" + this.updateTime + ')';
    }

    public final String getDate() {
        return this.date;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final int getOffered() {
        return this.offered;
    }

    public boolean equals(Object other) {
        if (this != other) {
            compare:
            {
                if (other instanceof InrScheduleData) {
                    InrScheduleData data = (InrScheduleData) other;
                    // offered is compared as a plain int; date and updateTime go through
                    // Intrinsics.areEqual, where two nulls match.
                    if (Intrinsics.areEqual(this.date, data.date) && this.offered == data.offered && Intrinsics.areEqual(this.updateTime, data.updateTime)) {
                        break compare;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // updateTime may be null and then hashes as 0; e.g. date hash h and offered
        // 1 give (h*31+1)*31 plus the updateTime hash.
        return (this.date.hashCode() * 31 + this.offered) * 31 + (this.updateTime == null ? 0 : this.updateTime.hashCode());
    }
}
