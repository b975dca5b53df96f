/*
 * Holds the WarfarinScheduleViewState for one schedule cell and requires subclasses to bind it
 * through setItem. It tells the parent that no fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.warfarin.schedule.WarfarinScheduleViewState;

public abstract class ScheduleItemBindingBase extends ViewDataBinding {
    public WarfarinScheduleViewState item;

    public ScheduleItemBindingBase(Object componentReference, View root) {
        super(componentReference, root, 0);
    }

    public abstract void setItem(WarfarinScheduleViewState item);
}
