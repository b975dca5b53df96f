/*
 * Binds the schedule-details registration screen: it maps a back button, a save button and a
 * schedule list, then attaches two click listeners. A save press turns the view model's schedule
 * items into a weekly dose plan that is saved asynchronously. Dirty bit 1 marks a new view model
 * and bit 2 a full invalidation. Only bit 2 causes view work, because the listeners read the view
 * model when clicked. No LiveData or observable fields are observed here.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BindingClickListener;
import kotlin.collections.CollectionsKt;
import app.compat.summary.DayStateComparator;
import app.compat.summary.DayStepDirection;
import app.compat.summary.PillsMapper;
import app.dialogs.AppUiUtils;
import app.domain.interactor.Interactor;
import androidx.lifecycle.ViewModelKt;
import app.notifications.symptom.WarfarinScheduleWeek;
import app.schedule.SaveWarfarinSchedule;
import app.scheduledetails.SaveScheduleCollector;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.compat.summary.DayStateMatcher;
import kotlinx.coroutines.flow.FlowKt;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalTime;

public final class RegScheduleDetailsBinding2 extends RegScheduleDetailsBinding implements BindingClickListener.ClickCallback {

    public final BindingClickListener backListener;
    public final BindingClickListener nextStepListener;
    /**
     * Places views found by id into slots 3–8; slot 8 is the schedule RecyclerView passed to the
     * base class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.firstStep, 3);
        VIEW_IDS.put(R.id.secondStep, 4);
        VIEW_IDS.put(R.id.thirdStep, 5);
        VIEW_IDS.put(R.id.fourthStep, 6);
        VIEW_IDS.put(R.id.fifthStep, 7);
        VIEW_IDS.put(R.id.schedule, 8);
    }

    @Override
    public final void onClick(int callbackArg) {

        if (callbackArg == 1) {

            // Position 1, attached to addButton, pushes GO_BACK into addedDays; without a view
            // model the press is ignored.
            RegScheduleDetailsViewModel model = viewModel;
            boolean viewModelNonNull = model != null;

            if (viewModelNonNull) {
                model.addedDays.setValue(DayStepDirection.GO_BACK);
            }

        } else if (callbackArg == 2) {
            RegScheduleDetailsViewModel model = viewModel;
            boolean nonNull = model != null;

            if (nonNull) {
                // Nothing happens until scheduleItems holds a list. Once it does, a null time
                // raises Kotlin's uninitialized-property exception.
                List list = (List) model.scheduleItems.getValue();
                if (list != null) {
                    String timeText = model.time;
                    if (timeText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("time");
                        throw null;
                    }
                    // LocalTime.parse expects ISO text such as "08:30" and throws on anything
                    // else. With a zone offset of +02:00 that time becomes the OffsetTime
                    // 08:30+02:00.
                    LocalTime time = LocalTime.parse(timeText);
                    org.threeten.bp.ZoneOffset offset = model.zone.getOffset();
                    org.threeten.bp.OffsetTime offsetTime = org.threeten.bp.OffsetTime.of(time, offset);
                    // Items are filtered by DayStateMatcher, sorted by DayStateComparator and
                    // mapped by PillsMapper into numeric doses. The sequence is evaluated lazily,
                    // only at toList.
                    Sequence sequence = CollectionsKt.asSequence(list);
                    Sequence wrapped = SequencesKt.filter(sequence, DayStateMatcher.INSTANCE);
                    DayStateComparator comparator = new DayStateComparator<>();
                    Sequence ordered = SequencesKt.sortedWith(wrapped, comparator);
                    PillsMapper mapper = PillsMapper.INSTANCE;
                    List doses = SequencesKt.toList(SequencesKt.map(ordered, mapper));
                    org.threeten.bp.DayOfWeek weekStart = org.threeten.bp.DayOfWeek.MONDAY;
                    // The first seven doses fill day1 through day7 in sorted order. Fewer than
                    // seven throws IndexOutOfBoundsException, and any extra doses are ignored.
                    float day1 = ((Number) doses.get(0)).floatValue();
                    float day2 = ((Number) doses.get(1)).floatValue();
                    float day3 = ((Number) doses.get(2)).floatValue();
                    float day4 = ((Number) doses.get(3)).floatValue();
                    float day5 = ((Number) doses.get(4)).floatValue();
                    float day6 = ((Number) doses.get(5)).floatValue();
                    float day7 = ((Number) doses.get(6)).floatValue();
                    WarfarinScheduleWeek week = new WarfarinScheduleWeek(day1, day2, day3, day4, day5, day6, day7);
                    SaveWarfarinSchedule.Params params = new SaveWarfarinSchedule.Params(offsetTime, week, false);
                    kotlinx.coroutines.flow.Flow scheduleFlow = Interactor.execute(model.saveWarfarinSchedule, params);
                    SaveScheduleCollector collector = new SaveScheduleCollector(model, null);
                    // The save flow is launched in the view model's scope, so it is cancelled when
                    // that view model is cleared, and each emission goes to SaveScheduleCollector.
                    // launchIn returns at once, so the analytics call runs right after launch, not
                    // after saving finishes.
                    FlowKt.launchIn(FlowKt.onEach(scheduleFlow, collector), ViewModelKt.getViewModelScope(model));
                    model.analyticsUtils.logSchedule("init");
                }
            }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        // Flags are taken and cleared in one locked step, matching the locking in setViewModel and
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll, so listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0L) {
            AppUiUtils.setSafeClickListener(addButton, backListener);
            AppUiUtils.setSafeClickListener(saveButton, nextStepListener);
        }

    }

    public RegScheduleDetailsBinding2(DataBindingComponent component, View view) {
        // mapBindings fills 9 slots: 0 is the root ConstraintLayout, 1 addButton and 2 saveButton.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, VIEW_IDS));
    }

    private RegScheduleDetailsBinding2(DataBindingComponent component, View view, Object[] children) {
        super(component, view, (MaterialButton)children[1], (MaterialButton)children[2], (RecyclerView)children[8]);
        this.addButton.setTag((Object)null);
        ((ConstraintLayout)children[0]).setTag((Object)null);
        this.saveButton.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners exist before invalidateAll so the first bind can attach them; ids 2 and 1
        // match the onClick branches.
        this.nextStepListener = new BindingClickListener(this, 2);
        this.backListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 alone, so the next executeBindings attaches the
            // listeners.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        // Returns false for every field because nothing is observed, so no rebind is ever
        // scheduled from here.
        return false;
    }

    @Override
    public final void setViewModel(RegScheduleDetailsViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 1 on its own updates no views in executeBindings, but the rebind request still
            // runs a pass.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; false tells the caller the variable is unknown here.
        if (BR.viewModel == variableId) {
            setViewModel((RegScheduleDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
