/*
 * Immutable value holding what the warfarin screen renders: time, change mode, pill data, count
 * and weight texts, button enablement and whether the dose was taken. equals, hashCode and
 * toString all cover the same eight fields, so two states built from equal inputs compare equal.
 */
package app.warfarin.state;

import app.viewdata.PillsViewData;

import kotlin.jvm.internal.Intrinsics;


public final class WarfarinViewState {
    public final String time;
    public final boolean isChangeMode;
    public final PillsViewData pills;
    public final String pillsCount;
    public final String pillsWeight;
    public final boolean isMinusEnable;
    public final boolean isPlusEnable;
    /**
     * Three-valued: true, false, or null.
     */
    public final Boolean isTaken;

    public WarfarinViewState(String time, boolean isChangeMode, PillsViewData pills, String pillsCount, String pillsWeight, boolean isMinusEnable, boolean isPlusEnable, Boolean isTaken) {
        // Only the two text fields are required; time, pills and isTaken may be null.
        Intrinsics.checkNotNullParameter(pillsCount, "pillsCount");
        Intrinsics.checkNotNullParameter(pillsWeight, "pillsWeight");
        this.time = time;
        this.isChangeMode = isChangeMode;
        this.pills = pills;
        this.pillsCount = pillsCount;
        this.pillsWeight = pillsWeight;
        this.isMinusEnable = isMinusEnable;
        this.isPlusEnable = isPlusEnable;
        this.isTaken = isTaken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WarfarinViewState)) return false;

        WarfarinViewState other = (WarfarinViewState) o;

        if (!Intrinsics.areEqual(time, other.time)) return false;
        if (isChangeMode != other.isChangeMode) return false;
        if (!Intrinsics.areEqual(pills, other.pills)) return false;
        if (!Intrinsics.areEqual(pillsCount, other.pillsCount)) return false;
        if (!Intrinsics.areEqual(pillsWeight, other.pillsWeight)) return false;
        if (isMinusEnable != other.isMinusEnable) return false;
        if (isPlusEnable != other.isPlusEnable) return false;
        if (!Intrinsics.areEqual(isTaken, other.isTaken)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields combine in declaration order with multiplier 31. A null field adds 0, and a
        // boolean adds 1 for true and 0 for false.
        int result = java.util.Objects.hashCode(time) * 31;
        result = (result + (isChangeMode ? 1 : 0)) * 31;
        result = (java.util.Objects.hashCode(pills) + result) * 31;
        result = (result + java.util.Objects.hashCode(pillsCount)) * 31;
        result = (result + java.util.Objects.hashCode(pillsWeight)) * 31;
        result = (result + (isMinusEnable ? 1 : 0)) * 31;
        result = (result + (isPlusEnable ? 1 : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so null, false and true each
        // contribute a different value.
        return result + (isTaken == null ? 0 : isTaken.hashCode());
    }

    @Override
    public final String toString() {
        return "WarfarinViewState(time=" + this.time + ", isChangeMode=" + this.isChangeMode + ", pills=" + this.pills + ", pillsCount=" + this.pillsCount + ", pillsWeight=" + this.pillsWeight + ", isMinusEnable=" + this.isMinusEnable + ", isPlusEnable=" + this.isPlusEnable + ", isTaken=" + this.isTaken + ")";
    }
}
