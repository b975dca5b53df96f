/*
 * Binds a schedule entry screen: one selected time with a pill count, increase and decrease
 * controls, and buttons. The constructor finds twenty views, passes nine to the base class,
 * creates five click callbacks with ids 1 to 5, and invalidates. executeBindings observes
 * viewModel.selectedTime in live-data slot 0 and copies its current CompatibilityQuery into the
 * views: texts, pills and two enabled flags. Click listeners are attached only on a full refresh.
 * onClick maps each id to an action: emitting a ScheduleEvent, or changing the pill count and
 * storing a rebuilt query in viewModel.cache. Dirty bits 0x1 (new selectedTime value), 0x2 (new
 * view model) and 0x4 (full refresh) are shared by the setter, the observer callback and
 * executeBindings, always under the object lock.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonViewModel;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.dialogs.AppUiUtils;
import app.compat.query.CompatibilityQuery;
import app.model.ScheduleEvent;
import app.viewdata.PillsViewData;
import inrange.libraries.commonui.warfarin.VolPillsLayout;
import org.threeten.bp.LocalTime;

public final class RegScheduleCommonBindingImpl extends ScheduleBaseBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps ids of views that carry no binding tag to slots in the bindings array, after the tagged
     * slots 0 to 8. For example, R.id.pillsTitle lands in bindings[19], so the array must hold 20
     * entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.firstStep, 9);
        viewIdMap.put(R.id.secondStep, 10);
        viewIdMap.put(R.id.thirdStep, 11);
        viewIdMap.put(R.id.fourthStep, 12);
        viewIdMap.put(R.id.fifthStep, 13);
        viewIdMap.put(R.id.mainContainer, 14);
        viewIdMap.put(R.id.mainTitle, 15);
        viewIdMap.put(R.id.timeTitle, 16);
        viewIdMap.put(R.id.timeDescription, 17);
        viewIdMap.put(R.id.scheduleBg, 18);
        viewIdMap.put(R.id.pillsTitle, 19);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * Previous-pass values handed to setAddRemoveIcon next to the new ones. oldFlagA and oldFlagB
     * hold the last iconEnabled and arrowEnabled, and oldFlagC is false until the first pass has
     * run, then true.
     */
    public boolean oldFlagA;
    public boolean oldFlagB;
    public boolean oldFlagC;

    /**
     * By id: 4 increases the pills, 2 reports the time, 5 sends a Changed event, 3 decreases the
     * pills and 1 sends Clear. The names do not follow these actions, so go by the ids.
     */
    public final BindingClickListener saveCallback;
    public final BindingClickListener timeCallback;
    public final BindingClickListener errorCallback;
    public final BindingClickListener deleteCallback;
    public final BindingClickListener clearCallback;

    public RegScheduleCommonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 matches the highest viewIdMap index plus one; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private RegScheduleCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine tagged views, slots 1 to 8 plus slot 18, go to the base constructor in its
        // parameter order, so that order must stay in step with it.
        super(bindingComponent, root, (MaterialButton) bindings[1]
                    ,(MaterialButton) bindings[8]
                    ,(ImageView) bindings[3]
                    ,(TextView) bindings[6]
                    ,(VolPillsLayout) bindings[4]
                    ,(TextView) bindings[7]
                    ,(ImageView) bindings[5]
                    ,(View) bindings[18]
                    ,(TextView) bindings[2]
                    );
        final View fifthStep = (View) bindings[13];
        final View firstStep = (View) bindings[9];
        final View fourthStep = (View) bindings[12];
        final ScrollView mainContainer = (ScrollView) bindings[14];
        final TextView mainTitle = (TextView) bindings[15];
        final TextView pillsTitle = (TextView) bindings[19];
        final View secondStep = (View) bindings[10];
        final View thirdStep = (View) bindings[11];
        final TextView timeDescription = (TextView) bindings[17];
        final TextView timeTitle = (TextView) bindings[16];
        // Binding tags are cleared and the root stores this binding under R.id.dataBinding so it
        // can be found from the view.
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.mIcon.setTag(null);
        this.mLabel.setTag(null);
        this.mPillsLayout.setTag(null);
        this.mCountLabel.setTag(null);
        this.mArrowIcon.setTag(null);
        this.mSubtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        saveCallback = new BindingClickListener(this, 4);
        timeCallback = new BindingClickListener(this, 2);
        errorCallback = new BindingClickListener(this, 5);
        deleteCallback = new BindingClickListener(this, 3);
        clearCallback = new BindingClickListener(this, 1);
        // Runs last, because the rebind it schedules reads the callbacks created just above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the click listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable RegScheduleCommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read selectedTime from the new model and move the
            // live-data observer over to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selectedTime LiveData registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTime((LiveData<CompatibilityQuery>) object, fieldId);
        }
        return false;
    }

    /**
     * A change with fieldId 0 sets bit 0x1. Returning true tells ViewDataBinding a rebind is
     * needed, so the views follow each new value posted to selectedTime.
     */
    private boolean onChangeViewModelSelectedTime(LiveData<CompatibilityQuery> ViewModelSelectedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change arriving mid-pass schedules a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RegScheduleCommonViewModel viewModel = mViewModel;
        final java.lang.String viewModelSelectedTimeSummaryText;
        final boolean viewModelSelectedTimeIconEnabled;
        final boolean viewModelSelectedTimeArrowEnabled;
        final java.lang.String viewModelSelectedTimeValueText;
        final PillsViewData viewModelSelectedTimePills;
        final java.lang.String viewModelSelectedTimeTime;

        // Any of the three bits re-reads the whole selected-time state.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model, null is registered for slot 0, which drops the observer
                // of the previous model's LiveData.
                final LiveData viewModelSelectedTime = viewModel != null ? viewModel.selectedTime : null;
                updateLiveDataRegistration(0, viewModelSelectedTime);
                // A LiveData that has no value yet gives null here, which falls through to the
                // defaults below.
                final CompatibilityQuery viewModelSelectedTimeGetValue = viewModelSelectedTime != null ? (CompatibilityQuery) viewModelSelectedTime.getValue() : null;

                if (viewModelSelectedTimeGetValue != null) {
                    // read viewModel.selectedTime.value.summaryText
                    viewModelSelectedTimeSummaryText = viewModelSelectedTimeGetValue.summaryText;
                    // read viewModel.selectedTime.value.iconEnabled
                    viewModelSelectedTimeIconEnabled = viewModelSelectedTimeGetValue.iconEnabled;
                    // read viewModel.selectedTime.value.arrowEnabled
                    viewModelSelectedTimeArrowEnabled = viewModelSelectedTimeGetValue.arrowEnabled;
                    // read viewModel.selectedTime.value.valueText
                    viewModelSelectedTimeValueText = viewModelSelectedTimeGetValue.valueText;
                    // read viewModel.selectedTime.value.pills
                    viewModelSelectedTimePills = viewModelSelectedTimeGetValue.pills;
                    // read viewModel.selectedTime.value.time
                    viewModelSelectedTimeTime = viewModelSelectedTimeGetValue.time;
                }
                else {

                    // Without a value, the texts and pills are cleared and both icons are bound as
                    // disabled.
                    viewModelSelectedTimeSummaryText = null;
                    viewModelSelectedTimeIconEnabled = false;
                    viewModelSelectedTimeArrowEnabled = false;
                    viewModelSelectedTimeValueText = null;
                    viewModelSelectedTimePills = null;
                    viewModelSelectedTimeTime = null;
                }
        }
        else {
                // Only satisfies definite assignment; the writes below check the same 0x7 mask, so
                // these values never reach a view.
                viewModelSelectedTimeSummaryText = null;
                viewModelSelectedTimeIconEnabled = false;
                viewModelSelectedTimeArrowEnabled = false;
                viewModelSelectedTimeValueText = null;
                viewModelSelectedTimePills = null;
                viewModelSelectedTimeTime = null;
        }
        // A view-model swap does not need to re-attach listeners, because onClick reads mViewModel
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // mPrimaryButton triggers id 1, mSecondaryButton id 5 and mSubtitleView id 2.
            AppUiUtils.setSafeClickListener(this.mPrimaryButton, this.clearCallback);
            AppUiUtils.setSafeClickListener(this.mSecondaryButton, this.errorCallback);
            AppUiUtils.setSafeClickListener(this.mSubtitleView, this.timeCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppUiUtils.setAddRemoveIcon(this.mIcon, this.oldFlagA, false, viewModelSelectedTimeIconEnabled, false);
            // The adapter sets the listener and makes the icon clickable only while iconEnabled is
            // true, so a disabled icon ignores taps.
            ViewBindingAdapter.setClickListener(this.mIcon, this.deleteCallback, viewModelSelectedTimeIconEnabled);
            TextViewBindingAdapter.setText(this.mLabel, viewModelSelectedTimeValueText);
            AppUiUtils.setPillsWithSize(this.mPillsLayout, viewModelSelectedTimePills, null);
            TextViewBindingAdapter.setText(this.mCountLabel, viewModelSelectedTimeSummaryText);
            // The arrow gets its previous state from oldFlagB and oldFlagC; on the first pass
            // oldFlagC is still false.
            AppUiUtils.setAddRemoveIcon(this.mArrowIcon, this.oldFlagB, this.oldFlagC, viewModelSelectedTimeArrowEnabled, true);
            ViewBindingAdapter.setClickListener(this.mArrowIcon, this.saveCallback, viewModelSelectedTimeArrowEnabled);
            TextViewBindingAdapter.setText(this.mSubtitleView, viewModelSelectedTimeTime);
        }
        // Recorded after the icons are bound; updating these earlier would pass the new values in
        // as the old ones.
        if ((dirtyFlags & 0x7L) != 0) {
            this.oldFlagA = viewModelSelectedTimeIconEnabled;
            this.oldFlagB = viewModelSelectedTimeArrowEnabled;
            this.oldFlagC = true;
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Declared outside the switch and used only by case 2, where it stays null if no parsable
        // time is found.
        LocalTime viewModelCacheGetValueTime = null;

        switch(sourceId) {
            // Id 1 posts the Clear singleton to events.
            case 1: {
                // localize variables for thread safety
                final RegScheduleCommonViewModel viewModel = mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                // With no view model bound, the click is ignored; each case below does the same.
                if (viewModelJavaLangObjectNull) {
                    viewModel.events.setValue(ScheduleEvent.Clear.INSTANCE);
                }
                break;
            }
            // Id 5 sends the current time string and the float pills.data as a Changed event; if
            // selectedTime holds no value, nothing is sent.
            case 5: {
                // localize variables for thread safety
                final RegScheduleCommonViewModel viewModel = mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    final CompatibilityQuery viewModelSelectedTimeGetValue = (CompatibilityQuery) viewModel.selectedTime.getValue();
                    if (viewModelSelectedTimeGetValue != null) {
                        final float value_1 = viewModelSelectedTimeGetValue.pills.data;
                        final java.lang.String value = viewModelSelectedTimeGetValue.time;
                        viewModel.events.setValue(new ScheduleEvent.Changed(value, value_1));
                    }
                }
                break;
            }
            // Id 3 decreases the pill count unless it is already at its minimum.
            case 3: {
                // localize variables for thread safety
                final RegScheduleCommonViewModel viewModel = mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    CompatibilityQuery viewModelSelectedTimeGetValue_1 = (CompatibilityQuery) viewModel.selectedTime.getValue();
                    if (viewModelSelectedTimeGetValue_1 != null) {
                        // nothing to decrease once the pills are at their minimum
                        if (viewModelSelectedTimeGetValue_1.pills.isMinimum) {
                            // Nulling the local makes the next check skip the update, which is how
                            // the at-minimum case is handled.
                            viewModelSelectedTimeGetValue_1 = null;
                        }
                        if (viewModelSelectedTimeGetValue_1 != null) {
                            final PillsViewData viewModelSelectedTimeValuePills = viewModelSelectedTimeGetValue_1.pills;
                            // Mutates the PillsViewData referenced by the current selectedTime
                            // value before the new query is built from it.
                            viewModelSelectedTimeValuePills.decrement();
                            final CompatibilityQuery viewModelTimeFormatterBuildQuery = viewModel.timeFormatter.buildQuery(viewModelSelectedTimeGetValue_1.time, viewModelSelectedTimeValuePills);
                            // The rebuilt query is written to cache.query first, and cache.status
                            // is reset to null afterwards.
                            viewModel.cache.query.setValue(viewModelTimeFormatterBuildQuery);
                            viewModel.cache.status.setValue(null);
                        }
                    }
                }
                break;
            }
            // Id 4 mirrors id 3: it increments unless pills.isMaximum, then writes the rebuilt
            // query and clears cache.status in the same order.
            case 4: {
                // localize variables for thread safety
                final RegScheduleCommonViewModel viewModel = mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    CompatibilityQuery viewModelSelectedTimeGetValue_1 = (CompatibilityQuery) viewModel.selectedTime.getValue();
                    if (viewModelSelectedTimeGetValue_1 != null) {
                        // nothing to increase once the pills are at their maximum
                        if (viewModelSelectedTimeGetValue_1.pills.isMaximum) {
                            viewModelSelectedTimeGetValue_1 = null;
                        }
                        if (viewModelSelectedTimeGetValue_1 != null) {
                            final PillsViewData viewModelSelectedTimeValuePills = viewModelSelectedTimeGetValue_1.pills;
                            viewModelSelectedTimeValuePills.increment();
                            final CompatibilityQuery viewModelTimeFormatterBuildQuery = viewModel.timeFormatter.buildQuery(viewModelSelectedTimeGetValue_1.time, viewModelSelectedTimeValuePills);
                            viewModel.cache.query.setValue(viewModelTimeFormatterBuildQuery);
                            viewModel.cache.status.setValue(null);
                        }
                    }
                }
                break;
            }
            // Id 2 reads the time from cache.query rather than from selectedTime.
            case 2: {
                // localize variables for thread safety
                final RegScheduleCommonViewModel viewModel = mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.cache.query.value
                    final CompatibilityQuery viewModelCacheGetValue = viewModel.cache.query.getValue();
                    if (viewModelCacheGetValue != null) {
                        // read viewModel.cache.query.value.time
                        final java.lang.String viewModelCacheGetValueTime_1 = viewModelCacheGetValue.time;
                        if (viewModelCacheGetValueTime_1 != null) {
                            // LocalTime.parse expects ISO text: "08:30" gives 08:30, while an
                            // unparsable string throws DateTimeParseException.
                            viewModelCacheGetValueTime = LocalTime.parse(viewModelCacheGetValueTime_1);
                        }
                    }

                    // Sent even when no time was found, in which case the event carries null.
                    viewModel.events.setValue(new ScheduleEvent.TimeWasChanged(viewModelCacheGetValueTime));
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RegScheduleCommonViewModel) variable);
            return true;
        }
        return false;
    }
}
