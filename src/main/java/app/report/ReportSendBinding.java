/*
 * Abstract data-binding holder for the report-sending screen. It keeps the close and retry
 * buttons, icon, progress bar, two text views and the current view model. inflate creates the
 * bound view from fragment_report_send.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.feature.report.send.ReportSendViewModel;

public abstract class ReportSendBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final MaterialButton closeButton;
    public final ProgressBar progressBar;
    public final MaterialButton retryButton;
    public final TextView messageText;
    public final TextView statusText;
    public ReportSendViewModel viewModel;

    public abstract void setViewModel(ReportSendViewModel viewModel);
    static {
        NO_FLAGS = 0;
    }

    public static final int NO_FLAGS;


    public ReportSendBinding(Object bindingComponent, View root, MaterialButton closeButton, TextView statusText, ImageView iconImage, ProgressBar progressBar, MaterialButton retryButton, TextView messageText) {
        // As on the creation screen, 1 tells ViewDataBinding that one local observable field is
        // watched.
        super(bindingComponent, root, 1);
        this.closeButton = closeButton;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.messageText = messageText;
    }

    /**
     * DataBindingUtil inflates the layout and returns the binding created for it; attachToParent
     * decides whether the new view is added to parent right away.
     */
    public static ReportSendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_report_send, parent, attachToParent);
    }
}
