/*
 * Abstract data-binding holder for the report-creation screen. It keeps the close, confirm and
 * period views that a subclass passes in, along with the current view model. Storing a new model
 * is left to the subclass through setViewModel.
 */
package app.report;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.feature.report.create.ReportCreateViewModel;

public abstract class ReportCreateBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final MaterialButton confirmButton;
    public final TextView periodLabel;
    public final MaterialButton periodButton;

    public ReportCreateViewModel viewModel;
    public static final int NO_FLAGS;

    public abstract void setViewModel(ReportCreateViewModel viewModel);

    static {
        NO_FLAGS = 0;
    }

    public ReportCreateBinding(Object bindingComponent, View root, MaterialButton closeButton, TextView periodLabel, MaterialButton periodButton, MaterialButton confirmButton) {
        // The 1 is the number of observed local fields handed to ViewDataBinding; the subclass
        // watches one LiveData, at slot 0.
        super(bindingComponent, root, 1);
        this.closeButton = closeButton;
        this.periodLabel = periodLabel;
        this.periodButton = periodButton;
        this.confirmButton = confirmButton;
    }

}
