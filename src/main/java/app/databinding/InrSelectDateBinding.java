/*
 * Binds an InrSelectDateViewModel to a date-picking screen: month navigation buttons, month and
 * year labels, and close and save buttons around a CalendarView. Three dirty bits drive
 * executeBindings: 1 when the observed state LiveData emits, 2 when a view model is set, 4 for a
 * full rebind. Each pass re-registers the LiveData in observer slot 0, reads its current
 * InrSelectDateState and pushes button states and labels. Clicks on close and save come back
 * through onClick with ids 1 and 2 and become events sent to the view model.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.datepicker.InrSelectDateEvent;
import app.datepicker.InrSelectDateState;
import app.dialogs.AppUiUtils;
import app.view.ViewHelpers;
import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateViewModel;

import org.threeten.bp.LocalDate;

public final class InrSelectDateBinding extends InrSelectDateBindingBase implements BindingClickListener.Listener {
    /**
     * Views without binding expressions that still need a slot in the bindings array, keyed by
     * resource id; slots 7 to 19 follow the root and the six bound views, and only the calendar at
     * 19 is passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.mainContainer, 7);
        sViewsWithIds.put(R.id.mainTitle, 8);
        sViewsWithIds.put(R.id.calBackground, 9);
        sViewsWithIds.put(R.id.weekdayOne, 10);
        sViewsWithIds.put(R.id.weekdayTwo, 11);
        sViewsWithIds.put(R.id.weekdayThree, 12);
        sViewsWithIds.put(R.id.weekdayFour, 13);
        sViewsWithIds.put(R.id.weekdayFive, 14);
        sViewsWithIds.put(R.id.weekdaySix, 15);
        sViewsWithIds.put(R.id.weekdaySeven, 16);
        sViewsWithIds.put(R.id.weekdayDivider, 17);
        sViewsWithIds.put(R.id.calendarLayout, 18);
        sViewsWithIds.put(R.id.calendar, 19);
    }

    public InrSelectDateBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: 0 is the root, 1 to 6 the bound views, 7 to 19 the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private InrSelectDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[5], (MaterialButton) bindings[2], (CalendarView) bindings[19], (MaterialButton) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.closeButton.setTag(null);
        this.monthNextButton.setTag(null);
        this.monthPrevButton.setTag(null);
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.monthTitle.setTag(null);
        this.selectedDateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are the sourceId values onClick switches on.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit; it is the only bit that attaches click listeners in
            // executeBindings, so listeners are set on the first pass after construction or after
            // invalidateAll.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(InrSelectDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-read stateLiveData from the new view model and register
            // it in slot 0.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the stateLiveData registered in executeBindings; no other slot is used.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateLiveData((LiveData<InrSelectDateState>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStateLiveData(LiveData<InrSelectDateState> LiveData, int fieldId) {
        // Only field id 0, the LiveData value itself, counts; returning true tells the framework
        // to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        InrSelectDateState ViewModelStateDate;
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InrSelectDateViewModel ViewModel = this.mViewModel;
        boolean ViewModelStateDateIsNextMonthEnabled = false;
        String ViewModelStateDateMonth = null;
        boolean ViewModelStateDateIsPrevMonthEnabled = false;
        String ViewModelStateDateYear = null;
        if ((7 & localDirtyFlags) != 0) {
            LiveData<InrSelectDateState> ViewModelStateLiveData = ViewModel != null ? ViewModel.stateLiveData : null;
            // The LiveData is observed only once a lifecycle owner is set on the binding; without
            // one, emissions do not mark it dirty.
            updateLiveDataRegistration(0, ViewModelStateLiveData);
            ViewModelStateDate = ViewModelStateLiveData != null ? ViewModelStateLiveData.getValue() : null;
            // A null state leaves both month buttons in the disabled setting and both labels
            // cleared.
            if (ViewModelStateDate != null) {
                ViewModelStateDateIsNextMonthEnabled = ViewModelStateDate.isNextMonthEnabled;
                ViewModelStateDateMonth = ViewModelStateDate.month;
                ViewModelStateDateIsPrevMonthEnabled = ViewModelStateDate.isPrevMonthEnabled;
                ViewModelStateDateYear = ViewModelStateDate.year;
            }
        }
        if ((localDirtyFlags & 4) != 0) {
            // Close and save are wired to their callbacks; the month arrows get no listener here.
            AppUiUtils.setSafeClickListener(this.closeButton, this.mCallback1);
            AppUiUtils.setSafeClickListener(this.saveButton, this.mCallback2);
        }
        if ((localDirtyFlags & 7) != 0) {
            ViewHelpers.setButtonState(this.monthNextButton, ViewModelStateDateIsNextMonthEnabled);
            ViewHelpers.setButtonState(this.monthPrevButton, ViewModelStateDateIsPrevMonthEnabled);
            TextViewBindingAdapter.setText(this.monthTitle, ViewModelStateDateMonth);
            // The selected-date text shows the state's year string.
            TextViewBindingAdapter.setText(this.selectedDateText, ViewModelStateDateYear);
        }
    }

    // Click callbacks, dispatched by the id given to each BindingClickListener.
    @Override
    public final void onClick(int sourceId) {
        InrSelectDateViewModel viewModel;
        switch (sourceId) {
            // Close sends Dismiss when a view model is set; otherwise the click is ignored.
            case 1:
                viewModel = this.mViewModel;
                boolean viewModelNonNull = viewModel != null ? true : false;
                if (viewModelNonNull) {
                    viewModel.events.send(InrSelectDateEvent.Dismiss.INSTANCE);
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                boolean viewModelNonNullPiece2 = viewModel != null ? true : false;
                if (viewModelNonNullPiece2) {
                    // Save sends DateSelected only when a state exists and holds a selected date;
                    // a null state or null date makes the click do nothing.
                    InrSelectDateState state = viewModel.stateLiveData.getValue();
                    if (state != null) {
                        LocalDate selectedDate = state.selectedDate;
                        if (selectedDate != null) {
                            viewModel.events.send(new InrSelectDateEvent.DateSelected(selectedDate));
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((InrSelectDateViewModel) variable);
            return true;
        }
        return false;
    }
}
