/*
 * Raw Comparator that casts both arguments to ConditionCode and lets
 * ConnectionUtils.compareNullable order them; other argument types fail the cast.
 */
package medicalrecord;

import app.bluetooth2.ConnectionUtils;

import app.notifications.symptom.ConditionCode;

import java.util.Comparator;

public final class RecordComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ConnectionUtils.compareNullable((ConditionCode) obj, (ConditionCode) obj2);
    }
}
