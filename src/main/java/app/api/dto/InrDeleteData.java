/*
 * Names an INR record to delete by its uuid together with an updateTime, as an ApiModel for Gson.
 * Only uuid has a getter, and equals compares both fields.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InrDeleteData extends ApiModel {
    @SerializedName("updateTime")
    private final String updateTime;
    @SerializedName("uuid")
    private final String uuid;

    public InrDeleteData(String uuid, String updateTime) {
        // uuid is checked for null first, which lets hashCode call uuid.hashCode() directly.
        // updateTime may be null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.updateTime = updateTime;
    }

    public String toString() {
        return "InrDeleteData(uuid=" + this.uuid + ", updateTime=" + this.updateTime + ')';
    }

    public final String getUuid() {
        return this.uuid;
    }

    public boolean equals(Object other) {
        if (this != other) {
            compare:
            {
                if (other instanceof InrDeleteData) {
                    InrDeleteData data = (InrDeleteData) other;
                    // Two objects with the same uuid but different updateTime values are not
                    // equal; two null updateTime values match.
                    if (Intrinsics.areEqual(this.uuid, data.uuid) && Intrinsics.areEqual(this.updateTime, data.updateTime)) {
                        break compare;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // A null updateTime counts as hash 0; the result is the uuid
        // hash times 31 plus the updateTime hash.
        return this.uuid.hashCode() * 31 + (this.updateTime == null ? 0 : this.updateTime.hashCode());
    }
}
