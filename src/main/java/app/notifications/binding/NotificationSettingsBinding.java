package app.notifications.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import inrange.features.uinotificationsettings.main.NotificationSettingsViewModel;
import inrange.libraries.commonui.SwitchView;

/**
 * Base for the notification settings screen binding: five switches with their value texts and
 * buttons, a restriction group and a card for blocked notifications.
 */
public abstract class NotificationSettingsBinding extends ViewDataBinding {

    // *********************************************************************************************
    // Constants
    // *********************************************************************************************

    public static final int LAYOUT_ID = 0;

    // *********************************************************************************************
    // Public members
    // *********************************************************************************************

    public NotificationSettingsViewModel viewModel;

    // *********************************************************************************************
    // Views
    // *********************************************************************************************

    public final SwitchView afterSwitch;
    public final TextView afterValueText;
    public final MaterialButton afterButton;

    /**
     * The visibility of restrictionGroup is driven by a single state flag in the implementation.
     */
    public final Group restrictionGroup;

    public final SwitchView beforeSwitch;
    public final TextView beforeValueText;
    public final MaterialButton beforeButton;

    public final SwitchView inTimeSwitch;
    public final TextView inTimeValueText;

    public final SwitchView notificationsSwitch;
    /**
     * notificationsBlockedCard is found by id in the implementation, so, unlike the other views,
     * its tag is never cleared.
     */
    public final MaterialCardView notificationsBlockedCard;


    public final SwitchView huaweiSwitch;

    // *********************************************************************************************
    // Constructor
    // *********************************************************************************************

    public NotificationSettingsBinding(Object any, View root,
                                          SwitchView beforeSwitch, TextView beforeValueText,
                                          MaterialButton beforeButton, SwitchView inTimeSwitch,
                                          TextView inTimeValueText, SwitchView afterSwitch,
                                          SwitchView huaweiSwitch, TextView afterValueText,
                                          MaterialButton afterButton, Group restrictionGroup,
                                          SwitchView notificationsSwitch, MaterialCardView notificationsBlockedCard) {
        // One local observable slot, where the implementation observes the view model's state.
        super(any, root, 1);

        // The parameter order differs from the order in which the fields are declared. Callers
        // must pass views in parameter order, which is easy to get wrong because several views
        // share a type.
        this.beforeSwitch = beforeSwitch;
        this.beforeValueText = beforeValueText;
        this.beforeButton = beforeButton;
        this.inTimeSwitch = inTimeSwitch;
        this.inTimeValueText = inTimeValueText;
        this.afterSwitch = afterSwitch;
        this.huaweiSwitch = huaweiSwitch;
        this.afterValueText = afterValueText;
        this.afterButton = afterButton;
        this.restrictionGroup = restrictionGroup;
        this.notificationsSwitch = notificationsSwitch;
        this.notificationsBlockedCard = notificationsBlockedCard;
    }
    // *********************************************************************************************
    // Implementation and overrides
    // *********************************************************************************************

    public abstract void setViewModel(NotificationSettingsViewModel vm);
}
