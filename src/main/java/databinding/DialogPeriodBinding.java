package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of dialog_period (the report period sheet): the four periods and the cancel button.
 * BottomPeriodDialog looks the views up and builds it.
 */
public final class DialogPeriodBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView allTimeView;
    public final MaterialButton cancelButton;
    public final TextView oneMonthView;
    public final TextView sixMonthsView;
    public final TextView threeMonthsView;

    public DialogPeriodBinding(ConstraintLayout rootView, TextView allTimeView, MaterialButton cancelButton,
            TextView oneMonthView, TextView sixMonthsView, TextView threeMonthsView) {
        this.rootView = rootView;
        this.allTimeView = allTimeView;
        this.cancelButton = cancelButton;
        this.oneMonthView = oneMonthView;
        this.sixMonthsView = sixMonthsView;
        this.threeMonthsView = threeMonthsView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
