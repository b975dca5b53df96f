/*
 * Data binding for the INR next-date screen that pushes ScheduleDetailsState from the view model's
 * state LiveData into buttons, texts and a content group, and routes three button clicks back to
 * the view model. Dirty bit 1 marks a state emission, bit 2 a new view model and bit 4 a full
 * invalidation. executeBindings snapshots and clears these bits, re-registers the LiveData
 * observer, derives visibility, margins and texts, and installs click listeners only on a full
 * pass. onClick, keyed by callback id, either posts a navigation event or starts coroutines in the
 * view model's scope.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.view.ViewHelpers;
import lantedex.inrnextdate.ScheduleDetailsAction;
import lantedex.inrnextdate.ScheduleDetailsState;
import lantedex.inrnextdate.jobs.CancelSuggestContinuation;
import lantedex.inrnextdate.jobs.RelocateContinuation;

public final class InrNextDateBinding2 extends InrNextDateBinding implements BindingClickListener.ClickCallback {
    /**
     * Maps view IDs that have no binding expressions to slots 11–28 of the array filled by
     * mapBindings; slots 0–10 are cast directly by the constructor, so the array needs 29 entries.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final BindingClickListener callbackThree;
    public final BindingClickListener callbackOne;
    public final BindingClickListener callbackTwo;
    /**
     * Starts with every bit set so the binding counts as pending until its first pass; the
     * constructor's invalidateAll narrows it to bit 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.mainContainer, 11);
        viewIdToIndex.put(R.id.mainTitle, 12);
        viewIdToIndex.put(R.id.calBackground, 13);
        viewIdToIndex.put(R.id.weekdayOne, 14);
        viewIdToIndex.put(R.id.weekdayTwo, 15);
        viewIdToIndex.put(R.id.weekdayThree, 16);
        viewIdToIndex.put(R.id.weekdayFour, 17);
        viewIdToIndex.put(R.id.weekdayFive, 18);
        viewIdToIndex.put(R.id.weekdaySix, 19);
        viewIdToIndex.put(R.id.weekdaySeven, 20);
        viewIdToIndex.put(R.id.weekdayDivider, 21);
        viewIdToIndex.put(R.id.calendarLayout, 22);
        viewIdToIndex.put(R.id.calendar, 23);
        viewIdToIndex.put(R.id.relocationBackground, 24);
        viewIdToIndex.put(R.id.relocateTitle, 25);
        viewIdToIndex.put(R.id.relocateCurrImg, 26);
        viewIdToIndex.put(R.id.relocateForwardImg, 27);
        viewIdToIndex.put(R.id.relocateImg, 28);
    }

    public InrNextDateBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the root and its descendants into a 29-slot array using viewIdToIndex, then
        // hands it to the private constructor that casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdToIndex));
    }

    private InrNextDateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the parameter it is cast to, e.g. slot 23 is the CalendarView
        // and slot 26 an ImageView; a mismatch fails with a ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, (MaterialButton) bindings[7], (MaterialButton) bindings[1], (MaterialButton) bindings[5], (MaterialButton) bindings[2], (CalendarView) bindings[23], (MaterialButton) bindings[6], (TextView) bindings[3], (TextView) bindings[8], (ImageView) bindings[26], (TextView) bindings[9], (Group) bindings[10], (TextView) bindings[4]);
        // Each bound view's tag is reset to null once it has been mapped.
        this.skipButton.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.contentGroup.setTag((Object) null);
        this.footerText.setTag((Object) null);
        // Storing this binding under R.id.dataBinding on the root lets the framework return this
        // instance for the view.
        root.setTag(R.id.dataBinding, this);
        // Each listener forwards to onClick with its id: 1 for nextButton, 2 for confirmButton and
        // 3 for skipButton, matching how executeBindings attaches them.
        this.callbackThree = new BindingClickListener(this, 3);
        this.callbackOne = new BindingClickListener(this, 1);
        this.callbackTwo = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            if (this.dirtyFlags == 0L) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void setViewModel(InrNextDateViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelState((LiveData) object, fieldId);
    }

    /**
     * Field id 0 is a value change; setting bit 1 and returning true makes the framework schedule
     * a rebind.
     */
    private boolean onChangeViewModelState(LiveData<ScheduleDetailsState> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are read and cleared under the same lock that writers use, so a change arriving
        // mid-pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InrNextDateViewModel inrNextDateViewModel = this.viewModel;
        String year = null;
        long stateDirty = flags & 7L;
        boolean isSuggestion;
        String month;
        boolean nextMonthEnabled;
        String suggestDate;
        boolean isChanging;
        boolean prevMonthEnabled;
        String date;
        int skipAnchorId;
        float buttonMargin;
        int skipStartMargin;
        int groupVisibility;
        if (stateDirty != 0L) {
            LiveData<?> viewModelState;
            if (inrNextDateViewModel != null) {
                viewModelState = inrNextDateViewModel.state;
            } else {
                viewModelState = null;
            }
            // Re-registering on every dirty pass moves the observer to the current model's
            // LiveData, or drops it when the model is null.
            updateLiveDataRegistration(0, viewModelState);
            ScheduleDetailsState val;
            if (viewModelState != null) {
                val = (ScheduleDetailsState) viewModelState.getValue();
            } else {
                val = null;
            }
            if (val != null) {
                isSuggestion = val.isSuggestion;
                month = val.month;
                date = val.date;
                nextMonthEnabled = val.isNextMonthEnabled;
                suggestDate = val.suggestDate;
                isChanging = val.isChanging;
                prevMonthEnabled = val.isPrevMonthEnabled;
                year = val.year;
            } else {
                date = null;
                month = null;
                suggestDate = null;
                isSuggestion = false;
                isChanging = false;
                prevMonthEnabled = false;
                nextMonthEnabled = false;
            }
            if (stateDirty != 0L) {
                if (isSuggestion) {
                    flags |= 0x10L | 0x100L | 0x1000L | 0x4000L;
                } else {
                    flags |= 8L | 0x80L | 0x800L | 0x2000L;
                }
            }
            if ((flags & 7L) != 0L) {
                flags |= isChanging ? 64L : 32L;
            }
            // With a suggestion the skip button anchors to cancelButton and gets the giant_offset
            // top margin, and the group becomes VISIBLE (0) instead of GONE (8).
            skipAnchorId = isSuggestion ? R.id.cancelButton : -1;
            groupVisibility = isSuggestion ? 0 : 8;
            if (isSuggestion) {
                buttonMargin = this.skipButton.getResources().getDimension(R.dimen.giant_offset);
            } else {
                buttonMargin = this.skipButton.getResources().getDimension(R.dimen.very_small_offset);
            }
            // Uses isChanging as it comes from the state, before the skip-visibility step below
            // overrides it for suggestions.
            skipStartMargin = isChanging ? 0 : -1;
        } else {
            // Reached only when bits 1, 2 and 4 are all clear; the view updates below are then
            // skipped, so these defaults never reach a view.
            buttonMargin = 0.0F;
            date = null;
            month = null;
            suggestDate = null;
            groupVisibility = 0;
            isSuggestion = false;
            isChanging = false;
            prevMonthEnabled = false;
            skipStartMargin = 0;
            nextMonthEnabled = false;
            skipAnchorId = 0;
        }
        long bindingDirty = flags & 7L;
        int skipVis;
        if (bindingDirty != 0L) {
            // the skip button is also shown while a suggestion is displayed
            if (isSuggestion) {
                isChanging = true;
            }
            if (bindingDirty != 0L) {
                flags |= isChanging ? 1024L : 512L;
            }
            // Example: isSuggestion true with isChanging false gives skipVis 0 (VISIBLE) while
            // skipStartMargin stays -1 from above; both false give 8 (GONE).
            if (!isChanging) {
                skipVis = 8;
            } else {
                skipVis = 0;
            }
        } else {
            skipVis = 0;
        }
        // Listeners are installed only on a full invalidation (bit 4); state changes and model
        // swaps do not reattach them.
        if ((flags & 4L) != 0L) {
            AppUiUtils.setSafeClickListener(this.skipButton, this.callbackThree);
            AppUiUtils.setSafeClickListener(this.nextButton, this.callbackOne);
            AppUiUtils.setSafeClickListener(this.confirmButton, this.callbackTwo);
        }
        if ((flags & 7L) != 0L) {
            this.skipButton.setVisibility(skipVis);
            // The start constraint takes the margin and anchor derived above plus the main_offset
            // dimension resolved from the skip button's resources.
            AppUtils.setStartConstraint(this.skipButton, skipStartMargin, skipAnchorId, this.skipButton.getResources().getDimension(R.dimen.main_offset));
            AppUtils.setTopMargin(this.skipButton, buttonMargin);
            ViewHelpers.setButtonState(this.backButton, nextMonthEnabled);
            ViewHelpers.setButtonState(this.closeButton, prevMonthEnabled);
            TextViewBindingAdapter.setText(this.titleText, month);
            TextViewBindingAdapter.setText(this.subtitleText, date);
            TextViewBindingAdapter.setText(this.descriptionText, suggestDate);
            this.contentGroup.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.footerText, year);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Dispatches by callback id; each branch does nothing when no view model is bound.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    InrNextDateViewModel model = this.viewModel;
                    if (model != null) {
                        // Id 3 (skipButton) launches RelocateContinuation as a coroutine in the
                        // view model's scope with default start.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelocateContinuation(model, null));
                    }
                }
            } else {
                InrNextDateViewModel model = this.viewModel;
                if (model != null) {
                    // Id 2 (confirmButton) collects a flow built from suggestionFlow in the view
                    // model's scope and runs CancelSuggestContinuation when that collection
                    // completes.
                    FlowKt.launchIn(FlowKt.onCompletion(AppUiUtils.toFlow(model.suggestionFlow), new CancelSuggestContinuation(model, null)), ViewModelKt.getViewModelScope(model));
                }
            }
        } else {
            InrNextDateViewModel model = this.viewModel;
            if (model != null) {
                // Id 1 (nextButton) posts a GoBack(false) action on the events LiveData; setValue
                // has to run on the main thread, which click handling satisfies.
                model.events.setValue(new ScheduleDetailsAction.GoBack(false));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; returning false tells the caller that this
        // layout does not know the id.
        if (BR.viewModel == variableId) {
            setViewModel((InrNextDateViewModel) variable);
            return true;
        }
        return false;
    }
}
