/*
 * Fixed seven-day plan, one TabletsCount per weekday, with value equality over all seven days.
 * Both constructors fill the same fields: one takes ready TabletsCount objects, and the other
 * wraps seven floats and delegates to it. No day can be null after construction, so hashCode calls
 * each day's hashCode without guards.
 */
package app.notifications.symptom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Seven TabletsCount values, Monday first. The constructor passes each one through Intrinsics.checkNotNullParameter before
 * assigning.
 */
public final class WarfarinScheduleWeek {
    public final TabletsCount monday;

    public final TabletsCount tuesday;

    public final TabletsCount wednesday;

    public final TabletsCount thursday;

    public final TabletsCount friday;

    public final TabletsCount saturday;

    public final TabletsCount sunday;

    public WarfarinScheduleWeek(TabletsCount monday, TabletsCount tuesday, TabletsCount wednesday, TabletsCount thursday, TabletsCount friday, TabletsCount saturday, TabletsCount sunday) {
        Intrinsics.checkNotNullParameter(monday, "monday");
        Intrinsics.checkNotNullParameter(tuesday, "tuesday");
        Intrinsics.checkNotNullParameter(wednesday, "wednesday");
        Intrinsics.checkNotNullParameter(thursday, "thursday");
        Intrinsics.checkNotNullParameter(friday, "friday");
        Intrinsics.checkNotNullParameter(saturday, "saturday");
        Intrinsics.checkNotNullParameter(sunday, "sunday");
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    /**
     * Wraps each float in a fresh TabletsCount before delegating, so the main constructor's null
     * checks always pass on this path. Seven 1.0f arguments give seven equal but separate
     * TabletsCount objects.
     */
    public WarfarinScheduleWeek(float mondayCount, float tuesdayCount, float wednesdayCount, float thursdayCount, float fridayCount, float saturdayCount, float sundayCount) {
        this(new TabletsCount(mondayCount), new TabletsCount(tuesdayCount), new TabletsCount(wednesdayCount), new TabletsCount(thursdayCount), new TabletsCount(fridayCount), new TabletsCount(saturdayCount), new TabletsCount(sundayCount));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarfarinScheduleWeek)) {
            return false;
        }
        WarfarinScheduleWeek warfarinScheduleWeek = (WarfarinScheduleWeek) other;
        // Days are compared Monday to Sunday through TabletsCount.equals. A float difference on
        // any day, including 0.0 against -0.0, makes the weeks unequal.
        if (!Intrinsics.areEqual(monday, warfarinScheduleWeek.monday)) {
            return false;
        }
        if (!Intrinsics.areEqual(tuesday, warfarinScheduleWeek.tuesday)) {
            return false;
        }
        if (!Intrinsics.areEqual(wednesday, warfarinScheduleWeek.wednesday)) {
            return false;
        }
        if (!Intrinsics.areEqual(thursday, warfarinScheduleWeek.thursday)) {
            return false;
        }
        if (!Intrinsics.areEqual(friday, warfarinScheduleWeek.friday)) {
            return false;
        }
        if (!Intrinsics.areEqual(saturday, warfarinScheduleWeek.saturday)) {
            return false;
        }
        if (!Intrinsics.areEqual(sunday, warfarinScheduleWeek.sunday)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // monday is innermost and ends up multiplied by 31^6, while sunday is added last with
        // weight 1. The int arithmetic wraps on overflow, and the result depends on which count
        // sits on which day.
        return sunday.hashCode() + ((saturday.hashCode() + ((friday.hashCode() + ((thursday.hashCode() + ((wednesday.hashCode() + ((tuesday.hashCode() + (monday.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Each day prints through TabletsCount.toString, not as a bare float.
        return "WarfarinScheduleWeek(monday=" + monday + ", tuesday=" + tuesday + ", wednesday=" + wednesday + ", thursday=" + thursday + ", friday=" + friday + ", saturday=" + saturday + ", sunday=" + sunday + ')';
    }
}
