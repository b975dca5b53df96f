/*
 * Binds the notifications tab: it clears the tags of the empty-state group, list and image and
 * keeps two variables, the view model and a gender flag, each with its own dirty bit. The layout
 * binds no expressions, so each setter stores its value, notifies listeners and requests a rebind,
 * while executeBindings only clears the bits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.medlinks.lantedex.BR;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

/**
 * Binding of fragment_notifications_tab: the empty-state group, the list, the image and the two variables.
 */
public final class NotificationsTabBinding extends NotificationsTabBinding2 {
    /** Dirty bits: one per variable, 4 for a full rebind. */
    public long mDirtyFlags = -1;

    public NotificationsTabBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds four entries: the root at 0 and the three views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NotificationsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Group) bindings[1], (RecyclerView) bindings[2], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.groupContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Four is the bit just past the two variable bits, so a full rebind can be told apart
            // from either variable change.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is checked in turn. An id matching neither returns false, telling the caller the
        // variable is not part of this layout, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationsTabViewModel) variable);
            return true;
        }
        if (BR.gender == variableId) {
            // A null value is accepted, since the cast is to the boxed Boolean.
            setGender((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NotificationsTabViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setGender(Boolean gender) {
        this.mGender = gender;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.gender);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: the layout has no binding expressions.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
