package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import inrange.libraries.commonui.warfarin.VolPillsLayout;

/**
 * The fragment_reg_schedule_common binding under the names its implementation uses; the views are those of RegScheduleCommonBinding.
 */
public abstract class ScheduleBaseBinding extends RegScheduleCommonBinding {
    public final MaterialButton mPrimaryButton;
    public final MaterialButton mSecondaryButton;
    public final ImageView mIcon;
    public final TextView mLabel;
    public final VolPillsLayout mPillsLayout;
    public final TextView mCountLabel;
    public final ImageView mArrowIcon;
    public final View mScheduleBg;
    public final TextView mSubtitleView;

    public ScheduleBaseBinding(Object bindingComponent, View root, MaterialButton mPrimaryButton, MaterialButton mSecondaryButton, ImageView mIcon, TextView mLabel, VolPillsLayout mPillsLayout, TextView mCountLabel, ImageView mArrowIcon, View mScheduleBg, TextView mSubtitleView) {
        super(bindingComponent, root, mPrimaryButton, mSecondaryButton, mIcon, mLabel, mPillsLayout, mCountLabel, mArrowIcon, mScheduleBg, mSubtitleView);
        this.mPrimaryButton = mPrimaryButton;
        this.mSecondaryButton = mSecondaryButton;
        this.mIcon = mIcon;
        this.mLabel = mLabel;
        this.mPillsLayout = mPillsLayout;
        this.mCountLabel = mCountLabel;
        this.mArrowIcon = mArrowIcon;
        this.mScheduleBg = mScheduleBg;
        this.mSubtitleView = mSubtitleView;
    }
}
