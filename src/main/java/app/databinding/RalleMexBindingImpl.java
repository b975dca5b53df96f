/*
 * Binds a screen to RalleMexViewModel. It observes the view model's state LiveData and moves the
 * title text's top margin between two dimension resources according to RangeState.isExpanded. It
 * also forwards the action button's click to onActionClick. mDirtyFlags uses 0x1 for a state
 * change, 0x2 for a new view model and 0x4 for a full rebind. Any of these recomputes the margin,
 * but only 0x4 attaches the click listener. The view model and the views are fields inherited from
 * RalleMexBindingBase.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexViewModel;

import app.callback.BindingClickListener;
import app.dialogs.AppUtils;
import app.rallemex.RangeState;

public final class RalleMexBindingImpl extends RalleMexBindingBase implements BindingClickListener.ClickCallback {

    /**
     * Id-only slots 3 to 8. Slots 0 to 2 are the tagged root, action button and title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BindingClickListener mCallback;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.firstStep, 3);
        sViewsWithIds.put(R.id.secondStep, 4);
        sViewsWithIds.put(R.id.thirdStep, 5);
        sViewsWithIds.put(R.id.fourthStep, 6);
        sViewsWithIds.put(R.id.fifthStep, 7);
        sViewsWithIds.put(R.id.ranges, 8);
    }

    public RalleMexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is one past the highest slot, 8 (ranges).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RalleMexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ranges, a RecyclerView, is the only id-only view passed up; the step views are mapped
        // but not passed on.
        super(bindingComponent, root
                , (MaterialButton) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[8]
        );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Its number 1 has no effect, because onClick does not switch on sourceId.
        this.mCallback = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Only slot 0, the state LiveData, is watched, and only fieldId 0 marks it dirty.
        if (localFieldId != 0) {
            return false;
        }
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
        RalleMexViewModel ralleMexViewModel = viewModel;
        long stateDirtyFlags = yDirtyFlags & 0x7L;
        float topMargin;
        if (stateDirtyFlags != 0) {
            RangeState ralleMexViewModelStateValue = null;
            LiveData ralleMexViewModelState;
            if (ralleMexViewModel != null) {
                ralleMexViewModelState = ralleMexViewModel.state;
            } else {
                ralleMexViewModelState = null;
            }
            boolean ralleMexViewModelStateIsExpanded = false;
            // Re-registers on every state pass, so a new or null view model replaces the observed
            // LiveData.
            updateLiveDataRegistration(0, ralleMexViewModelState);
            if (ralleMexViewModelState != null) {
                ralleMexViewModelStateValue = (RangeState) ralleMexViewModelState.getValue();
            }
            // A missing view model or state value counts as not expanded, so the margin falls back
            // to the not-expanded dimension.
            if (ralleMexViewModelStateValue != null) {
                ralleMexViewModelStateIsExpanded = ralleMexViewModelStateValue.isExpanded;
            }
            if (stateDirtyFlags != 0) {
                yDirtyFlags |= (ralleMexViewModelStateIsExpanded) ? (0x10L) : (0x8L);
            }
            // getDimension returns pixels for the current display. For example, isExpanded true
            // picks reg_range_top_offset_expanded.
            topMargin = this.titleText.getResources()
                    .getDimension(ralleMexViewModelStateIsExpanded ? R.dimen.reg_range_top_offset_expanded : R.dimen.reg_range_top_offset_not_expanded);
        } else {
            // This 0 is never applied, because the margin setter below runs under the same 0x7
            // test.
            topMargin = 0.0F;
        }
        if ((yDirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((yDirtyFlags & 0x7L) != 0) {
            AppUtils.setTopMargin(this.titleText, topMargin);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId) {
        // Every source id lands here, and nothing happens without a view model.
        RalleMexViewModel ralleMexViewModel = viewModel;
        if (ralleMexViewModel != null) {
            ralleMexViewModel.onActionClick();
        }
    }

    @Override
    public final void setViewModel(RalleMexViewModel ViewModel) {
        viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads state from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RalleMexViewModel) variable);
            return true;
        }
        return false;
    }
}
