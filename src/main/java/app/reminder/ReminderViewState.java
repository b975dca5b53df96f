/*
 * Immutable value holding the reminder screen's settings: six on/off flags, a minute count and two
 * titles. equals and hashCode both cover all nine fields, so two states built from the same values
 * compare equal and hash alike. toString prints every field under a "ViewState" label. Only
 * afterTitle is checked for null when a state is built; inTimeTitle may be null, and equality and
 * hashing both accept a null there.
 */
package app.reminder;



import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewState {
    public final boolean infoEnabled;
    public final boolean warfarinBeforeEnabled;
    public final long beforeMinutes;
    public final boolean warfarinInTimeEnabled;
    public final String inTimeTitle;
    public final boolean warfarinInAfterEnabled;
    public final String afterTitle;
    public final boolean warfarinCountEnabled;
    public final boolean inrMeasureEnabled;

    public ReminderViewState(
            boolean infoEnabled,
            boolean warfarinBeforeEnabled,
            long beforeMinutes,
            boolean warfarinInTimeEnabled,
            String inTimeTitle,
            boolean warfarinInAfterEnabled,
            String afterTitle,
            boolean warfarinCountEnabled,
            boolean inrMeasureEnabled) {
        // A null afterTitle throws NullPointerException here, before any field is assigned;
        // inTimeTitle gets no such check.
        Intrinsics.checkNotNullParameter(afterTitle, "afterTitle");
        this.infoEnabled = infoEnabled;
        this.warfarinBeforeEnabled = warfarinBeforeEnabled;
        this.beforeMinutes = beforeMinutes;
        this.warfarinInTimeEnabled = warfarinInTimeEnabled;
        this.inTimeTitle = inTimeTitle;
        this.warfarinInAfterEnabled = warfarinInAfterEnabled;
        this.afterTitle = afterTitle;
        this.warfarinCountEnabled = warfarinCountEnabled;
        this.inrMeasureEnabled = inrMeasureEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ViewState(infoEnabled=");
        builder.append(this.infoEnabled);
        builder.append(", warfarinBeforeEnabled=");
        builder.append(this.warfarinBeforeEnabled);
        builder.append(", beforeMinutes=");
        builder.append(this.beforeMinutes);
        builder.append(", warfarinInTimeEnabled=");
        builder.append(this.warfarinInTimeEnabled);
        builder.append(", inTimeTitle=");
        builder.append(this.inTimeTitle);
        builder.append(", warfarinInAfterEnabled=");
        builder.append(this.warfarinInAfterEnabled);
        builder.append(", afterTitle=");
        builder.append(this.afterTitle);
        builder.append(", warfarinCountEnabled=");
        builder.append(this.warfarinCountEnabled);
        builder.append(", inrMeasureEnabled=");
        // appends the last flag and the closing parenthesis, then builds the string
        return builder.append(this.inrMeasureEnabled).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1 or 0, and the running total is multiplied by 31 before the next
        // field is added. With only inrMeasureEnabled true, beforeMinutes 0 and both titles null,
        // every earlier term is 0, so the result is 1.
        int result = (this.infoEnabled ? 1 : 0) * 31;
        result = (result + (this.warfarinBeforeEnabled ? 1 : 0)) * 31;
        long minutes = this.beforeMinutes;
        // Folds the 64-bit minute count into an int by XOR-ing its high and low halves, as
        // Long.hashCode does; for 15 minutes the high half is 0, so this term is 15.
        result = (result + ((int) (minutes ^ (minutes >>> 32)))) * 31;
        // Objects.hashCode gives 0 for a null title, so a missing inTimeTitle hashes without
        // error.
        result = ((result + (this.warfarinInTimeEnabled ? 1 : 0)) * 31 + java.util.Objects.hashCode(this.inTimeTitle)) * 31;
        result = ((result + (this.warfarinInAfterEnabled ? 1 : 0)) * 31 + java.util.Objects.hashCode(this.afterTitle)) * 31;
        result = (result + (this.warfarinCountEnabled ? 1 : 0)) * 31;
        return result + (this.inrMeasureEnabled ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or an object of any other type falls through to false.
        if (obj instanceof ReminderViewState) {
            ReminderViewState reminderViewState = (ReminderViewState) obj;
            // The titles go through a null-safe comparison, so two null inTimeTitle values count
            // as equal; beforeMinutes must match exactly.
            return this.infoEnabled == reminderViewState.infoEnabled && this.warfarinBeforeEnabled == reminderViewState.warfarinBeforeEnabled && this.beforeMinutes == reminderViewState.beforeMinutes && this.warfarinInTimeEnabled == reminderViewState.warfarinInTimeEnabled && Intrinsics.areEqual(this.inTimeTitle, reminderViewState.inTimeTitle) && this.warfarinInAfterEnabled == reminderViewState.warfarinInAfterEnabled && Intrinsics.areEqual(this.afterTitle, reminderViewState.afterTitle) && this.warfarinCountEnabled == reminderViewState.warfarinCountEnabled && this.inrMeasureEnabled == reminderViewState.inrMeasureEnabled;
        }
        return false;
    }
}
