/*
 * Holds a diagnosis record in final fields: an int id, a timestamp, a list of condition codes and
 * an optional custom name, with value equality over all four. Unlike DiagnosisEntity, it keeps the
 * codes as raw numbers and does no translation to condition constants.
 */
package app.entities;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisSyncEntity {

    public final int id;

    public final long timestamp;

    public final List<Long> diagnosis;

    public final String customName;

    @Override
    public String toString() {
        return new StringBuilder("DiagnosisSyncEntity(id=").append(this.id)
                .append(", timestamp=").append(this.timestamp)
                .append(", diagnosis=").append(this.diagnosis)
                .append(", customName=").append(this.customName).append(')').toString();
    }

    /**
     * The list reference is stored as given and only null is rejected; customName may be null.
     */
    public DiagnosisSyncEntity(int id, long timestamp, List<Long> diagnosis, String customName) {
        Intrinsics.checkNotNullParameter(diagnosis, "diagnosis");
        this.id = id;
        this.timestamp = timestamp;
        this.diagnosis = diagnosis;
        this.customName = customName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DiagnosisSyncEntity) {
                DiagnosisSyncEntity that = (DiagnosisSyncEntity) other;
                if (this.id == that.id && this.timestamp == that.timestamp && Intrinsics.areEqual(this.diagnosis, that.diagnosis) && Intrinsics.areEqual(this.customName, that.customName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id;
        int timestampHash = Long.hashCode(this.timestamp);
        int diagnosisHash = this.diagnosis.hashCode();
        String name = this.customName;
        // Fields are folded in declaration order (id, timestamp, diagnosis, customName), with each
        // step multiplied by 31. A null customName contributes 0.
        int result = ((idHash * 31 + timestampHash) * 31 + diagnosisHash) * 31;
        if (name == null) {
            return result;
        } else {
            return result + name.hashCode();
        }
    }
}
