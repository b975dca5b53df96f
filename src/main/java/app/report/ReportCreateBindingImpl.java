/*
 * Concrete binding for the report-creation layout: it finds the views, wires their clicks to the
 * view model and shows the view model's period text. Each change sets a bit in dirtyFlags: 1 when
 * the period LiveData changes, 2 when a new view model is set and 4 on a full invalidation.
 * requestRebind later runs executeBindings, which takes and clears the bits under the lock and
 * refreshes only what they cover. Clicks arrive through IndexClickListener with ids 1 to 3, and
 * onIndexClick turns each into an event sent to the view model.
 */
package app.report;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import app.dialogs.AppUiUtils;
import app.events.ReportState;
import app.notifications.symptom.HistoryRange;
import app.ui.click.IndexClickListener;

import inrange.feature.report.create.ReportCreateViewModel;


public final class ReportCreateBindingImpl extends ReportCreateBinding implements IndexClickListener.IndexCallback {

    /**
     * Maps view ids to slot numbers in the array that mapBindings fills, so those views can be
     * picked out of it by index.
     */
    public static final SparseIntArray viewIdIndex;


    public final IndexClickListener closeButtonListener;
    public final IndexClickListener periodButtonListener;
    public final IndexClickListener periodLabelListener;
    public long dirtyFlags;

    public ReportCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the layout into an 11-slot array, slots 0 to 10, which the private constructor
        // then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndex));
    }

    private ReportCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] rv) {
        // Slot 0 is the root ConstraintLayout; the superclass gets slots 1, 2, 3 and 7 as the
        // close button, period label, period button and confirm button.
        super(bindingComponent, root, (MaterialButton) rv[1], (TextView) rv[2], (MaterialButton) rv[3], (MaterialButton) rv[7]);
        MaterialButton closeButton = (MaterialButton) rv[1];
        TextView periodLabel = (TextView) rv[2];
        MaterialButton periodButton = (MaterialButton) rv[3];
        TextView descriptionFirst = (TextView) rv[5];
        TextView descriptionSecond = (TextView) rv[6];
        TextView mainTitle = (TextView) rv[4];
        TextView monthSubtitle = (TextView) rv[10];
        MaterialButton confirmButton = (MaterialButton) rv[7];
        TextView protectedDescription = (TextView) rv[9];
        TextView protectedTitle = (TextView) rv[8];
        // Every bit is set first; invalidateAll() then narrows it to 4 before the first rebind.
        this.dirtyFlags = -1L;
        // Tags are cleared once the views are mapped; the root instead keeps this binding under
        // R.id.dataBinding, where it can be looked up from the view.
        this.closeButton.setTag(null);
        this.periodLabel.setTag(null);
        this.periodButton.setTag(null);
        ConstraintLayout root2 = (ConstraintLayout) rv[0];
        root2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the id that onIndexClick switches on: 1 for the close button, 2
        // for the period label, 3 for the period button.
        this.closeButtonListener = new IndexClickListener(this, 1);
        this.periodLabelListener = new IndexClickListener(this, 2);
        this.periodButtonListener = new IndexClickListener(this, 3);
        // Replaces the all-ones value with exactly 4 and requests the first rebind, in which the
        // click listeners get attached.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the check holds the same lock as
        // every write to dirtyFlags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone makes executeBindings both attach the listeners
            // and reread the period.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData innerDrawable = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }


    @Override // app.ui.click.IndexClickListener.IndexCallback
    public final void onIndexClick(int localFieldId) {
        if (localFieldId == 1) {
            ReportCreateViewModel viewModel = this.viewModel;
            if (!(viewModel != null)) {
                return;
            }
            viewModel.sendEvent(ReportState.Idle.INSTANCE);
        } else if (localFieldId != 2) {
            if (localFieldId != 3) {
                return;
            }
            ReportCreateViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // The period is read from the view model's saved state under CHOSEN_PERIOD; if
                // none was stored, the months of ONE_MONTH are used instead.
                HistoryRange chosen = (HistoryRange) viewModel2.savedState.get("CHOSEN_PERIOD");
                if (chosen == null) {
                    chosen = HistoryRange.ONE_MONTH;
                }
                viewModel2.sendEvent(new ReportState.ToReportSend(chosen.months));
            }
        } else {
            ReportCreateViewModel viewModel3 = this.viewModel;
            if (!(viewModel3 != null)) {
                return;
            }
            viewModel3.sendEvent(ReportState.Sending.INSTANCE);
        }
    }




    @Override
    protected void executeBindings() {
        long j;
        String doseListViewModel;
        LiveData ns = null;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits and gets its own rebind rather than being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReportCreateViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so the period text is reread after any kind of change. For
        // example, after the constructor j is 4, so 4 & 7 is 4 and both this block and the
        // listener block run; a later LiveData change gives j = 1, so only the text is refreshed.
        if ((7 & j) != 0) {
            if (viewModel != null) {
                ns = viewModel.periodLiveData;
            }
            // Slot 0 is re-registered on each pass, so with a replaced view model the observer
            // moves to the new LiveData; a null model passes null and the label text becomes null.
            updateLiveDataRegistration(0, ns);
            if (ns != null) {
                doseListViewModel = (String) ns.getValue();
            } else {
                doseListViewModel = null;
            }
        } else {
            doseListViewModel = null;
        }
        // Listeners are attached only on a full invalidation (bit 4), not on every text change.
        if ((4 & j) != 0) {
           AppUiUtils.setSafeClickListener(this.closeButton,this.closeButtonListener);
            AppUiUtils.setSafeClickListener(this.periodLabel,this.periodLabelListener);
            AppUiUtils.setSafeClickListener(this.periodButton,this.periodButtonListener);

        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.periodLabel, doseListViewModel);
        }
    }

    @Override // app.report.ReportCreateBinding
    public void setViewModel(ReportCreateViewModel viewModel) {
        // The field is written before bit 2 is set, and executeBindings reads it only after taking
        // the bits, so the next rebind sees the new model; property id 4 is then notified and a
        // rebind requested.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    static {
        // With i = 1, 1 + i + i + i is 4, so mainTitle lands in slot 4, matching the cast in the
        // constructor; the other ids go to slots 5 to 10.
        int i=1;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.mainTitle, 1 + i+i+i);
        viewIdIndex.put(R.id.descriptionFirst, 5);
        viewIdIndex.put(R.id.descriptionSecond, 6);
        viewIdIndex.put(R.id.protectedBg, 7);
        viewIdIndex.put(R.id.protectedTitle, 8);
        viewIdIndex.put(R.id.protectedDescription, 9);
        viewIdIndex.put(R.id.monthSubtitle, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and its value is cast to ReportCreateViewModel, so a
        // value of another type throws ClassCastException; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ReportCreateViewModel) variable);
            return true;
        }
        return false;
    }
}
