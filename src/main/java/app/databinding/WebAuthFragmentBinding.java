/*
 * Concrete binding for the web sign-in screen. The constructor finds three views by id through
 * sViewsWithIds and schedules a full bind. setViewModel and each change of the model's result
 * LiveData set a dirty bit and request a rebind. executeBindings then reads and clears the bits
 * under the lock and recomputes all three visibilities from the result. Only on a full rebind does
 * it also install the retry click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.navigation.destinations.NavDestination;
import com.medlinks.lantedex.BR;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthViewModel;

/**
 * Binding of fragment_web_auth: progress, message and retry button (found by id) and the view
 * model variable. The progress and message show while the view model's result (loading) is not
 * false; once loading is off (the browser closed, an error), the retry button shows instead and
 * starts the sign-in again.
 */
public final class WebAuthFragmentBinding extends WebAuthBinding {
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings finds these views by id
     * rather than by a binding tag; slot 0 stays the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.retryButton, 3);
    }

    public final View progress;
    public final View message;
    public final View retryButton;

    /** Dirty bits: 1 the result, 2 the view model, 4 for a full rebind. */
    public long mDirtyFlags = -1;

    public WebAuthFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WebAuthFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the result LiveData, observed as field 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        progress = (View) bindings[1];
        message = (View) bindings[2];
        retryButton = (View) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that also installs the retry listener, so the constructor's
            // call here is what sets it up the first time.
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
        if (BR.viewModel == variableId) {
            setViewModel((WebAuthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WebAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.result.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // bind sets a fresh bit and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebAuthViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            LiveData result = viewModel != null ? viewModel.result : null;
            updateLiveDataRegistration(0, result);
            // Only an exact false counts. A null model, null LiveData, null value or true all keep
            // progress and message visible. For example, a value of false gives progress and
            // message GONE and retry VISIBLE.
            boolean stopped = result != null && Boolean.FALSE.equals(result.getValue());
            progress.setVisibility(stopped ? View.GONE : View.VISIBLE);
            message.setVisibility(stopped ? View.GONE : View.VISIBLE);
            retryButton.setVisibility(stopped ? View.VISIBLE : View.GONE);
        }
        // This is skipped when only bit 1 or 2 is set, since the listener reads this.viewModel at
        // click time and needs no reinstall for a new model.
        if ((dirtyFlags & 4) != 0) {
            retryButton.setOnClickListener(v -> {
                WebAuthViewModel model = this.viewModel;
                if (model != null) {
                    // With no model set, the click does nothing.
                    model.event(NavDestination.StartAuth.INSTANCE);
                }
            });
        }
    }
}
