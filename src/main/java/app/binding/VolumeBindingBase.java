/*
 * Abstract binding for a warfarin volume view. It holds a WarfarinViewState item and nine views: a
 * primary button, start and end icons, decrement and increment buttons, a value label, a
 * VolPillsLayout, and title and subtitle text views. The constructor only stores the views it
 * receives, and a subclass must implement setItem. Passing 0 as the field count to the parent
 * means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.warfarin.state.WarfarinViewState;

import com.google.android.material.button.MaterialButton;

import inrange.libraries.commonui.warfarin.VolPillsLayout;

public abstract class VolumeBindingBase extends ViewDataBinding {
    public static final int VIEW_TAG_INDEX;
    /**
     * Holds the state most recently handed to setItem, which the subclass binds onto the views
     * above.
     */
    public WarfarinViewState item;
    public final MaterialButton primaryButton;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final MaterialButton decrementButton;
    public final MaterialButton incrementButton;
    public final TextView valueLabel;
    public final VolPillsLayout volumePills;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        VIEW_TAG_INDEX = 0;
    }

    public VolumeBindingBase(Object componentReference, View root, MaterialButton primaryButton,
            ImageView startIcon, ImageView endIcon, MaterialButton decrementButton,
            MaterialButton incrementButton, TextView valueLabel, VolPillsLayout volumePills,
            TextView titleView, TextView subtitleView) {
        super(componentReference, root, 0);
        this.primaryButton = primaryButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.valueLabel = valueLabel;
        this.volumePills = volumePills;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(WarfarinViewState item);
}
