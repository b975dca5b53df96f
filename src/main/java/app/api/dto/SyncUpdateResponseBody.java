/*
 * Represents one incoming sync entry as a SyncType tag plus an optional ApiModel payload.
 * Instances are the elements of SyncUpdateChanges.getChanges.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SyncUpdateResponseBody {
    @SerializedName("type")
    private final SyncType type;

    @SerializedName("data")
    private final ApiModel data;

    /**
     * type is null-checked and data is not. hashCode treats a null payload as zero.
     */
    public SyncUpdateResponseBody(SyncType type, ApiModel data) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.data = data;
    }

    /**
     * Returns the payload as its declared base type ApiModel, or null.
     */
    public final ApiModel getData() {
        return this.data;
    }

    /**
     * Enum constants are singletons, so type is compared with != rather than equals. data then
     * goes through the null-tolerant Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncUpdateResponseBody)) {
            return false;
        }
        SyncUpdateResponseBody syncUpdateResponseBody = (SyncUpdateResponseBody) obj;
        if (this.type != syncUpdateResponseBody.type) {
            return false;
        }
        return Intrinsics.areEqual(this.data, syncUpdateResponseBody.data);
    }

    /**
     * With a null payload, the hash is type.hashCode() * 31. Enum hashCode is identity-based, so
     * the value can differ between runs.
     */
    @Override
    public final int hashCode() {
        return (this.data == null ? 0 : this.data.hashCode()) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        SyncType type = this.type;
        ApiModel data = this.data;
        return "SyncUpdateResponseBody(type=" + type + ", data=" + data + ")";
    }
}
