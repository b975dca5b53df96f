/*
 * Carries one dated batch of symptom entries, keyed by uuid, as an ApiModel payload. uuid and date
 * are required at construction, while symptoms and updateTime may be null, and equals, hashCode
 * and toString all handle those nulls. Equality compares uuid, date, the symptoms list element by
 * element in order, then updateTime.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SymptomsData extends ApiModel {
    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("date")
    private final String date;

    @SerializedName("symptoms")
    private final List<SymptomBody> symptoms;

    @SerializedName("updateTime")
    private final String updateTime;

    /**
     * Accepts a raw ArrayList and stores that same reference, so later changes to the caller's
     * list show through getSymptoms and change equals and hashCode results. A null uuid or date
     * throws at once.
     */
    public SymptomsData(String uuid, String date, String updateTime, ArrayList symptoms) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(date, "date");
        this.uuid = uuid;
        this.date = date;
        this.symptoms = symptoms;
        this.updateTime = updateTime;
    }

    @Override
    public final int hashCode() {
        // A null symptoms or updateTime hashes as 0. The list hash depends on element order.
        return (this.updateTime == null ? 0 : this.updateTime.hashCode()) + (((this.symptoms == null ? 0 : this.symptoms.hashCode()) + ((this.uuid.hashCode() * 31) + this.date.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        String uuid = this.uuid;
        String date = this.date;
        StringBuilder sb = new StringBuilder("SymptomsData(uuid=").append(uuid).append(", date=").append(date).append(", symptoms=");
        sb.append(this.symptoms);
        sb.append(", updateTime=");
        return sb.append(this.updateTime).append(')').toString();
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public final List<SymptomBody> getSymptoms() {
        return this.symptoms;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Gives up at the first field that differs. Two null symptoms lists, or two null updateTimes,
     * count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SymptomsData)) {
            return false;
        }
        SymptomsData symptomsData = (SymptomsData) obj;
        if (!Intrinsics.areEqual(this.uuid, symptomsData.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, symptomsData.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptoms, symptomsData.symptoms)) {
            return false;
        }
        return Intrinsics.areEqual(this.updateTime, symptomsData.updateTime);
    }
}
