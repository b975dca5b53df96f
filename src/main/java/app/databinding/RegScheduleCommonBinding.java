/*
 * Declares the view fields and the view-model slot for a schedule screen binding: two buttons,
 * icon and arrow images, text labels, a divider and a VolPillsLayout, all fixed by the
 * constructor. A subclass supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonViewModel;

import inrange.libraries.commonui.warfarin.VolPillsLayout;

public abstract class RegScheduleCommonBinding extends ViewDataBinding {

    public static final int NONE;
    /** The name the screen reads before inflating. */
    public static final int INIT_MARKER = 0;

    /**
     * The constructor does not set this; it stays null until setViewModel assigns it.
     */
    public RegScheduleCommonViewModel mViewModel;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView icon;

    public final TextView label;

    public final VolPillsLayout pillsLayout;

    public final TextView countLabel;

    public final ImageView arrowIcon;

    public final View divider;

    public final TextView subtitleView;

    static {
        NONE = 0;
    }

    public RegScheduleCommonBinding(Object bindingComponent, View rootView, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView icon, TextView label, VolPillsLayout pillsLayout, TextView countLabel, ImageView arrowIcon, View divider, TextView subtitleView) {
        // The 1 reserves one observable slot for the subclass to register a watched value against.
        super(bindingComponent, rootView, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.label = label;
        this.pillsLayout = pillsLayout;
        this.countLabel = countLabel;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(RegScheduleCommonViewModel viewModel);

}
