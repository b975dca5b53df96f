/*
 * Concrete binding for the report-sending screen: it switches the views between a progress state
 * and a failure-with-retry state according to the view model's loading LiveData. It also sends
 * clicks from the close and retry buttons to the view model. As in the creation binding,
 * dirtyFlags bit 1 marks a LiveData change, 2 a new view model and 4 a full invalidation, and
 * executeBindings takes and clears them under the lock. Retry clears loadingState and relaunches
 * GetReportContinuation in the view model's coroutine scope.
 */
package app.report;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import app.dialogs.AppUiUtils;
import app.navigation4.NavigationEvent;
import app.ui.click.IndexClickListener;

import feature.reportsend.GetReportContinuation;

import inrange.feature.report.send.ReportSendViewModel;


import androidx.lifecycle.ViewModelKt;

public final class ReportSendBindingImpl extends ReportSendBinding implements IndexClickListener.IndexCallback {

    public final IndexClickListener closeButtonListener;
    public final IndexClickListener retryButtonListener;
    /**
     * Pending-change bits, read and written only under the binding's lock: 1 for loading changed,
     * 2 for view model replaced, 4 for full invalidation.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData loading = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 4 makes the next executeBindings attach the listeners and recompute
            // every view from loading.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.report.ReportSendBinding
    public void setViewModel(ReportSendViewModel viewModel) {
        // Stores the model and marks bit 2 so the next pass re-registers the loading LiveData,
        // then notifies property id 4 and requests a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public ReportSendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root and 1 to 6 for the bound views; no include layouts and no
        // view-id index are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ReportSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] rv) {
        // Slot order: 1 close button, 2 progress bar, 3 icon, 4 message text, 5 status text, 6
        // retry button.
        super(bindingComponent, root, (MaterialButton) rv[1], (TextView) rv[5], (ImageView) rv[3], (ProgressBar) rv[2], (MaterialButton) rv[6], (TextView) rv[4]);
        MaterialButton closeButton = (MaterialButton) rv[1];
        TextView statusText = (TextView) rv[5];
        ImageView iconImage = (ImageView) rv[3];
        ProgressBar progressBar = (ProgressBar) rv[2];
        MaterialButton retryButton = (MaterialButton) rv[6];
        TextView messageText = (TextView) rv[4];
        // All bits are set first; invalidateAll() then sets exactly 4 before the first rebind.
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        ConstraintLayout root2 = (ConstraintLayout) rv[0];
        root2.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the close button and id 2 the retry button, matching the branches in
        // onIndexClick.
        this.closeButtonListener = new IndexClickListener(this, 1);
        this.retryButtonListener = new IndexClickListener(this, 2);
        // Overrides the all-ones dirtyFlags with 4 and requests the first rebind.
        invalidateAll();
    }

    @Override // app.ui.click.IndexClickListener.IndexCallback
    public final void onIndexClick(int localFieldId) {
        ReportSendViewModel viewModel;
        if (localFieldId != 1) {
            if (localFieldId != 2 || (viewModel = this.viewModel) == null) {
                return;
            }
            viewModel.loadingState.setValue(false);
            // The model is copied into a final local so the lambda can capture it; the coroutine
            // runs in the view model's scope with default start and passes the model's own period
            // to GetReportContinuation.
            final ReportSendViewModel retryModel = viewModel;
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new GetReportContinuation(retryModel, retryModel.period).invoke((kotlin.coroutines.Continuation) c));
            return;
        }
        ReportSendViewModel viewModel2 = this.viewModel;
        if (!(viewModel2 != null)) {
            return;
        }
        viewModel2.sendEvent(NavigationEvent.Dismiss.INSTANCE);
    }
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        int retryButtonVISibility;
        int messageTextVISibility;
        String messageTextText;
        String statusTextText;
        int progressBarVISibility;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReportSendViewModel viewModel = this.viewModel;
        LiveData loading = null;
        if ((7 & j) != 0) {
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a null value, or a missing LiveData, into false, so without a view
            // model the progress state is shown.
            boolean isVisible = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            if ((j & 7) != 0) {
                if (isVisible) {
                    j |= 16;
                    j |= 64;
                    j |= 256;
                    j |= 1024;
                    j |= 4096;
                } else {
                    j |= 8;
                    j |= 32;
                    j |= 128;
                    j |= 512;
                    j |= 2048;
                }
            }
            // True selects the failure state and false the preparing state. For example, true
            // gives message failed_to_make_report, icon and retry button VISIBLE (0) and progress
            // bar INVISIBLE (4); false gives preparing_report, icon GONE (8), retry INVISIBLE (4)
            // and progress VISIBLE (0).
            messageTextText = this.messageText.getResources().getString(isVisible ? R.string.failed_to_make_report : R.string.preparing_report);
            messageTextVISibility = isVisible ? 0 : 8;
            statusTextText = this.statusText.getResources().getString(isVisible ? R.string.try_again_or_try_again_later : R.string.this_may_take_few_seconds);
            retryButtonVISibility = isVisible ? 0 : 4;
            if (isVisible) {
                progressBarVISibility = 4;
            } else {
                progressBarVISibility = 0;
            }
        } else {
            // These defaults are never applied, because the update block below uses the same mask
            // 7 and is skipped whenever this branch runs.
            messageTextText = null;
            statusTextText = null;
            messageTextVISibility = 0;
            progressBarVISibility = 0;
            retryButtonVISibility = 0;
        }
        // Click listeners are attached only when bit 4 is set, that is, on a full invalidation.
        if ((4 & j) != 0) {
            AppUiUtils.setSafeClickListener(this.closeButton,this.closeButtonListener);
            AppUiUtils.setSafeClickListener(this.retryButton,this.retryButtonListener);
        }
        if ((j & 7) != 0) {
            // All five views are updated together whenever any of the three bits is set.
            TextViewBindingAdapter.setText(this.statusText, statusTextText);
            this.iconImage.setVisibility(messageTextVISibility);
            this.progressBar.setVisibility(progressBarVISibility);
            this.retryButton.setVisibility(retryButtonVISibility);
            TextViewBindingAdapter.setText(this.messageText, messageTextText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel, casting its value to ReportSendViewModel; other ids return
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ReportSendViewModel) variable);
            return true;
        }
        return false;
    }
}
