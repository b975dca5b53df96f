/*
 * Carries a list of DiagnosisBody entries with an updateTime string as an ApiModel for Gson.
 * Equality covers both fields, and the list is compared with List.equals, so element order and
 * element equality both matter.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisData extends ApiModel {
    @SerializedName("diagnosis")
    private final List<DiagnosisBody> diagnosis;
    @SerializedName("updateTime")
    private final String updateTime;

    /**
     * Stores the given ArrayList itself, not a copy, so later changes to that list show through
     * diagnosis and alter equals and hashCode.
     */
    public DiagnosisData(ArrayList arrayList, String str) {
        this.diagnosis = arrayList;
        this.updateTime = str;
    }

    public String toString() {
        return "DiagnosisData(diagnosis=" + this.diagnosis + ", updateTime=" + this.updateTime + ')';
    }

    public boolean equals(Object other) {
        if (this != other) {
            compare:
            {
                if (other instanceof DiagnosisData) {
                    DiagnosisData data = (DiagnosisData) other;
                    if (Intrinsics.areEqual(this.diagnosis, data.diagnosis) && Intrinsics.areEqual(this.updateTime, data.updateTime)) {
                        break compare;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // A null diagnosis or updateTime hashes as 0.
        return (this.diagnosis == null ? 0 : this.diagnosis.hashCode()) * 31 + (this.updateTime == null ? 0 : this.updateTime.hashCode());
    }
}
