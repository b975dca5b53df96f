/*
 * Holds the bound array of WarfarinScheduleViewState and the three views that ScheduleListBinding
 * passes up: the container of the day cells, a button and the horizontal scroll view. Subclasses
 * must implement setItems. Passing 0 to the parent constructor means no observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.warfarin.schedule.WarfarinScheduleViewState;

import com.google.android.material.button.MaterialButton;

public abstract class ScheduleListBindingBase extends ViewDataBinding {
    public static final int VIEW_TAG_INDEX;
    /**
     * Its first seven entries feed the day cells; it may be null, which clears all of them.
     */
    public WarfarinScheduleViewState[] items;
    public final LinearLayout itemsContainer;
    public final MaterialButton button;
    public final HorizontalScrollView scrollView;

    static {
        VIEW_TAG_INDEX = 0;
    }

    public ScheduleListBindingBase(Object componentReference, View root, LinearLayout itemsContainer,
            MaterialButton button, HorizontalScrollView scrollView) {
        super(componentReference, root, 0);
        this.itemsContainer = itemsContainer;
        this.button = button;
        this.scrollView = scrollView;
    }

    public abstract void setItems(WarfarinScheduleViewState[] items);
}
