/*
 * Immutable value for one warfarin schedule row, holding a date text, weekday, pills view data and
 * a pill-count text, with value-based equals, hashCode and toString. The pill-count text is
 * required, while the date, weekday and pills may be null.
 */
package app.warfarin.schedule;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;

import app.viewdata.PillsViewData;


public final class WarfarinScheduleViewState {
    public final String date;
    public final DayOfWeek weekDay;
    public final PillsViewData pills;
    public final String pillsCount;

    public WarfarinScheduleViewState(String date, DayOfWeek weekDay, PillsViewData pills, String pillsCount) {
        // Only pillsCount is null-checked here. hashCode treats a null field as hash 0, matching
        // the null-tolerant equals.
        Intrinsics.checkNotNullParameter(pillsCount, "pillsCount");
        this.date = date;
        this.weekDay = weekDay;
        this.pills = pills;
        this.pillsCount = pillsCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarfarinScheduleViewState)) {
            return false;
        }
        WarfarinScheduleViewState warfarinScheduleViewState = (WarfarinScheduleViewState) obj;
        // Weekdays compare by reference, which suffices because DayOfWeek is an enum; the other
        // three fields compare null-safely with equals.
        if (Intrinsics.areEqual(this.date, warfarinScheduleViewState.date) && this.weekDay == warfarinScheduleViewState.weekDay && Intrinsics.areEqual(this.pills, warfarinScheduleViewState.pills) && Intrinsics.areEqual(this.pillsCount, warfarinScheduleViewState.pillsCount)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((date*31 + weekDay)*31 + pills)*31 + pillsCount, in the same
        // field order as equals; with all four hashes equal to 1 the result is 30784, and larger
        // values wrap on int overflow.
        return (this.pillsCount == null ? 0 : this.pillsCount.hashCode()) + (((this.pills == null ? 0 : this.pills.hashCode()) + (((this.weekDay == null ? 0 : this.weekDay.hashCode()) + ((this.date == null ? 0 : this.date.hashCode()) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("WarfarinScheduleViewState(date=");
        sb2.append(this.date);
        sb2.append(", weekDay=");
        sb2.append(this.weekDay);
        sb2.append(", pills=");
        sb2.append(this.pills);
        sb2.append(", pillsCount=");
        return sb2.append(this.pillsCount).append(')').toString();
    }
}
