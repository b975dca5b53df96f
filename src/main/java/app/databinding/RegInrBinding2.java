/*
 * Binds the INR registration layout to a RegInrViewModel. Both setViewModel and changes to its
 * state LiveData set dirty bits (1 for state, 2 for a new model, 4 for a full rebind) and request
 * a rebind. executeBindings then reads RegInrState and sets the date text, the today-dependent
 * title visibility, the input background and the error message. Three BindingClickListener
 * callbacks return through onClick, which posts DatePickState events to eventsSource.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bluetooth2.ConnectionUtils;
import app.datetime.DateTimeUtils;
import app.dialogs.AppUiUtils;
import app.compat.filter.DatePickState;
import app.compat.filter.RegInrState;
import app.callback.BindingClickListener;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel;

import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import org.threeten.bp.LocalDate;

public final class RegInrBinding2 extends RegInrBinding implements BindingClickListener.ClickCallback {

    /**
     * Slots 8–18 are id-only views. Of these, only 17 and 18 reach the superclass, as a
     * MaterialButton and the NumberKeyboard.
     */
    public static final SparseIntArray sViewsWithIds;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstStep, 8);
        sViewsWithIds.put(R.id.secondStep, 9);
        sViewsWithIds.put(R.id.thirdStep, 10);
        sViewsWithIds.put(R.id.fourthStep, 11);
        sViewsWithIds.put(R.id.fifthStep, 12);
        sViewsWithIds.put(R.id.scrollContainer, 13);
        sViewsWithIds.put(R.id.mainTitle, 14);
        sViewsWithIds.put(R.id.inrSubtitle, 15);
        sViewsWithIds.put(R.id.dateTitle, 16);
        sViewsWithIds.put(R.id.nextBtn, 17);
        sViewsWithIds.put(R.id.keyboard, 18);
    }

    public RegInrBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 19 slots: tagged views 0–7 and id-only views 8–18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private RegInrBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (MaterialButton) objArr[1], (View) objArr[5], (TextView) objArr[7], (TextView) objArr[6], (NumberEditText) objArr[3], (NumberKeyboard) objArr[18], (MaterialButton) objArr[17], (MaterialButton) objArr[2], (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        this.closeButton.setTag(null);
        this.inputContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inrInput.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.skipButton.setTag(null);
        this.errorView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Sets the flags to 4 and schedules the first pass, which attaches the listeners and fills
        // the views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so changes that arrive mid-pass wait for the next
        // pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegInrViewModel regInrViewModel = this.viewModel;
        int i = 0;
        String str = null;
        long stateDirty = j & 7;
        boolean inrSelected;
        boolean hasError;
        int errorVisibility;
        String str3;
        if (stateDirty != 0) {
            LiveData liveData;
            if (regInrViewModel != null) {
                liveData = regInrViewModel.state;
            } else {
                liveData = null;
            }
            // Observes state under local field 0, the only id that onFieldChange accepts.
            updateLiveDataRegistration(0, liveData);
            RegInrState regInrState = liveData != null ? (RegInrState) liveData.getValue() : null;
            boolean isToday;
            String date;
            if (regInrState != null) {
                inrSelected = regInrState.inrSelected;
                str = regInrState.inrError;
                isToday = regInrState.isToday;
                date = regInrState.date;
            } else {
                date = null;
                inrSelected = false;
                isToday = false;
            }
            if (stateDirty != 0) {
                // Branch bits sit above the low three and leave the j & 7 and j & 4 tests
                // unchanged.
                j = isToday ? j | 16 : j | 8;
            }
            hasError = str != null;
            // The title shows only when the date is today. For example, isToday false gives 8
            // (View.GONE).
            int todayVisibility = isToday ? 0 : 8;
            if ((j & 7) != 0) {
                j = hasError ? j | 64 : j | 32;
            }
            // i starts at 0 (visible) and becomes 8 only when there is no error. It is saved as
            // errorVisibility, then reused for the title visibility.
            if (!hasError) {
                i = 8;
            }
            // The locals swap roles here: str3 takes the error text and str takes the date shown
            // in subtitleView.
            str3 = str;
            str = date;
            errorVisibility = i;
            i = todayVisibility;
        } else {
            str3 = null;
            errorVisibility = 0;
            inrSelected = false;
            hasError = false;
        }
        // Listeners are attached only on a full rebind. closeButton gets a plain listener, and the
        // other two go through AppUiUtils.setSafeClickListener.
        if ((4 & j) != 0) {
            this.closeButton.setOnClickListener(this.mCallback1);
            AppUiUtils.setSafeClickListener(this.inputContainer, this.mCallback3);
            AppUiUtils.setSafeClickListener(this.skipButton, this.mCallback2);
        }
        if ((j & 7) != 0) {
            this.titleView.setVisibility(i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str);
            // The input background is recomputed from inrSelected and hasError on every
            // state-driven pass.
            ConnectionUtils.applyStrokeBackground(this.inrInput, inrSelected, hasError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, str3);
            this.errorView.setVisibility(errorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelState((LiveData) obj, i2);
    }

    private boolean onChangeViewModelState(LiveData<RegInrState> liveData, int i) {
        // Change id 0 sets bit 1 and returns true, so the base class schedules a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(RegInrViewModel regInrViewModel) {
        this.viewModel = regInrViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        switch (i) {
            case 1:
                RegInrViewModel regInrViewModel = this.viewModel;
                if (regInrViewModel != null) {
                    regInrViewModel.eventsSource.setValue(DatePickState.NoDatePick.INSTANCE);
                    return;
                }
                return;
            case 2:
                RegInrViewModel regInrViewModel2 = this.viewModel;
                if (regInrViewModel2 != null) {
                    regInrViewModel2.eventsSource.setValue(DatePickState.RangePick.INSTANCE);
                    return;
                }
                return;
            case 3:
                RegInrViewModel regInrViewModel3 = this.viewModel;
                if (regInrViewModel3 != null) {
                    RegInrState regInrState = (RegInrState) regInrViewModel3.state.getValue();
                    if (regInrState != null) {
                        org.threeten.bp.format.DateTimeFormatter dottedDateFormatter = DateTimeUtils.getDottedDateFormatter();
                        // The state's date must match the dotted formatter's pattern, or parse
                        // throws DateTimeParseException. A null state skips the event.
                        LocalDate date = LocalDate.parse(regInrState.date, dottedDateFormatter);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "parse(date, dottedDateFormatter)");
                        regInrViewModel3.eventsSource.setValue(new DatePickState.ToDatePick(date));
                        return;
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
        if (BR.viewModel == variableId) {
            setViewModel((RegInrViewModel) variable);
            return true;
        }
        return false;
    }
}
