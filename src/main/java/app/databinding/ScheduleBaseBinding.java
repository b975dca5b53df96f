/*
 * Abstract binding that extends the shared schedule registration binding and exposes the same nine
 * views again as m-prefixed final fields. The constructor forwards every argument unchanged to the
 * base, then stores each view a second time, so both sets of names refer to the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import inrange.libraries.commonui.warfarin.VolPillsLayout;

/**
 * The schedule registration binding under the names its generated implementation reads the views by
 * (m-prefixed); the views are the base's own.
 */
public abstract class ScheduleBaseBinding extends RegScheduleCommonBinding {
    public final MaterialButton mPrimaryButton;
    public final MaterialButton mSecondaryButton;
    public final ImageView mIcon;
    public final TextView mLabel;
    public final VolPillsLayout mPillsLayout;
    public final TextView mCountLabel;
    public final ImageView mArrowIcon;
    public final View mDivider;
    public final TextView mSubtitleView;

    public ScheduleBaseBinding(Object bindingComponent, View rootView, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView icon, TextView label, VolPillsLayout pillsLayout, TextView countLabel, ImageView arrowIcon, View divider, TextView subtitleView) {
        // Arguments are passed by position, so this order must match the base constructor's
        // parameter order or views would land in the wrong fields.
        super(bindingComponent, rootView, primaryButton, secondaryButton, icon, label, pillsLayout, countLabel, arrowIcon, divider, subtitleView);
        // These copies are final and set only here, so after construction they cannot be pointed
        // at other views.
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
        this.mIcon = icon;
        this.mLabel = label;
        this.mPillsLayout = pillsLayout;
        this.mCountLabel = countLabel;
        this.mArrowIcon = arrowIcon;
        this.mDivider = divider;
        this.mSubtitleView = subtitleView;
    }
}
