package app.notifications.symptom;

import app.time.MarkTime;

import kh.k_2;

/**
 * An alarm time paired with a boxed tablet count. Either field may be null.
 */
public final class WarfarinCount {
    public final MarkTime localAlarmTime;

    public final Float count;

    public WarfarinCount(MarkTime localAlarmTime, Float count) {
        this.localAlarmTime = localAlarmTime;
        this.count = count;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WarfarinCount)) return false;
        WarfarinCount that = (WarfarinCount) other;
        if (!k_2.a(localAlarmTime, that.localAlarmTime)) return false;
        if (!k_2.a(count, that.count)) return false;
        return true;
    }

    public final int hashCode() {
        MarkTime markTime = localAlarmTime;
        int countHash = 0;
        // Null fields count as 0. Example: a null time and a null count give 0*31 + 0 = 0.
        int hashCode = (markTime == null ? 0 :
                markTime.hashCode()) * 31;
        Float countValue = count;
        if (countValue != null) {
            countHash = countValue.hashCode();
        }
        return hashCode + countHash;
    }

    public final String toString() {
        return "WarfarinCount(localAlarmTime=" + localAlarmTime + ", count=" + count + ')';
    }
}
