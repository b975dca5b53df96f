/*
 * Immutable pair of diagnosis and range strings with value equality and a readable toString.
 */
package medicalrecord;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalRecordState {
    public final String diagnosis;
    public final String range;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MedicalRecordState(diagnosis=");
        sb.append(diagnosis);
        sb.append(", range=");
        sb.append(range);
        sb.append(')');
        return sb.toString();
    }

    public MedicalRecordState(String str, String str2) {
        this.diagnosis = str;
        this.range = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalRecordState)) {
            return false;
        }
        MedicalRecordState medicalRecordState = (MedicalRecordState) obj;
        // Equality goes through Intrinsics.areEqual, so two null diagnoses, or two null ranges,
        // count as equal.
        return Intrinsics.areEqual(diagnosis, medicalRecordState.diagnosis) && Intrinsics.areEqual(range, medicalRecordState.range);
    }

    public final int hashCode() {
        // Hash is the diagnosis hash times 31 plus the range hash; because it calls hashCode on
        // both fields, it needs them non-null.
        return range.hashCode() + (diagnosis.hashCode() * 31);
    }
}
