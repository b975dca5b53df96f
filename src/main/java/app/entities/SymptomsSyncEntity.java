/*
 * Holds an int id, a timestamp, a uuid, a date string and a list of SymptomSelection values in
 * final fields, with value equality over all five.
 */
package app.entities;

import app.notifications.symptom.SymptomSelection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SymptomsSyncEntity {

    public final int id;

    public final long timestamp;

    public final String uuid;

    public final String date;

    public final List<SymptomSelection> symptomsList;

    @Override
    public int hashCode() {
        int result = this.id * 31;
        long time = this.timestamp;
        // Example: id 1, timestamp 0, uuid hash 2 and date hash 3 give 31, then (2 + 31 * 31) * 31
        // = 29853, then (3 + 29853) * 31 = 925536. The list's hash is added last.
        result = (this.uuid.hashCode() + (result + (int) (time ^ time >>> 32)) * 31) * 31;
        result = (this.date.hashCode() + result) * 31;
        return this.symptomsList.hashCode() + result;
    }

    /**
     * uuid, date and the list are all required. The list reference is stored as given, so hashCode
     * and equals follow its contents at the time they are called.
     */
    public SymptomsSyncEntity(int id, long timestamp, String uuid, String date,
                              List<SymptomSelection> symptomsList) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(symptomsList, "symptomsList");
        this.id = id;
        this.timestamp = timestamp;
        this.uuid = uuid;
        this.date = date;
        this.symptomsList = symptomsList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SymptomsSyncEntity) {
                SymptomsSyncEntity that = (SymptomsSyncEntity) other;
                // List equality is element by element in order, so the same selections in a
                // different order make two records unequal.
                if (this.id == that.id && this.timestamp == that.timestamp && Intrinsics.areEqual(this.uuid, that.uuid) && Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.symptomsList, that.symptomsList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "SymptomsSyncEntity(id=" + this.id + ", timestamp=" + this.timestamp + ", uuid=" + this.uuid + ", date=" + this.date + ", symptomsList=" + this.symptomsList + ")";
    }
}
