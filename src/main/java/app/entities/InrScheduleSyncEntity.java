/*
 * Immutable entry of an int id, a UTC timestamp, an offered flag and a date string kept unparsed,
 * with value equality over all four fields.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

public final class InrScheduleSyncEntity {

    public final int id;

    public final long utcTimestamp;

    public final boolean isOffered;

    public final String date;

    @Override
    public String toString() {
        return new StringBuilder("InrScheduleSyncEntity(id=").append(this.id)
                .append(", utcTimestamp=").append(this.utcTimestamp)
                .append(", isOffered=").append(this.isOffered)
                .append(", date=").append(this.date).append(')').toString();
    }

    /**
     * Only date is checked for null; its form is not validated.
     */
    public InrScheduleSyncEntity(int id, long utcTimestamp, boolean isOffered, String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.utcTimestamp = utcTimestamp;
        this.isOffered = isOffered;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InrScheduleSyncEntity) {
                InrScheduleSyncEntity that = (InrScheduleSyncEntity) other;
                if (this.id == that.id && this.utcTimestamp == that.utcTimestamp && this.isOffered == that.isOffered && Intrinsics.areEqual(this.date, that.date)) {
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
        int result = this.id * 31;
        long time = this.utcTimestamp;
        int offered = this.isOffered ? 1 : 0;
        // The boolean enters the hash as 1 or 0. Example: id 1, timestamp 0, offered true and date
        // hash 4 give 31, then (31 * 31 + 1) * 31 = 29822, and adding 4 gives 29826.
        result = ((result + (int) (time ^ time >>> 32)) * 31 + offered) * 31;
        return this.date.hashCode() + result;
    }
}
