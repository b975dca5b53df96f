/*
 * Abstract data-binding class for the history details layout. inflate hands the layout to
 * DataBindingUtil, which must return a concrete subclass, and setViewModel is left for that
 * subclass to implement. The constructor takes the laid-out views in a fixed order and stores each
 * one twice: once under a generic field name and once under a second name. Both fields therefore
 * always point at the same view object.
 */
package app.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.features.uihistory.details.HistoryDetailsViewModel;
import inrange.libraries.commonui.GravityImageView;
import inrange.libraries.commonui.inr.InrEditView;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;
import inrange.libraries.commonui.warfarin.VolPillsLayout;

public abstract class HistoryDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Public view model reference, separate from mViewModel below; this class assigns neither of
     * them.
     */
    public HistoryDetailsViewModel viewModel;
    public final MaterialButton doneButton;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final GravityImageView gravityImage;
    public final TextView titleText;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public final View divider;
    public final View separator;
    public final TextView subtitleText;
    public final InrEditView inrEdit;
    public final NumberKeyboard keyboard;
    public final View spacerView;
    public final ImageView arrowImage;
    public final TextView valueText;
    public final TextView unitText;
    public final VolPillsLayout pillsLayout;
    public final ImageView chevronImage;
    public final MaterialButton nextButton;
    public final TextView labelText;
    public final TextView hintText;
    public final MaterialButton skipButton;
    public final TextView footerText;
    public final TextView captionText;
    public final View bottomDivider;
    public final MaterialButton retryButton;
    public final TextView emptyText;

    /** The same views by the ids the generated subclass binds them under. */
    protected HistoryDetailsViewModel mViewModel;
    public final MaterialButton addInrButton;
    public final MaterialButton addSymptomsButton;
    public final MaterialButton backButton;
    public final GravityImageView changeSymptomsImage;
    public final TextView dateText;
    public final ImageView differenceArrow;
    public final MaterialButton editButton;
    public final View inrBackground;
    public final View inrEditBackground;
    public final TextView inrTitle;
    public final InrEditView inrView;
    public final View line;
    public final ImageView minusButton;
    public final TextView pillsCountText;
    public final TextView pillsDifferenceText;
    public final ImageView plusButton;
    public final MaterialButton saveButton;
    public final TextView symptomTitle;
    public final TextView symptomsText;
    public final MaterialButton takenToggleButton;
    public final TextView takenTimeTitle;
    public final TextView takenTimeText;
    public final View warfarinEditBackground;
    public final MaterialButton warfarinStateButton;
    public final TextView warfarinTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order of the parameters is the binding contract. Swapping two views of the same type
     * still compiles but binds the wrong view: passing doneButton and confirmButton in reverse
     * would make addInrButton point at the confirm button.
     */
    public HistoryDetailsBinding(Object obj, View view, MaterialButton doneButton, MaterialButton confirmButton,
            MaterialButton cancelButton, GravityImageView gravityImage, TextView titleText, ImageView iconImage,
            MaterialButton actionButton, View divider, View separator, TextView subtitleText, InrEditView inrEdit,
            NumberKeyboard keyboard, View spacerView, ImageView arrowImage, TextView valueText, TextView unitText,
            VolPillsLayout pillsLayout, ImageView chevronImage, MaterialButton nextButton, TextView labelText,
            TextView hintText, MaterialButton skipButton, TextView footerText, TextView captionText,
            View bottomDivider, MaterialButton retryButton, TextView emptyText) {
        // The third argument is the number of observable local fields the binding tracks; this
        // layout tracks one.
        super(obj, view, 1);
        this.doneButton = doneButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.gravityImage = gravityImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.divider = divider;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.inrEdit = inrEdit;
        this.keyboard = keyboard;
        this.spacerView = spacerView;
        this.arrowImage = arrowImage;
        this.valueText = valueText;
        this.unitText = unitText;
        this.pillsLayout = pillsLayout;
        this.chevronImage = chevronImage;
        this.nextButton = nextButton;
        this.labelText = labelText;
        this.hintText = hintText;
        this.skipButton = skipButton;
        this.footerText = footerText;
        this.captionText = captionText;
        this.bottomDivider = bottomDivider;
        this.retryButton = retryButton;
        this.emptyText = emptyText;
        // From here each view is stored again under its second name. For example, the view passed
        // as doneButton is also addInrButton, so setting a listener through either field affects
        // the same button.
        this.addInrButton = doneButton;
        this.addSymptomsButton = confirmButton;
        this.backButton = cancelButton;
        this.changeSymptomsImage = gravityImage;
        this.dateText = titleText;
        this.differenceArrow = iconImage;
        this.editButton = actionButton;
        this.inrBackground = divider;
        this.inrEditBackground = separator;
        this.inrTitle = subtitleText;
        this.inrView = inrEdit;
        this.line = spacerView;
        this.minusButton = arrowImage;
        this.pillsCountText = valueText;
        this.pillsDifferenceText = unitText;
        this.plusButton = chevronImage;
        this.saveButton = nextButton;
        this.symptomTitle = labelText;
        this.symptomsText = hintText;
        this.takenToggleButton = skipButton;
        this.takenTimeTitle = footerText;
        this.takenTimeText = captionText;
        this.warfarinEditBackground = bottomDivider;
        this.warfarinStateButton = retryButton;
        this.warfarinTitle = emptyText;
    }

    /**
     * Abstract; the concrete binding decides how the model is stored and bound.
     */
    public abstract void setViewModel(HistoryDetailsViewModel historyDetailsViewModel);

    /**
     * Inflates the history details layout through DataBindingUtil, which returns the binding
     * generated for that layout typed as this class, so the layout must yield a subclass of it.
     * When attachToParent is true the inflated root is added to parent; when false, parent only
     * supplies layout parameters.
     */
    public static HistoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_history_details, parent, attachToParent);
    }
}
