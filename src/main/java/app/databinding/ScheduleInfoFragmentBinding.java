/*
 * Binds a ScheduleInfoViewModel to a weekly dosage schedule screen that switches between view and
 * edit modes. executeBindings reads the ScheduleInfoState from the observed state LiveData, uses
 * isEdit to show either the second button or the third and fourth buttons and to outline the time
 * text, and fills the dates, time and week dosage texts. Clicks arrive in onClick by callback id
 * and either send events, call onCancelEdit, write the edit schedule into the view model's
 * SavedStateHandle, or build a save request from the saved EDIT_TIME and EDIT_SCHEDULE values and
 * launch it in the view model's scope.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.dialogs.AppUiUtils;
import app.domain.interactor.Interactor;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import app.notifications.symptom.WarfarinSchedule;
import app.notifications.symptom.WarfarinScheduleWeek;
import androidx.appcompat.content.res.AppCompatResources;
import app.schedule.SaveWarfarinSchedule;
import app.schedule.info.OnSaveClickContinuation;
import app.schedule3.ScheduleInfoEvent;
import app.schedule3.ScheduleInfoState;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZoneOffset;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel;

import java.util.List;

import org.threeten.bp.LocalTime;

public final class ScheduleInfoFragmentBinding extends ScheduleInfoBaseBinding implements BindingClickListener.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;

    static {
        // Id-only views take slots 8 to 14 after the root at 0 and the seven bound views at 1 to
        // 7; the MotionLayout, time title, week dosage title and schedule list are passed to the
        // base from these slots.
        sViewsWithIds.put(R.id.motion_layout, 8);
        sViewsWithIds.put(R.id.main_title, 9);
        sViewsWithIds.put(R.id.time_title, 10);
        sViewsWithIds.put(R.id.main_divider, 11);
        sViewsWithIds.put(R.id.week_dosage_title, 12);
        sViewsWithIds.put(R.id.week_dosage_quantity, 13);
        sViewsWithIds.put(R.id.schedule, 14);
    }

    public ScheduleInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots in all: 0 is the root FrameLayout, 1 to 7 the views with expressions, 8 to 14
        // those from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ScheduleInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: firstButton is 1, fourthButton 2, timeText 3,
        // weekDosageText 4, datesText 5, thirdButton 6, secondButton 7.
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[2], (TextView) bindings[5], (MotionLayout) bindings[8], (RecyclerView) bindings[14], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.datesText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.timeText.setTag(null);
        this.weekDosageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback ids match the onClick cases: 1 sends Dismissed, 2 cancels editing, 3 opens the
        // time picker, 4 saves, 5 stores the edit schedule; executeBindings attaches them to the
        // first, fourth, time text, third and second views.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback5 = new BindingClickListener(this, 5);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit; only this bit attaches the click listeners.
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
    public final void setViewModel(ScheduleInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 forces the state LiveData to be re-read and re-registered from the new view
            // model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the view model's state LiveData registered in executeBindings.
                return onChangeViewModelState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelState(LiveData LiveData, int fieldId) {
        // Only field id 0, the LiveData value, sets bit 1; returning true asks for a rebind.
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
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScheduleInfoViewModel ViewModel = this.mViewModel;
        boolean viewModelStateDataIsNotEdit = false;
        String viewModelStateDataDatesRange = null;
        // Mask 7 covers the state (1), view model (2) and full-rebind (4) bits, so any pending
        // change re-reads the state.
        long stateDirtyFlags = localDirtyFlags & 7;
        String viewModelStateDataTime;
        String viewModelStateDataWeekDosage;
        boolean viewModelStateDataIsEdit;
        Drawable timeTextBackgroundDrawable;
        if (stateDirtyFlags != 0) {
            LiveData ViewModelStateLiveData = ViewModel != null ? ViewModel.state : null;
            // The observer is re-registered on each state-related pass so the LiveData of a
            // replaced view model is the one watched.
            updateLiveDataRegistration(0, ViewModelStateLiveData);
            ScheduleInfoState viewModelStateData = ViewModelStateLiveData != null ? (ScheduleInfoState) ViewModelStateLiveData.getValue() : null;
            boolean isEdit = false;
            if (viewModelStateData != null) {
                viewModelStateDataDatesRange = viewModelStateData.datesRange;
                isEdit = viewModelStateData.isEdit;
                viewModelStateDataTime = viewModelStateData.time;
                viewModelStateDataWeekDosage = viewModelStateData.weekDosage;
            } else {
                // Without a state the texts are cleared and isEdit stays false, so the screen
                // shows view mode.
                viewModelStateDataWeekDosage = null;
                viewModelStateDataTime = null;
            }
            if (stateDirtyFlags != 0) {
                if (isEdit) {
                    // 16 and 8 record the isEdit branch on the local flags only; nothing later in
                    // this pass reads them.
                    localDirtyFlags |= 16;
                } else {
                    localDirtyFlags |= 8;
                }
            }
            viewModelStateDataIsNotEdit = !isEdit;
            // The time field is outlined only while editing.
            timeTextBackgroundDrawable = isEdit ? AppCompatResources.getDrawable(this.timeText.getContext(), R.drawable.stroke_secondary_rounded_big) : null;
            viewModelStateDataIsEdit = isEdit;
        } else {
            // Reached only when no bit in mask 7 is set, which leaves nothing for the later blocks
            // to apply.
            timeTextBackgroundDrawable = null;
            viewModelStateDataTime = null;
            viewModelStateDataWeekDosage = null;
            viewModelStateDataIsEdit = false;
        }
        if ((localDirtyFlags & 4) != 0) {
            // The first three buttons get plain click listeners; the fourth button and the time
            // text go through AppUiUtils.setSafeClickListener.
            this.firstButton.setOnClickListener(this.mCallback1);
            this.secondButton.setOnClickListener(this.mCallback5);
            this.thirdButton.setOnClickListener(this.mCallback4);
            AppUiUtils.setSafeClickListener(this.fourthButton, this.mCallback2);
            AppUiUtils.setSafeClickListener(this.timeText, this.mCallback3);
        }
        if ((localDirtyFlags & 7) != 0) {
            // Example: isEdit false shows the second button and hides the third and fourth; isEdit
            // true does the reverse.
            AppUiUtils.setVisibleIf(this.secondButton, viewModelStateDataIsNotEdit);
            AppUiUtils.setVisibleIf(this.thirdButton, viewModelStateDataIsEdit);
            AppUiUtils.setVisibleIf(this.fourthButton, viewModelStateDataIsEdit);
            TextViewBindingAdapter.setText(this.datesText, viewModelStateDataDatesRange);
            this.timeText.setBackground(timeTextBackgroundDrawable);
            TextViewBindingAdapter.setText(this.timeText, viewModelStateDataTime);
            TextViewBindingAdapter.setText(this.weekDosageText, viewModelStateDataWeekDosage);
        }
    }

    // Click callbacks, dispatched by the id given to each BindingClickListener.
    @Override
    public final void onClick(int sourceId) {
        ScheduleInfoViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                // With no view model set the click does nothing, here and in every other case.
                if (viewModel != null) {
                    viewModel.events.send(ScheduleInfoEvent.Dismissed.INSTANCE);
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Cancelling is left to the view model; this binding does not touch the saved
                    // state here.
                    viewModel.onCancelEdit();
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Without a saved EDIT_TIME the click is ignored; the picker starts at this
                    // saved time, not at the displayed text.
                    LocalTime localTimeToUse = (LocalTime) viewModel.savedState.get("EDIT_TIME");
                    if (localTimeToUse != null) {
                        ScheduleInfoState ViewModelStateData = (ScheduleInfoState) viewModel.state.getValue();
                        LocalTime pickerTime = null;
                        // The time picker is only offered while editing.
                        if (ViewModelStateData != null && ViewModelStateData.isEdit) {
                            pickerTime = localTimeToUse;
                        }
                        if (pickerTime != null) {
                            viewModel.events.send(new ScheduleInfoEvent.ShowTimePicker(pickerTime));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    SavedStateHandle savedState = viewModel.savedState;
                    // Saving needs both EDIT_SCHEDULE and EDIT_TIME in the saved state; if either
                    // is missing the click does nothing.
                    List editSchedule = (List) savedState.get("EDIT_SCHEDULE");
                    if (editSchedule != null) {
                        LocalTime editTime = (LocalTime) savedState.get("EDIT_TIME");
                        if (editTime != null) {
                            ZoneOffset offset = viewModel.dateTime.getOffset();
                            // The edit time is combined with the offset of the view model's
                            // dateTime; example: an EDIT_TIME of 08:00 with offset +02:00 gives
                            // 08:00+02:00.
                            OffsetTime time = OffsetTime.of(editTime, offset);
                            DayOfWeek monday = DayOfWeek.MONDAY;
                            // List positions 0 to 6 are read as Monday to Sunday; the list must
                            // hold at least seven Number values or the get calls and casts throw.
                            float monDosage = ((Number) editSchedule.get(0)).floatValue();
                            float tueDosage = ((Number) editSchedule.get(1)).floatValue();
                            float wedDosage = ((Number) editSchedule.get(2)).floatValue();
                            float thuDosage = ((Number) editSchedule.get(3)).floatValue();
                            float friDosage = ((Number) editSchedule.get(4)).floatValue();
                            float satDosage = ((Number) editSchedule.get(5)).floatValue();
                            float sunDosage = ((Number) editSchedule.get(6)).floatValue();
                            WarfarinScheduleWeek week = new WarfarinScheduleWeek(monDosage, tueDosage, wedDosage,
                                    thuDosage, friDosage, satDosage, sunDosage);
                            boolean isEnabled = viewModel.isEnabled;
                            // isEnabled is passed on from the view model unchanged, so saving does
                            // not toggle it.
                            SaveWarfarinSchedule.Params params = new SaveWarfarinSchedule.Params(time, week, isEnabled);
                            kotlinx.coroutines.flow.Flow saveFlow = viewModel.saveWarfarinSchedule.invoke(params);
                            OnSaveClickContinuation onSave = new OnSaveClickContinuation(viewModel, null);
                            // The flow runs in the view model's scope, so it is cancelled with the
                            // view model; OnSaveClickContinuation runs when the flow completes,
                            // whether it finishes, fails or is cancelled.
                            FlowKt.launchIn(FlowKt.onCompletion(saveFlow, onSave), ViewModelKt.getViewModelScope(viewModel));
                        }
                    }
                    return;
                }
                return;
            case 5:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    Object editDosages = null;
                    // Copies the current schedule's week as floats into EDIT_SCHEDULE; with no
                    // schedule or no week it writes null, which later makes save do nothing.
                    WarfarinSchedule schedule = viewModel.schedule;
                    if (schedule != null) {
                        WarfarinScheduleWeek week = schedule.getWeek();
                        if (week != null) {
                            editDosages = ScheduleInfoViewModel.Companion.toFloats(week);
                        }
                    }
                    viewModel.savedState.set("EDIT_SCHEDULE", editDosages);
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
            setViewModel((ScheduleInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
