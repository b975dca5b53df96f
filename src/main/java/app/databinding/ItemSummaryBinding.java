/*
 * Binds a NotificationsInrState into a small item layout: its title and time texts, plus a button
 * whose visibility follows withButton. Setting the variable marks bit 1 and a full invalidation
 * marks bit 2. executeBindings applies the state only when one of those bits is set. No LiveData
 * is observed, so the views refresh only through setViewModel or invalidateAll.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notification.NotificationsInrState;

public final class ItemSummaryBinding extends FeedbackBinding {
    /**
     * Starts with every bit set so the binding counts as pending until its first pass; the
     * constructor's invalidateAll narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots and no extra id map: slot 0 is the root LinearLayout, and slots 1–3 are the
        // message text, the close button and the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.closeButton.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit; together with bit 1 it forms the mask 3 that
            // executeBindings checks.
            this.dirtyFlags = 2L;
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
    public final void setViewModel(NotificationsInrState Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered here, so there is no field change to
        // handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        String title;
        boolean buttonVisible;
        String message;
        int buttonVisibility = 0;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationsInrState inrState = this.viewModel;
        // Bits 1 and 2 both mean the state must be re-read; a null state gives null texts and a
        // GONE (8) button.
        if ((flags & 3L) != 0L) {
            String time = null;
            if (inrState != null) {
                buttonVisible = inrState.withButton;
                title = inrState.title;
                time = inrState.time;
            } else {
                buttonVisible = false;
                title = null;
            }
            if ((flags & 3L) != 0L) {
                flags |= buttonVisible ? 8L : 4L;
            }
            // Example: withButton false sets visibility 8 (GONE); true keeps the initial 0
            // (VISIBLE).
            if (!buttonVisible) {
                buttonVisibility = 8;
            }
            // The message text shows the state's time value.
            message = time;
        } else {
            title = null;
            message = null;
        }
        if ((flags & 3L) != 0L) {
            this.closeButton.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationsInrState) variable);
            return true;
        }
        return false;
    }
}
