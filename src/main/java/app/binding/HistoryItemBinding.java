/*
 * Declares the data-binding holder for a history card of up to four entries, each with a date
 * label, value label, arrow image and group, plus one action button. A subclass fills the view
 * fields from the inflated layout and applies the items array to them when setItems schedules a
 * rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.history.state.HistoryViewState;

import com.google.android.material.button.MaterialButton;

public abstract class HistoryItemBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Indexes 0 to 3 feed the first to fourth slots; the subclass treats a null array or a missing
     * index as an empty slot.
     */
    public HistoryViewState[] items;
    public final MaterialButton actionButton;
    public final TextView firstDate;
    public final TextView fourthDate;
    public final TextView secondDate;
    public final TextView thirdDate;
    public final Group fourthGroup;
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    public final ImageView firstArrow;
    public final ImageView fourthArrow;
    public final ImageView secondArrow;
    public final ImageView thirdArrow;
    public final TextView firstValue;
    public final TextView fourthValue;
    public final TextView secondValue;
    public final TextView thirdValue;

    static {
        NONE = 0;
    }

    public HistoryItemBinding(Object bindingComponent, View root, MaterialButton actionButton, TextView firstDate,
            TextView fourthDate, TextView secondDate, TextView thirdDate, Group fourthGroup, Group firstGroup,
            Group secondGroup, Group thirdGroup, ImageView firstArrow, ImageView fourthArrow, ImageView secondArrow,
            ImageView thirdArrow, TextView firstValue, TextView fourthValue, TextView secondValue,
            TextView thirdValue) {
        // No observed local fields, so changes inside the array or its entries show only after
        // setItems is called again.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.firstDate = firstDate;
        this.fourthDate = fourthDate;
        this.secondDate = secondDate;
        this.thirdDate = thirdDate;
        this.fourthGroup = fourthGroup;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.firstArrow = firstArrow;
        this.fourthArrow = fourthArrow;
        this.secondArrow = secondArrow;
        this.thirdArrow = thirdArrow;
        this.firstValue = firstValue;
        this.fourthValue = fourthValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public abstract void setItems(HistoryViewState[] items);
}
