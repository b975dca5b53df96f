/*
 * Holds the server's per-entry acknowledgement of a posted change: its type, its uuid and whether
 * it was processed. No constructor is declared, so Gson fills the mutable fields from JSON. A
 * field missing from the JSON stays at its default of null or false.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SyncPostResponseBody {
    @SerializedName("type")
    private String type;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("isProcessed")
    private boolean isProcessed;

    /**
     * type and uuid are hashed directly, so both must have been present in the JSON. isProcessed
     * adds 1 when true and 0 when false.
     */
    @Override
    public final int hashCode() {
        int hash = ((this.type.hashCode() * 31) + this.uuid.hashCode()) * 31;
        boolean isProcessed = this.isProcessed;
        int i = isProcessed ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hash + i;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String uuid = this.uuid;
        boolean isProcessed = this.isProcessed;
        StringBuilder sb = new StringBuilder("SyncPostResponseBody(type=").append(type).append(", uuid=").append(uuid).append(", isProcessed=");
        sb.append(isProcessed);
        sb.append(")");
        return sb.toString();
    }

    public final String getType() {
        return this.type;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean getIsProcessed() {
        return this.isProcessed;
    }

    /**
     * Compares type and uuid with the null-tolerant Intrinsics.areEqual before checking the flag,
     * so equals still works when type or uuid is null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPostResponseBody)) {
            return false;
        }
        SyncPostResponseBody syncPostResponseBody = (SyncPostResponseBody) obj;
        if (Intrinsics.areEqual(this.type, syncPostResponseBody.type) && Intrinsics.areEqual(this.uuid, syncPostResponseBody.uuid)) {
            return this.isProcessed == syncPostResponseBody.isProcessed;
        }
        return false;
    }
}
