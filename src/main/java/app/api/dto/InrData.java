/*
 * Describes one INR measurement record as an ApiModel for Gson. It holds a uuid, a date, an index,
 * a float value, a registerType, a targetRange, an updateTime and optional additional data. The
 * constructor requires uuid and date, and the other fields may be null or zero. equals and
 * hashCode cover all eight fields, so two records with the same uuid but a different updateTime
 * are not equal.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InrData extends ApiModel {
    @SerializedName("additional")
    private final InrAdditionalBody additional;
    @SerializedName("date")
    private final String date;
    @SerializedName("index")
    private final int index;
    @SerializedName("registerType")
    private final int registerType;
    @SerializedName("targetRange")
    private final long targetRange;
    @SerializedName("updateTime")
    private final String updateTime;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("value")
    private final float value;

    public InrData(String uuid, String date, int index, float value, int registerType, long targetRange, String updateTime, InrAdditionalBody additional) {
        // checkNotNullParameter throws for a null uuid or date before any field is set. This is
        // what lets hashCode call uuid.hashCode() and date.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(date, "date");
        this.uuid = uuid;
        this.date = date;
        this.index = index;
        this.value = value;
        this.registerType = registerType;
        this.targetRange = targetRange;
        this.updateTime = updateTime;
        this.additional = additional;
    }

    public String toString() {
        return "InrData(uuid=" + this.uuid + ", date=" + this.date + ", index=" + this.index + ", value=" + this.value + ", registerType=" + this.registerType + ", targetRange=" + this.targetRange + ", updateTime=" + this.updateTime + ", additional=" + this.additional + ')';
    }

    public final InrAdditionalBody getAdditional() {
        return this.additional;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getRegisterType() {
        return this.registerType;
    }

    public final long getTargetRange() {
        return this.targetRange;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final float getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this != other) {
            compare:
            {
                if (other instanceof InrData) {
                    InrData data = (InrData) other;
                    // value is compared with Float.compare, so NaN equals NaN and 0.0f differs
                    // from -0.0f. This matches the floatToIntBits hash below.
                    if (Intrinsics.areEqual(this.uuid, data.uuid) && Intrinsics.areEqual(this.date, data.date) && this.index == data.index && Float.compare(this.value, data.value) == 0 && this.registerType == data.registerType && this.targetRange == data.targetRange && Intrinsics.areEqual(this.updateTime, data.updateTime) && Intrinsics.areEqual(this.additional, data.additional)) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Terms follow field order with a multiply by 31 between them; for example, index 2 adds 2
        // just before the multiply that precedes the value bits.
        int result = ((this.uuid.hashCode() * 31 + this.date.hashCode()) * 31 + this.index) * 31;
        int valueBits = Float.floatToIntBits(this.value);
        // targetRange is a long, folded into an int by Long.hashCode, which XORs its upper and
        // lower 32 bits.
        result = ((result + valueBits) * 31 + this.registerType) * 31 + Long.hashCode(this.targetRange);
        // A null updateTime or a null additional hashes as 0.
        return ((result * 31 + (this.updateTime == null ? 0 : this.updateTime.hashCode())) * 31 + (this.additional == null ? 0 : this.additional.hashCode()));
    }
}
