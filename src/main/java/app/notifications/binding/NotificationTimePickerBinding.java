package app.notifications.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel;

/**
 * Base for the notification time picker binding: the minus and plus steppers, the minutes text,
 * and the clear and save buttons.
 */
public abstract class NotificationTimePickerBinding extends ViewDataBinding {

    // *********************************************************************************************
    // Constants
    // *********************************************************************************************

    public static final int LAYOUT_ID = 0;

    // *********************************************************************************************
    // Public members
    // *********************************************************************************************

    public NotificationSettingsTimePickerViewModel viewModel;

    // *********************************************************************************************
    // Views
    // *********************************************************************************************

    public final MaterialButton clearButton;
    /**
     * decrementButton and incrementButton are ImageViews, not buttons. The implementation rebinds
     * their listeners on every data pass.
     */
    public final ImageView decrementButton;
    public final ImageView incrementButton;
    public final TextView minutesText;
    public final MaterialButton saveButton;

    // *********************************************************************************************
    // Constructor
    // *********************************************************************************************

    public NotificationTimePickerBinding(Object any, View root, MaterialButton clearButton,
                                            ImageView decrementButton, ImageView incrementButton,
                                            TextView minutesText, MaterialButton saveButton) {
        // One local observable slot, where the implementation observes the view model's
        // selectedMinutes.
        super(any, root, 1);

        // The order of these fields differs from the order of the layout slots they come from.
        this.clearButton = clearButton;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.minutesText = minutesText;
        this.saveButton = saveButton;

    }

    // *********************************************************************************************
    // Implementation and overrides
    // *********************************************************************************************

    public abstract void setViewModel(NotificationSettingsTimePickerViewModel viewModel);
}
