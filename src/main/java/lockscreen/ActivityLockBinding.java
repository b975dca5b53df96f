/*
 * Data binding for the lock screen layout. It maps the layout's views into fields and records
 * changed inputs as dirty bits. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits and fills the pill wheel and the time text from a
 * LockViewModel.
 */
package lockscreen;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.datetime.DateTimeUtils;
import app.viewdata.PillsViewData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import com.medlinks.lantedex.BR;
import com.medlinks.lantedex.R;
import databinding.LockActivityBinding;
import inrange.libraries.commonui.warfarin.VolPillsLayout;
import inrange.libraries.notifications.screen.LockViewModel;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

/**
 * Binding of activity_lock: the five tagged views and the view model variable; the pills and the dose time
 * that the screen's view model holds are shown in the wheel and the time text.
 */
public final class ActivityLockBinding extends LockActivityBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id rather than by binding tag; lockTime ends up in slot 7.
        sViewsWithIds.put(R.id.lockTitle, 6);
        sViewsWithIds.put(R.id.lockTime, 7);
    }

    public final TextView lockTime;

    /** Dirty bits: one per variable, 2 for a full rebind. */
    public long mDirtyFlags = -1;

    public ActivityLockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 of the eight that mapBindings fills go to the base binding's views, and
        // slot 7 goes to the time text.
        super(bindingComponent, root, 0, (VolPillsLayout) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (ImageView) bindings[5]);
        this.lockTime = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        this.wheelView.setTag(null);
        this.leftArea.setTag(null);
        this.centerArea.setTag(null);
        this.rightArea.setTag(null);
        this.chooseBtn.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces every binding to run on the next pass.
            mDirtyFlags = 2;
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
        if (BR.viewModel == variableId) {
            setViewModel((ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed. The lock keeps this write from overlapping
            // the read-and-clear in executeBindings.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: the view model's pills and time are set before it is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a change marked while binding runs is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers the view model bit and the full-rebind bit. After construction followed by
        // setViewModel, the flags are 2 | 1 = 3, so both views are filled. A null or non-lock view
        // model leaves them untouched.
        if ((dirtyFlags & 3) != 0 && viewModel instanceof LockViewModel) {
            LockViewModel lock = (LockViewModel) viewModel;
            this.wheelView.setPills(new PillsViewData(lock.getPills(), true));
            // The epoch millis are shown as a time in the device's current zone.
            this.lockTime.setText(DateTimeUtils.getTimeFormatter().format(Instant.ofEpochMilli(lock.getMillis()).atZone(ZoneId.systemDefault())));
        }
    }
}
