/*
 * Keeps a bit mask of pending work and applies it in executeBindings. Setting the view model sets
 * bit 2, a change in the view model's state LiveData sets bit 1, and invalidateAll sets bit 4. Any
 * of these makes the bind re-read the state and write its date into the title, but only bit 4
 * reinstalls the back and next click listeners. All reads and writes of the mask are synchronized
 * on the binding.
 */
package ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppUiUtils;
import app.inrange.symptoms.SymptomsListViewModel;
import app.symptoms.state.SymptomsListState;
import app.ui.action.ActionClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.ktx.R;

public final class ContentBindingImpl extends ContentBinding implements ActionClickListener.ActionTarget {

    /**
     * Maps the title and list view ids to binding slots 4 and 5 for mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 1 means the state changed, bit 2 a new view model, and bit 4 a full rebind; zero means
     * nothing is pending.
     */
    public long dirtyFlags;

    public final ActionClickListener backClickListener;

    public final ActionClickListener nextClickListener;

    static {
        VIEW_ID_MAP.put(R.id.title, 4);
        VIEW_ID_MAP.put(com.medlinks.lantedex.R.id.symptoms, 5);
    }

    public ContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots are collected: the root layout at 0, the back button at 1, the title at 2, the
        // next button at 3, and the VIEW_ID_MAP views at 4 and 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_ID_MAP));
    }

    private ContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) bindings[4];
        this.backButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        view.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        
        this.backClickListener = new ActionClickListener(this, 1);
        this.nextClickListener = new ActionClickListener(this, 2);
        // Replaces the initial mask with bit 4, so the first executeBindings installs the
        // listeners and reads the title.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        LiveData<SymptomsListState> liveData;
        String str;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a flag raised while this bind runs
            // is kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        SymptomsListViewModel symptomsListViewModel = this.viewModel;
        
        // Bits 1, 2 and 4 all need the title. For example, flags 2 after setViewModel gives
        // stateFlags 2, so the state is re-read, but (flags & 4) is 0 and the click listeners are
        // left alone.
        long stateFlags = 7 & flags;
        if (stateFlags != 0) {
            if (symptomsListViewModel != null) {
                liveData = symptomsListViewModel.getState();
            } else {
                liveData = null;
            }
            // Moves observation under local id 0 to the current LiveData, or to none when the view
            // model is null, so later emissions reach onFieldChange.
            updateLiveDataRegistration(0, liveData);
            
            SymptomsListState symptomsListState = null;
            if (liveData != null) {
                symptomsListState = liveData.getValue();
            }
            // A null view model, LiveData or state value each leave the title text null.
            if (symptomsListState != null) {
                str = symptomsListState.date;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        
        if ((flags & 4) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            AppUiUtils.setSafeClickListener(this.nextButton, this.nextClickListener);
        }
        if (stateFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        LiveData liveData;
        // Only the LiveData under local id 0 is tracked; any other local or field id returns false
        // and marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        liveData = (LiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone is enough for the next bind to refresh the title from the new state.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 2 makes the next bind re-read the state from the new view model.
     */
    // ViewDataBinding declares setVariable abstract; 4 is the viewModel variable id that
    // setViewModel notifies.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller this layout has no such variable.
        if (variableId == 4) {
            setViewModel((SymptomsListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SymptomsListViewModel symptomsListViewModel) {
        this.viewModel = symptomsListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
