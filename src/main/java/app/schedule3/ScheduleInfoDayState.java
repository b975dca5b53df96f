/*
 * Immutable value for one day row of a schedule, holding the weekday, display texts, control
 * enablement, pills data and an edit flag. equals, hashCode and toString each cover all eight
 * fields, so states with equal fields compare equal and hash alike.
 */
package app.schedule3;


import app.viewdata.PillsViewData;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;

public final class ScheduleInfoDayState {

    public final DayOfWeek weekDay;

    public final String date;

    public final boolean isMinusEnable;

    public final boolean isPlusEnable;

    public final PillsViewData pills;

    public final String pillsCount;

    public final String pillsWeight;

    /**
     * Only pillsCount and pillsWeight are checked for null; the other references are stored as
     * given, though hashCode needs weekDay and pills to be non-null.
     */
    public ScheduleInfoDayState(boolean isEdit, DayOfWeek weekDay, String date, boolean isMinusEnable, boolean isPlusEnable, PillsViewData pills, String pillsCount, String pillsWeight) {
        Intrinsics.checkNotNullParameter(pillsCount, "pillsCount");
        Intrinsics.checkNotNullParameter(pillsWeight, "pillsWeight");
        this.isEdit = isEdit;
        this.weekDay = weekDay;
        this.date = date;
        this.isMinusEnable = isMinusEnable;
        this.isPlusEnable = isPlusEnable;
        this.pills = pills;
        this.pillsCount = pillsCount;
        this.pillsWeight = pillsWeight;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleInfoDayState)) {
            return false;
        }
        ScheduleInfoDayState that = (ScheduleInfoDayState) o;
        if (this.isEdit != that.isEdit) {
            return false;
        }
        // weekDay is compared by identity, which suffices because DayOfWeek is an enum with one
        // instance per day.
        if (this.weekDay != that.weekDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (this.isMinusEnable != that.isMinusEnable) {
            return false;
        }
        if (this.isPlusEnable != that.isPlusEnable) {
            return false;
        }
        // pills and the text fields go through Intrinsics.areEqual, which treats two nulls as
        // equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.pills, that.pills)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pillsCount, that.pillsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pillsWeight, that.pillsWeight)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash to the running value and multiplies by 31, with booleans
        // counting as 1 or 0; for example, isEdit true gives 31 after the first step. weekDay and
        // pills are hashed directly and throw NullPointerException if null, while date goes
        // through Objects.hashCode and gives 0 for null.
        int result = (this.isEdit ? 1 : 0) * 31;
        result = (this.weekDay.hashCode() + result) * 31;
        result = (result + java.util.Objects.hashCode(this.date)) * 31;
        result = (result + (this.isMinusEnable ? 1 : 0)) * 31;
        result = (result + (this.isPlusEnable ? 1 : 0)) * 31;
        result = (this.pills.hashCode() + result) * 31;
        result = (result + java.util.Objects.hashCode(this.pillsCount)) * 31;
        return this.pillsWeight.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ScheduleInfoDayState(isEdit=");
        builder.append(this.isEdit);
        builder.append(", weekDay=");
        builder.append((Object) this.weekDay);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", isMinusEnable=");
        builder.append(this.isMinusEnable);
        builder.append(", isPlusEnable=");
        builder.append(this.isPlusEnable);
        builder.append(", pills=");
        builder.append((Object) this.pills);
        builder.append(", pillsCount=");
        builder.append(this.pillsCount);
        builder.append(", pillsWeight=");
        return builder.append(this.pillsWeight).append(')').toString();
    }

    /**
     * Assigned first in the constructor and compared first in equals, though declared last.
     */
    public final boolean isEdit;

}
