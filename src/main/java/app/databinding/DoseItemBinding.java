/*
 * Exposes the dose-day row's views under a second set of names, while WarfarinCountBinding2
 * receives them all too. The constructor passes every view up unchanged and also stores five of
 * them here. pillsLayout is only passed up and has no field in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import inrange.libraries.commonui.warfarin.VolPillsLayout;

/**
 * The item_schedule_reg_day binding under the names its implementation uses; the views are those of WarfarinCountBinding2.
 */
public abstract class DoseItemBinding extends WarfarinCountBinding2 {
    public final ImageView minusButton;
    public final TextView countText;
    public final ImageView plusButton;
    public final TextView dayOfWeekText;
    public final TextView dateText;

    public DoseItemBinding(Object bindingComponent, View root, ImageView minusButton, TextView countText, VolPillsLayout pillsLayout, ImageView plusButton, TextView dayOfWeekText, TextView dateText) {
        super(bindingComponent, root, minusButton, countText, pillsLayout, plusButton, dayOfWeekText, dateText);
        this.minusButton = minusButton;
        this.countText = countText;
        this.plusButton = plusButton;
        this.dayOfWeekText = dayOfWeekText;
        this.dateText = dateText;
    }
}
