/*
 * Handles three unrelated LiveData callbacks in one observer class. Type 0 inserts or removes the
 * update view and adjusts the emergency background or the schedule highlight. Type 1 recomputes
 * the highlight and binds new schedule details into the section. Every other type forwards a value
 * into a MediatorLiveData and re-registers its source. The three untyped fields are cast
 * differently per branch, so each creator must pass objects matching the type it chooses.
 */
package app.dates;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.binding.SectionItemBinding;
import app.binding.SimpleBindingRoot;
import app.emergency.view.EmergencyViewHolder;
import app.update.UpdateItemHolder;

import com.medlinks.lantedex.R;

import app.viewdata.DateViewData;

import kotlin.jvm.internal.Intrinsics;

import schedule.ScheduleItem;

// Shared observer for several callbacks; "type" selects which one runs.
public final class SymptomViewObserver implements Observer {
    /**
     * For types 0 and 1, first is the UpdateItemHolder, second the EmergencyViewHolder and third
     * the ScheduleItem. For any other type they are the MediatorLiveData, the source LiveData and
     * the Observer.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int type;

    public SymptomViewObserver(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                UpdateItemHolder updateItemHolder = (UpdateItemHolder) this.first;
                EmergencyViewHolder emergencyViewHolder = (EmergencyViewHolder) this.second;
                ScheduleItem scheduleItem = (ScheduleItem) this.third;
                Boolean visible = (Boolean) obj;
                int flag = TabHomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(updateItemHolder, "$update");
                Intrinsics.checkNotNullParameter(emergencyViewHolder, "$emergency");
                Intrinsics.checkNotNullParameter(scheduleItem, "$inrSchedule");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (visible.booleanValue()) {
                    // Inserting at index 0 keeps the update view first, which is why the removal
                    // branch checks only index 0.
                    if (!updateItemHolder.hasUpdateView()) {
                        updateItemHolder.root.addView(((SimpleBindingRoot) updateItemHolder.binding.getValue()).mRoot, 0);
                    }
                    // Example: the update view is shown and there is no emergency button, so only
                    // the schedule is highlighted. With a button present, its background changes
                    // instead and the highlight is left alone.
                    if (emergencyViewHolder.hasEmergencyButton()) {
                        emergencyViewHolder.updateBackground(true);
                        return;
                    } else {
                        scheduleItem.setHighlighted(true);
                        return;
                    }
                } else {
                    // Only the first child is examined, because the update view is always inserted
                    // at position 0.
                    View childAt = updateItemHolder.root.getChildAt(0);
                    if (childAt.getId() != R.id.update_container) {
                        childAt = null;
                    }
                    if (childAt != null) {
                        updateItemHolder.root.removeView(childAt);
                    }
                    if (emergencyViewHolder.hasEmergencyButton()) {
                        emergencyViewHolder.updateBackground(false);
                        return;
                    } else {
                        scheduleItem.setHighlighted(false);
                        return;
                    }
                }
            case 1:
                EmergencyViewHolder emergencyViewHolder2 = (EmergencyViewHolder) this.second;
                UpdateItemHolder updateItemHolder2 = (UpdateItemHolder) this.first;
                ScheduleItem scheduleItem2 = (ScheduleItem) this.third;
                DateViewData scheduleDetailsState = (DateViewData) obj;
                int flag2 = TabHomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(emergencyViewHolder2, "$emergency");
                Intrinsics.checkNotNullParameter(updateItemHolder2, "$update");
                Intrinsics.checkNotNullParameter(scheduleItem2, "$inrSchedule");
                // The schedule is highlighted only when the update view is shown and no emergency
                // button is present, the same rule the visibility branches follow.
                if (emergencyViewHolder2.hasEmergencyButton() || !updateItemHolder2.hasUpdateView()) {
                    scheduleItem2.setHighlighted(false);
                } else {
                    scheduleItem2.setHighlighted(true);
                }
                Intrinsics.checkNotNullExpressionValue(scheduleDetailsState, "it");
                ((SectionItemBinding) scheduleItem2.binding.getValue()).setItem(scheduleDetailsState);
                return;
            default:
                // Reached for any type other than 0 or 1.
                MediatorLiveData mediator = (MediatorLiveData) this.first;
                LiveData source = (LiveData) this.second;
                Observer observer = (Observer) this.third;
                Object value = obj;
                Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                Intrinsics.checkNotNullParameter(source, "$source");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // The value is pushed to the mediator's observers before the source is
                // re-registered.
                mediator.setValue(value);
                // Detach the current registration of the source, then register it again with the observer.
                mediator.removeSource(source);
                mediator.addSource(source, observer);
                return;
        }
    }

    /**
     * Fixes the type at 1. The parameter order differs from the field order, so update goes to
     * first and emergency to second.
     */
    public SymptomViewObserver(EmergencyViewHolder emergency, ScheduleItem inrSchedule, UpdateItemHolder update) {
        this.type = 1;
        this.second = emergency;
        this.first = update;
        this.third = inrSchedule;
    }
}
