/*
 * Immutable value for a schedule summary: its time, weekly dosage and date-range texts, the list
 * of day rows, an edit flag and a derived expanded flag. equals, hashCode and toString cover the
 * edit flag, the three texts and the list, but not isExpanded; it is set from isEdit in the
 * constructor, so leaving it out changes no comparison.
 */
package app.schedule3;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleInfoState {

    public final String time;

    public final String weekDosage;

    public final String datesRange;

    public final List<ScheduleInfoDayState> items;

    /**
     * Only datesRange is null-checked; items keeps the same ArrayList object it was given, so
     * later changes to that list show through this state and its hash.
     */
    public ScheduleInfoState(boolean isEdit, String time, String weekDosage, String datesRange, ArrayList<ScheduleInfoDayState> items) {
        Intrinsics.checkNotNullParameter(datesRange, "datesRange");
        this.isEdit = isEdit;
        this.time = time;
        this.weekDosage = weekDosage;
        this.datesRange = datesRange;
        this.items = items;
        this.isExpanded = isEdit;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleInfoState)) {
            return false;
        }
        ScheduleInfoState that = (ScheduleInfoState) o;
        if (this.isEdit != that.isEdit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekDosage, that.weekDosage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.datesRange, that.datesRange)) {
            return false;
        }
        // List equality compares the day rows in order, each by ScheduleInfoDayState.equals.
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.isEdit ? 1 : 0) * 31;
        result = (result + java.util.Objects.hashCode(this.time)) * 31;
        result = (result + java.util.Objects.hashCode(this.weekDosage)) * 31;
        result = (result + java.util.Objects.hashCode(this.datesRange)) * 31;
        // items is hashed directly, so a null list makes hashCode throw; the texts use
        // Objects.hashCode and give 0 for null.
        return this.items.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ScheduleInfoState(isEdit=");
        builder.append(this.isEdit);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", weekDosage=");
        builder.append(this.weekDosage);
        builder.append(", datesRange=");
        builder.append(this.datesRange);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(')');
        return builder.toString();
    }

    public final boolean isEdit;

    /** The schedule panel is expanded while the schedule is edited (= isEdit). */
    public final boolean isExpanded;

}
