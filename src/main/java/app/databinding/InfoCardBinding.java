/*
 * Binds a NotificationsWarfarinState to a confirm-dialog style card: the title and time strings go
 * into two text views, and the confirm and cancel buttons are hidden when the state has no
 * buttons. Setting the view model raises a dirty bit and requests a rebind; executeBindings later
 * snapshots and clears the bits under the lock and pushes values only when a bit in mask 3 is set.
 * No LiveData or observable fields are watched, so new values appear only after setViewModel or
 * invalidateAll.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notification.NotificationsWarfarinState;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

public final class InfoCardBinding extends ConfirmDialogBindingBase {
    /**
     * Dirty bits: 1 means the view model changed, 2 means a full rebind; 4 and 8 are set only on
     * the local copy in executeBindings for the withButtons branch.
     */
    public long mDirtyFlags;

    public InfoCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root ConstraintLayout, slots 1 to 4 hold the two text views
        // and two buttons; no includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Starts with every bit set until invalidateAll narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        // Clears the layout tags that marked these views for mapBindings.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        // Lets later lookups on the root view find this binding instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit; mask 3 covers both bits, so
            // executeBindings still rebinds everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(NotificationsWarfarinState ViewModel) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners with property id 4, then schedules executeBindings.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setViewModel arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationsWarfarinState ViewModel = this.viewModel;
        int messageCardButtonsVisibility = 0;
        CharSequence viewModelTitle = null;
        String viewModelTime = null;
        boolean viewModelWithButtons = false;
        if ((3 & localDirtyFlags) != 0) {
            // A null view model leaves title and time null and withButtons false, which hides both
            // buttons.
            if (ViewModel != null) {
                viewModelTitle = ViewModel.title;
                viewModelWithButtons = ViewModel.withButtons;
                viewModelTime = ViewModel.time;
            }
            if ((localDirtyFlags & 3) != 0) {
                if (viewModelWithButtons) {
                    localDirtyFlags |= 8;
                } else {
                    localDirtyFlags |= 4;
                }
            }
            // Buttons are hidden when the card comes without them.
            if (!viewModelWithButtons) {
                // 8 is View.GONE and 0 is VISIBLE; example: withButtons true keeps 0 and both
                // buttons show, false gives 8 and both disappear.
                messageCardButtonsVisibility = 8;
            }
        }
        if ((localDirtyFlags & 3) != 0) {
            this.confirmButton.setVisibility(messageCardButtonsVisibility);
            this.cancelButton.setVisibility(messageCardButtonsVisibility);
            // The message view shows the state's time string.
            TextViewBindingAdapter.setText(this.messageText, viewModelTime);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // treat it as unknown.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationsWarfarinState) variable);
            return true;
        }
        return false;
    }
}
