package app.notifications.binding;

import com.medlinks.lantedex.BR;
import app.dialogs.AppUiUtils;
import app.notifications3.TimePickerSaveHandler;
import app.domain.interactor.Interactor;
import app.ui.switches.PositionClickListener;

import domain.notifications.SaveNotificationSettings;

import minutespicker.ViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.material.button.MaterialButton;

import inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel;


import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlinx.coroutines.flow.Flow;

/**
 * Binds the minutes stepper to NotificationSettingsTimePickerViewModel. Flag bits: 0x1 means
 * selectedMinutes changed, 0x2 means the view model was replaced, 0x4 means a full rebind.
 */
public final class NotificationTimePickerBindingImpl extends NotificationTimePickerBinding
        implements PositionClickListener.PositionClickCallback {

    // *********************************************************************************************
    // Members
    // *********************************************************************************************

    public final PositionClickListener clearClickListener;
    public final PositionClickListener decrementClickListener;
    public final PositionClickListener incrementClickListener;
    /**
     * cachedFirstChecked and cachedSecondChecked keep the minus and plus enabled flags from the
     * previous data pass. cachedBound turns true after the first pass.
     */
    public boolean cachedFirstChecked;
    public boolean cachedBound;
    public boolean cachedSecondChecked;
    public final PositionClickListener saveClickListener;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(com.google.firebase.ktx.R.id.title, 6);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.bottomMargin, 7);
    }
    /**
     * Every bit stays set until q() runs, so the binding counts as pending from construction.
     */
    public long pendingFlags = -1;


    // *********************************************************************************************
    // Constructor
    // *********************************************************************************************

    public NotificationTimePickerBindingImpl(DataBindingComponent co, View root) {

        // Eight slots: 0–5 come from binding tags and 6–7 from VIEW_IDS.
        this(co, root, mapBindings(co, root, 8, null, VIEW_IDS));
    }
    private NotificationTimePickerBindingImpl(DataBindingComponent co, View root, Object[] args) {
        super(co, root, (MaterialButton) args[4], (ImageView) args[1], (ImageView) args[3],
                (TextView) args[2], (MaterialButton) args[5]);
        clearButton.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        decrementButton.setTag(null);
        incrementButton.setTag(null);
        minutesText.setTag(null);
        saveButton.setTag(null);
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        // These indexes must match the cases in onPositionClick: 1 is decrement, 2 increment, 3
        // clear and 4 save.
        this.clearClickListener = new PositionClickListener(this, 3);
        this.saveClickListener = new PositionClickListener(this, 4);
        this.decrementClickListener = new PositionClickListener(this, 1);
        this.incrementClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    // *********************************************************************************************
    // Implementation and overrides
    // *********************************************************************************************

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (pendingFlags != 0) {
                return true;

            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            pendingFlags = 4;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index1, Object object, int index2) {

        switch (index1) {
            case 0:
                return namesecondsCounterLd((LiveData<ViewState>) object, index2);
            default:
                break;
        }

        return false;
    }

    private boolean namesecondsCounterLd(LiveData<ViewState> liveData, int index) {

        // Only change id 0 sets bit 0x1; any other id is reported as not handled.
        if (index == 0) {
            synchronized (this) {

                pendingFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NotificationSettingsTimePickerViewModel argVm) {

        this.viewModel = argVm;

        synchronized (this) {

            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        // Flags are read and cleared under the lock, so bits set in the meantime wait for the next
        // pass.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }

        long setVisibility = flags & 7;
        boolean viewModelSecondsCounterLdViewState;
        boolean viewModelSecondsCounterLdViewState1;
        boolean viewModelSecondsCounterLdMinusEnabledNotifyD = false;
        boolean viewModelSecondsCounterLdViewState5;
        boolean viewModelSecondsCounterLdViewState6 = false;
        boolean viewModelSecondsCounterLdViewPlusEnabled = false;
        String viewModelSecondsCounterLdViewMinutes = null;


        NotificationSettingsTimePickerViewModel viewModel = this.viewModel;

        LiveData<ViewState> secondsCounterLd = null;

        if (setVisibility != 0) {

            if (viewModel != null) {
                secondsCounterLd = viewModel.secondsCounterLd;
            }
            // Registering again on every pass means a replaced view model's LiveData is observed
            // and the old one no longer is.
            updateLiveDataRegistration(0, secondsCounterLd);

            if (secondsCounterLd != null) {

                ViewState notifyMinusEnabled = secondsCounterLd.getValue();

                // With no ViewState, both enabled flags stay false and minutes stays null.
                viewModelSecondsCounterLdViewState6 = notifyMinusEnabled != null;

                if (viewModelSecondsCounterLdViewState6) {

                    viewModelSecondsCounterLdMinusEnabledNotifyD = notifyMinusEnabled.minusEnabled;
                    viewModelSecondsCounterLdViewMinutes = notifyMinusEnabled.minutes;
                    viewModelSecondsCounterLdViewPlusEnabled = notifyMinusEnabled.plusEnabled;
                }
            }
        }

        // Only the full-rebind pass sets the clear and save listeners.
        if ((flags & 4) != 0) {

            this.clearButton.setOnClickListener(this.clearClickListener);
            AppUiUtils.setSafeClickListener(this.saveButton, this.saveClickListener);
        }
        if (setVisibility != 0) {

            // The previous pass's values are read here, before they are overwritten below. On the
            // first pass all three are false.
            viewModelSecondsCounterLdViewState = this.cachedFirstChecked;
            viewModelSecondsCounterLdViewState1 = this.cachedBound;
            viewModelSecondsCounterLdViewState5 = this.cachedSecondChecked;

            AppUiUtils.setAddRemoveIcon(this.decrementButton, viewModelSecondsCounterLdViewState, false, viewModelSecondsCounterLdMinusEnabledNotifyD, false);
            ViewBindingAdapter.setOnClick(this.decrementButton, this.decrementClickListener,
                    viewModelSecondsCounterLdMinusEnabledNotifyD);
            AppUiUtils.setAddRemoveIcon(this.incrementButton, viewModelSecondsCounterLdViewState5, viewModelSecondsCounterLdViewState1, viewModelSecondsCounterLdViewPlusEnabled, true);
            ViewBindingAdapter.setOnClick(this.incrementButton, this.incrementClickListener,
                    viewModelSecondsCounterLdViewPlusEnabled);

            TextViewBindingAdapter.setText(this.minutesText, viewModelSecondsCounterLdViewMinutes);


        }
        // Written last, so the calls above still saw the values from the previous pass.
        if (setVisibility != 0) {

            this.cachedFirstChecked = viewModelSecondsCounterLdMinusEnabledNotifyD;
            this.cachedSecondChecked = viewModelSecondsCounterLdViewPlusEnabled;
            this.cachedBound = true;
        }
    }

    @Override
    public final void onPositionClick(int controlIndex) {

        // Null means there is no new value. Only a value that passes the range check is written
        // back.
        Long viewModelSecondsCounterLdViewValueThis = null;

        switch (controlIndex) {

            case 1:

                NotificationSettingsTimePickerViewModel vmLocal1 = this.viewModel;
                boolean viewModel = vmLocal1 != null;

                if (viewModel) {

                    SavedStateHandle timeStampHandle = vmLocal1.handle;

                    // A value under this key that is not a Long throws ClassCastException. A
                    // missing value leaves the minutes unchanged.
                    Long timeStamp = (Long) timeStampHandle.get("SELECTED_MINUTES");

                    boolean timeStampNotNull = timeStamp != null;

                    if (timeStampNotNull) {

                        long movedTimeStamp = timeStamp;

                        // Steps down by 5 with a floor of 10. For example, 15 becomes 10, but from
                        // 10 the result would be 5, so it is dropped and the value stays 10.
                        long decrementedTimeStamp = movedTimeStamp - 5;
                        boolean checkedTimeStampNotLess = decrementedTimeStamp >= 10;

                        if (checkedTimeStampNotLess) {

                            viewModelSecondsCounterLdViewValueThis = decrementedTimeStamp;
                        }

                        Long decrementedTimeStampResult = viewModelSecondsCounterLdViewValueThis;

                        if (decrementedTimeStampResult != null) {

                            long decrementedTimeStampResultNotNull = decrementedTimeStampResult;

                            timeStampHandle.set("SELECTED_MINUTES", decrementedTimeStampResultNotNull);
                        }
                    }
                }

                break;
            case 2:

                vmLocal1 = this.viewModel;

                boolean viewModel4 = vmLocal1 != null;

                if (viewModel4) {

                    SavedStateHandle timeStampHandle = vmLocal1.handle;

                    Long timeStamp = (Long) timeStampHandle.get("SELECTED_MINUTES");

                    boolean timeStampNotNull = timeStamp != null;

                    if (timeStampNotNull) {

                        long movedTimeStamp = timeStamp;

                        // Steps up by 5 with a ceiling of 60. For example, 55 becomes 60, but from
                        // 60 the result would be 65, so it is dropped.
                        long incrementedTimeStamp = movedTimeStamp + 5L;
                        boolean checkedTimeStampNotGreater = incrementedTimeStamp <= 60L;

                        if (checkedTimeStampNotGreater) {

                            viewModelSecondsCounterLdViewValueThis = incrementedTimeStamp;
                        }

                        Long incrementedTimeStampResult = viewModelSecondsCounterLdViewValueThis;

                        if (incrementedTimeStampResult != null) {

                            long incrementedTimeStampResultNotNull = incrementedTimeStampResult;

                            timeStampHandle.set("SELECTED_MINUTES", incrementedTimeStampResultNotNull);
                        }
                    }
                }

                break;
            case 3:

                vmLocal1 = this.viewModel;

                boolean viewModelSelectedMinutesViewNotNull = vmLocal1 != null;

                if (viewModelSelectedMinutesViewNotNull) {

                    // Clear only posts to pickerEvents; the stored minutes are left as they are.
                    vmLocal1.pickerEvents.setValue(null);
                }

                break;
            case 4:

                vmLocal1 = this.viewModel;

                boolean viewModelSelectedMinutesViewNotNull2 = vmLocal1 != null;

                if (viewModelSelectedMinutesViewNotNull2) {

                    SavedStateHandle newTimeHandleSelectedMinutes = vmLocal1.handle;
                    // Nothing is saved when no minutes are stored under SELECTED_MINUTES.
                    Long initialTimeSelectedMinutes = (Long) newTimeHandleSelectedMinutes.get("SELECTED_MINUTES");

                    boolean newTimeHandleSelectedMinutesNotNull = initialTimeSelectedMinutes != null;

                    if (newTimeHandleSelectedMinutesNotNull) {

                        long initialTimeSelectedMinutesLong = initialTimeSelectedMinutes;

                        // Only the minutes argument is set; the other five parameters are null.
                        SaveNotificationSettings.Params newParams = new SaveNotificationSettings.Params(null, null, null, null, null, Long.valueOf(initialTimeSelectedMinutesLong));
                        Flow flowResult = vmLocal1.updateSettings.invoke(newParams);

                        // The flow is launched in the view model's scope, and
                        // TimePickerSaveHandler receives its results.
                        Flow observedFlow = FlowKt.onCompletion(flowResult, new TimePickerSaveHandler(vmLocal1, null));
                        FlowKt.launchIn(observedFlow, ViewModelKt.getViewModelScope(vmLocal1));
                    }
                }

                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NotificationSettingsTimePickerViewModel) variable);
            return true;
        }
        return false;
    }
}
