/*
 * Keeps an entry screen in step with InrAddViewModel. It observes the view model's dateState
 * LiveData and copies the current InrAddState into the screen: title visibility, subtitle date
 * text, the input's outline drawable, the next button's clickability and an error hint.
 * mDirtyFlags uses 0x1 for a dateState change, 0x2 for a new view model and 0x4 for a full rebind.
 * Any of these recomputes every state-driven view, but the two click listeners are attached only
 * on 0x4. The confirm button posts Empty, and the container posts a DatePick for the saved date.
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

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;

import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.dialogs.AppUiUtils;
import app.ui.inradd.InrAddEvent;
import app.ui.inradd.InrAddState;

public final class InrAddBindingImpl extends InrAddBinding implements BindingClickListener.ClickCallback {

    /**
     * Slots 8 to 13 are id-only views. Slots 0 to 7 are the tagged views, with a ConstraintLayout
     * at 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback1;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(com.google.firebase.ktx.R.id.title, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.date_title, 11);
        sViewsWithIds.put(R.id.date_background, 12);
        sViewsWithIds.put(R.id.keyboard, 13);
    }

    public InrAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is one past the highest id slot, 13 (keyboard).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private InrAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // keyboard is the only id-only view kept as a field, which is why it is missing from the
        // tag-clearing list below.
        super(bindingComponent, root
                , (MaterialButton) bindings[1], (View) bindings[6], (TextView) bindings[5], (TextView) bindings[4]
                , (NumberEditText) bindings[2], (NumberKeyboard) bindings[13], (MaterialButton) bindings[7]
                , (TextView) bindings[3]
        );
        this.mConfirmButton.setTag(null);
        this.mContainer.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.editInrVal.setTag(null);
        this.mNextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mHint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback1 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks a full rebind. Because stateDirtyFlags masks 0x7, it also forces the
            // state views to be set on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observable slot 0, the dateState LiveData, is registered, so changes reported for
        // any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0 sets bit 0x1 and reports a change; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long yDirtyFlags;
        synchronized (this) {
            yDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InrAddViewModel viewmodel = mViewModel;
        boolean labelVisible = false;
        String inrError = null;
        String date = null;
        long stateDirtyFlags = yDirtyFlags & 0x7L;
        boolean inrSelected;
        boolean isAddClickable;
        boolean hasError;
        if (stateDirtyFlags != 0) {
            LiveData dateState;
            if (viewmodel != null) {
                dateState = viewmodel.dateState;
            } else {
                dateState = null;
            }
            // Re-registers slot 0 on every state pass. Replacing the view model therefore moves
            // observation to its LiveData, and a null view model drops it.
            updateLiveDataRegistration(0, dateState);
            InrAddState dateStateValue;
            if (dateState != null) {
                dateStateValue = (InrAddState) dateState.getValue();
            } else {
                dateStateValue = null;
            }
            // With no state value, the flags stay false and inrError stays null. The title and
            // hint then hide, the subtitle text is cleared and the input gets the plain outline.
            if (dateStateValue != null) {
                inrSelected = dateStateValue.inrSelected;
                inrError = dateStateValue.inrError;
                labelVisible = dateStateValue.isToday;
                date = dateStateValue.date;
                isAddClickable = dateStateValue.isAddClickable;
            } else {
                isAddClickable = false;
                inrSelected = false;
            }
            // Any non-null message counts as an error, whatever its text.
            hasError = inrError != null;
        } else {
            // These defaults are never applied, because the view updates below are skipped under
            // the same test.
            hasError = false;
            inrSelected = false;
            isAddClickable = false;
        }
        if ((yDirtyFlags & 0x4L) != 0) {
            AppUiUtils.setSafeClickListener(this.mConfirmButton, mCallback1);
            AppUiUtils.setSafeClickListener(this.mContainer, mCallback2);
        }
        if (stateDirtyFlags != 0) {
            AppUiUtils.setVisibleIf(this.mTitle, labelVisible);
            TextViewBindingAdapter.setText(this.mSubtitle, date);
            NumberEditText input = this.editInrVal;
            // Example: a non-null inrError with inrSelected true gives the danger outline; a null
            // inrError with inrSelected true gives the primary outline; both false gives the plain
            // one.
            Boolean selected = inrSelected;
            Boolean error = hasError;
            Boolean isTrue = Boolean.TRUE;
            // An error outline wins over the selection outline.
            input.setBackgroundResource(Intrinsics.areEqual(error, isTrue) ? R.drawable.rec_surface_stroke_danger_rounded_big
                    : Intrinsics.areEqual(selected, isTrue) ? R.drawable.rec_surface_stroke_primary_rounded_big
                    : R.drawable.rec_surface_rounded_big);
            // Follows isAddClickable from the state, and is false when there is no state.
            this.mNextButton.setClickable(isAddClickable);
            TextViewBindingAdapter.setText(this.mHint, inrError);
            AppUiUtils.setVisibleIf(this.mHint, hasError);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 2:
                {
                    InrAddViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // The date comes from the view model's savedState under SELECTED_DATE, not
                        // from dateState. If no date is stored, the click posts nothing; a stored
                        // value of another type fails at the cast.
                        LocalDate selectedDate = (LocalDate) viewModel.savedState.get("SELECTED_DATE");
                        if (selectedDate != null) {
                            viewModel.events.setValue(new InrAddEvent.DatePick(selectedDate));
                        }
                    }
                    break;
                }
            case 1:
                {
                    InrAddViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // A confirm click posts the Empty singleton whenever a view model is set.
                        viewModel.events.setValue(InrAddEvent.Empty.INSTANCE);
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void setViewModel(InrAddViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next executeBindings re-reads state from
            // the new view model and re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InrAddViewModel) variable);
            return true;
        }
        return false;
    }
}
