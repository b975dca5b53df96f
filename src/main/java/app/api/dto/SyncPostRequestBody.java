/*
 * Describes one outgoing sync entry: a type string, the entry's uuid, an optional updateTime and
 * an ApiModel payload such as WarfarinData or UserInfoData. type and uuid are required, while
 * updateTime and data may be null. equals compares the four fields in declaration order and stops
 * at the first mismatch, and toString prints the payload through its own toString.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SyncPostRequestBody {
    @SerializedName("type")
    private final String type;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("updateTime")
    private final String updateTime;

    @SerializedName("data")
    private final ApiModel data;

    /**
     * Throws before any field is assigned if type or uuid is null. updateTime and data are stored
     * as given.
     */
    public SyncPostRequestBody(String type, String uuid, String updateTime, ApiModel data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.type = type;
        this.uuid = uuid;
        this.updateTime = updateTime;
        this.data = data;
    }

    @Override
    public final int hashCode() {
        // A null updateTime or data hashes as 0. Fields fold
        // in declaration order: type, uuid, updateTime, data.
        return (this.data == null ? 0 : this.data.hashCode()) + (((this.updateTime == null ? 0 : this.updateTime.hashCode()) + ((this.uuid.hashCode() + (this.type.hashCode() * 31)) * 31)) * 31);
    }

    /**
     * This is the only accessor; type, uuid and data are read only through equals, hashCode,
     * toString and serialization.
     */
    public final String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Payload comparison delegates to the payload class's equals, and two null payloads are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPostRequestBody)) {
            return false;
        }
        SyncPostRequestBody syncPostRequestBody = (SyncPostRequestBody) obj;
        if (!Intrinsics.areEqual(this.type, syncPostRequestBody.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, syncPostRequestBody.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, syncPostRequestBody.updateTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, syncPostRequestBody.data);
    }

    @Override
    public final String toString() {
        String type = this.type;
        String uuid = this.uuid;
        String updateTime = this.updateTime;
        ApiModel data = this.data;
        StringBuilder sb = new StringBuilder("SyncPostRequestBody(type=").append(type).append(", uuid=").append(uuid).append(", updateTime=");
        sb.append(updateTime);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }
}
