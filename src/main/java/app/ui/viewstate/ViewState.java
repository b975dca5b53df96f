package app.ui.viewstate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewdata.PillsViewData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.inredit.InrEditViewState;

/**
 * Carries one screen's state as a value. isEdit and date are fixed at construction, while the
 * dose, pill, taken, inrList and symptoms fields are public and mutable. equals, hashCode and
 * toString all cover the same fourteen fields in the same order, so two states are equal only when
 * every field matches. hashCode reads mutable fields, so changing one after the object goes into a
 * hash-based collection files it under the wrong hash.
 */
public final class ViewState {
    public final boolean isEdit;

    @NonNull
    public final String date;

    public boolean isWarfarinEnable;

    public boolean isTaken;

    @Nullable
    public PillsViewData pills;

    @Nullable
    public String pillsCount;

    @Nullable
    public String pillsDifference;

    public boolean pillsDifferenceMore;

    public boolean minusEnable;

    public boolean plusEnable;

    @Nullable
    public String takenTime;

    public boolean inrAddEnable;

    /**
     * Compared through the list's own equals, which for a List means the same elements in the same
     * order.
     */
    public List<? extends InrEditViewState> inrList;

    @Nullable
    public String symptoms;

    /**
     * Every nullable field starts null and every flag false, except plusEnable, which starts true,
     * so plus begins enabled and minus disabled.
     */
    public ViewState(boolean isEdit, @NonNull String date) {
        this.isEdit = isEdit;
        this.date = date;
        this.isWarfarinEnable = false;
        this.isTaken = false;
        this.pills = null;
        this.pillsCount = null;
        this.pillsDifference = null;
        this.pillsDifferenceMore = false;
        this.minusEnable = false;
        this.plusEnable = true;
        this.takenTime = null;
        this.inrAddEnable = false;
        this.inrList = null;
        this.symptoms = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // ViewState is final, so the instanceof check accepts only another ViewState. Nullable
        // fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (!(other instanceof ViewState)) return false;

        ViewState otherState = (ViewState) other;

        if (isEdit != otherState.isEdit) return false;
        if (!Intrinsics.areEqual(date, otherState.date)) return false;
        if (isWarfarinEnable != otherState.isWarfarinEnable) return false;
        if (isTaken != otherState.isTaken) return false;
        if (!Intrinsics.areEqual(pills, otherState.pills)) return false;
        if (!Intrinsics.areEqual(pillsCount, otherState.pillsCount)) return false;
        if (!Intrinsics.areEqual(pillsDifference, otherState.pillsDifference)) return false;
        if (pillsDifferenceMore != otherState.pillsDifferenceMore) return false;
        if (minusEnable != otherState.minusEnable) return false;
        if (plusEnable != otherState.plusEnable) return false;
        if (!Intrinsics.areEqual(takenTime, otherState.takenTime)) return false;
        if (inrAddEnable != otherState.inrAddEnable) return false;
        if (!Intrinsics.areEqual(inrList, otherState.inrList)) return false;
        if (!Intrinsics.areEqual(symptoms, otherState.symptoms)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier 31, with booleans as 1 or 0 and nulls as 0. date is
        // dereferenced directly, so a null date throws NullPointerException here despite @NonNull.
        int result = isEdit ? 1 : 0;
        result = 31 * result + date.hashCode();
        result = 31 * result + (isWarfarinEnable ? 1 : 0);
        result = 31 * result + (isTaken ? 1 : 0);
        result = 31 * result + (pills != null ? pills.hashCode() : 0);
        result = 31 * result + (pillsCount != null ? pillsCount.hashCode() : 0);
        result = 31 * result + (pillsDifference != null ? pillsDifference.hashCode() : 0);
        result = 31 * result + (pillsDifferenceMore ? 1 : 0);
        result = 31 * result + (minusEnable ? 1 : 0);
        result = 31 * result + (plusEnable ? 1 : 0);
        result = 31 * result + (takenTime != null ? takenTime.hashCode() : 0);
        result = 31 * result + (inrAddEnable ? 1 : 0);
        result = 31 * result + (inrList != null ? inrList.hashCode() : 0);
        result = 31 * result + (symptoms != null ? symptoms.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // String concatenation prints any null field as null.
        return "ViewState(" +
                "isEdit=" + isEdit +
                ", date=" + date +
                ", isWarfarinEnable=" + isWarfarinEnable +
                ", isTaken=" + isTaken +
                ", pills=" + pills +
                ", pillsCount=" + pillsCount +
                ", pillsDifference=" + pillsDifference +
                ", pillsDifferenceMore=" + pillsDifferenceMore +
                ", minusEnable=" + minusEnable +
                ", plusEnable=" + plusEnable +
                ", takenTime=" + takenTime +
                ", inrAddEnable=" + inrAddEnable +
                ", inrList=" + inrList +
                ", symptoms=" + symptoms +
                ')';
    }

    public ViewState() {
        // throw null raises NullPointerException, so this constructor always fails and every
        // usable instance comes from the two-argument one.
        throw null;
    }
}
