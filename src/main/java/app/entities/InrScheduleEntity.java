/*
 * Immutable entry of a UTC timestamp, an offered flag and an ISO date string, exposed as Dated.
 * getDate parses the string once through a lazy built on InrScheduleNextDateLazy and returns the
 * cached LocalDate afterwards. The lazy is left out of equals, hashCode and toString.
 */
package app.entities;

import app.notifications.symptom.Dated;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class InrScheduleEntity implements Dated {

    public final long utcTimestamp;

    public final boolean isOffered;

    public final String date;

    public final Lazy nextDate;

    @Override
    public String toString() {
        return new StringBuilder("InrScheduleEntity(utcTimestamp=").append(this.utcTimestamp)
                .append(", isOffered=").append(this.isOffered)
                .append(", date=").append(this.date).append(')').toString();
    }

    @Override
    public LocalDate getDate() {
        // A malformed date makes LocalDate.parse throw here rather than in the constructor. The
        // lazy keeps no value after a failure, so each later call parses and throws again.
        Object nextDateValue = this.nextDate.getValue();
        Intrinsics.checkNotNullExpressionValue(nextDateValue, "<get-nextDate>(...)");
        return (LocalDate) nextDateValue;
    }

    public InrScheduleEntity(long utcTimestamp, String date, boolean isOffered) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.utcTimestamp = utcTimestamp;
        this.isOffered = isOffered;
        this.date = date;
        this.nextDate = LazyKt.lazy(new InrScheduleNextDateLazy(this));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InrScheduleEntity) {
                InrScheduleEntity that = (InrScheduleEntity) other;
                return this.utcTimestamp == that.utcTimestamp
                        && this.isOffered == that.isOffered
                        && Intrinsics.areEqual(this.date, that.date);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long time = this.utcTimestamp;
        // Example: timestamp 1, offered true and date hash 5 give (1 * 31 + 1) * 31 = 992, and
        // adding 5 gives 997.
        int offered = this.isOffered ? 1 : 0;
        int result = ((int) (time ^ time >>> 32) * 31 + offered) * 31;
        return this.date.hashCode() + result;
    }
}
