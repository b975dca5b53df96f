/*
 * Compares schedule day rows for a RecyclerView diff. Two rows are the same item when their
 * weekDay matches, and unchanged when their states are equal by equals.
 */
package ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.schedule3.ScheduleInfoDayState;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        // Items of any other type fail this cast with ClassCastException, and null items fail the
        // checks below.
        ScheduleInfoDayState oldItem = (ScheduleInfoDayState) oldObject;
        ScheduleInfoDayState newItem = (ScheduleInfoDayState) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ScheduleInfoDayState oldItem = (ScheduleInfoDayState) oldObject;
        ScheduleInfoDayState newItem = (ScheduleInfoDayState) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // weekDay is compared with ==, so each weekday pairs with one old row and one new row.
        return oldItem.weekDay == newItem.weekDay;
    }
}
