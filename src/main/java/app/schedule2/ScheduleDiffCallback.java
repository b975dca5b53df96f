/*
 * DiffUtil callback for the schedule list. Contents are equal when the items are equal by equals.
 * Identity requires the same runtime class and, for RegScheduleDayState items, an equal weekDay.
 */
package app.schedule2;

import androidx.recyclerview.widget.DiffUtil;

import app.compat.summary.CompatibilitySummary;
import app.compat.summary.RegScheduleDayState;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CompatibilitySummary oldItem2 = (CompatibilitySummary) oldItem;
        CompatibilitySummary newItem2 = (CompatibilitySummary) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // For example, two Monday items whose other fields differ are the same item but have
        // different contents, so the row is rebound in place.
        return Intrinsics.areEqual(oldItem2, newItem2);
    }

    // Two day items only match when they are for the same week day.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CompatibilitySummary oldItem2 = (CompatibilitySummary) oldItem;
        CompatibilitySummary newItem2 = (CompatibilitySummary) newItem;
        boolean same = true;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Items of different classes never match, so DiffUtil treats such a change as a removal
        // plus an insertion.
        if (oldItem2.getClass() != newItem2.getClass()) {
            same = false;
        } else if (oldItem2 instanceof RegScheduleDayState && newItem2 instanceof RegScheduleDayState) {
            boolean sameDay = ((RegScheduleDayState) oldItem2).weekDay == ((RegScheduleDayState) newItem2).weekDay;
            if (!sameDay) {
                same = false;
            }
        }
        return same;
    }
}
