/*
 * Updates the home screen's layout when the emergency-button visibility changes. A true value
 * inserts the emergency view into its container if it is not already there, and sets its
 * background according to whether the update view is shown. A false value removes that view. The
 * schedule item is highlighted only when the emergency view is hidden and the update view is
 * shown. The three holders are fixed at construction and shared with the fragment that registers
 * this observer.
 */
package app.dates;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.ConstraintLayoutBinding;
import app.emergency.view.EmergencyViewHolder;
import app.update.UpdateItemHolder;

import com.medlinks.lantedex.R;

import kotlin.jvm.internal.Intrinsics;

import schedule.ScheduleItem;

public final class EmergencyVisibilityObserver implements Observer {
    public final EmergencyViewHolder emergency;
    public final ScheduleItem inrSchedule;
    public final UpdateItemHolder update;

    public EmergencyVisibilityObserver(EmergencyViewHolder emergencyViewHolder, ScheduleItem scheduleItem, UpdateItemHolder updateItemHolder) {
        this.emergency = emergencyViewHolder;
        this.inrSchedule = scheduleItem;
        this.update = updateItemHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        int flag = TabHomeFragment.DEFAULT_FLAG;
        UpdateItemHolder updateItemHolder = this.update;
        Intrinsics.checkNotNullParameter(updateItemHolder, "$update");
        EmergencyViewHolder emergencyViewHolder = this.emergency;
        Intrinsics.checkNotNullParameter(emergencyViewHolder, "$emergency");
        ScheduleItem scheduleItem = this.inrSchedule;
        Intrinsics.checkNotNullParameter(scheduleItem, "$inrSchedule");
        // Read once, before any views are added or removed, and used both for the insertion index
        // and for the highlight decision.
        boolean hasUpdateView = updateItemHolder.hasUpdateView();
        // A null value fails the check below, and a value of any other type fails this cast.
        Boolean visible = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        if (visible.booleanValue()) {
            // The guard stops the same root view being added twice, which Android rejects for a
            // view that already has a parent.
            if (!emergencyViewHolder.hasEmergencyButton()) {
                // Placed after the update view when that one is shown.
                emergencyViewHolder.container.addView(((ConstraintLayoutBinding) emergencyViewHolder.binding.getValue()).rootView, hasUpdateView ? 1 : 0);
            }
            // With the update view shown, the emergency view is second, so its background is set
            // differently than when it is first.
            if (hasUpdateView) {
                emergencyViewHolder.updateBackground(true);
            } else {
                emergencyViewHolder.updateBackground(false);
            }
        } else {
            // The emergency view can only be at index 0 or 1, matching where it is inserted above.
            // This step expects the container to have at least one child.
            View childAt = emergencyViewHolder.container.getChildAt(0);
            if (childAt.getId() != R.id.emergency_container) {
                childAt = emergencyViewHolder.container.getChildAt(1);
                if (childAt.getId() != R.id.emergency_container) {
                    childAt = null;
                }
            }
            if (childAt != null) {
                emergencyViewHolder.container.removeView(childAt);
            }
            // Example: hidden with the update view shown leads to highlighted true. A visible
            // button, or hidden with no update view, falls through to highlighted false.
            if (hasUpdateView) {
                scheduleItem.setHighlighted(true);
                return;
            }
        }
        scheduleItem.setHighlighted(false);
    }
}
