package app.deviceconnect.binding;

import com.medlinks.lantedex.BR;
import app.bluetooth2.ConnectionUtils;
import app.deviceconnect.OnBackClickContinuation;
import app.deviceconnect.OnCancelClickContinuation;
import app.dialogs.AppUiUtils;
import app.listener.IndexClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel;

import androidx.lifecycle.ViewModelKt;

/**
 * Binds the back and cancel clicks and the progress visibility to DeviceConnectListViewModel. Flag
 * bits: 0x1 means noDevicesState changed, 0x2 means the view model was replaced, 0x4 means a full
 * rebind.
 */
public final class DeviceConnectListBindingImpl extends DeviceConnectListBinding
        implements IndexClickListener.IndexClickCallback {

    public final IndexClickListener cancelClickListener;
    public final IndexClickListener backClickListener;
    /**
     * Starts with every bit set, so o() reports pending work even before the first q().
     */
    public long pendingFlags = -1L;
    public final View progressContainer;
    public final ProgressBar progressBar;
    /**
     * These views have no binding tag and are found by id. Each value is the view's slot in the
     * mapBindings array, so "devices" at 8 becomes devicesList.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.google.firebase.ktx.R.id.title, 5);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.title_divider, 6);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.devices_title, 7);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.devices, 8);
    }

    public DeviceConnectListBindingImpl(DataBindingComponent co, View root) {
        // Nine slots: 0–4 come from binding tags and 5–8 from VIEW_IDS.
        this(co, root, mapBindings(co, root, 9, null, VIEW_IDS));
    }
    private DeviceConnectListBindingImpl(DataBindingComponent co, View root, Object[] args) {
        // Slot order comes from the layout tags, not from the parameters: back is slot 2 and
        // cancel is slot 1.
        super(co, root, (MaterialButton) args[2], (MaterialButton) args[1], (RecyclerView) args[8]);
        backButton.setTag((String) null);
        cancelButton.setTag((String) null);
        ((ConstraintLayout) args[0]).setTag((String) null);
        this.progressContainer = (View) args[3];
        this.progressContainer.setTag((String) null);
        this.progressBar = (ProgressBar) args[4];
        this.progressBar.setTag((String) null);
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        // The index given here is the controlIndex that onIndexClick switches on: 1 is cancel, 2
        // is back.
        this.cancelClickListener = new IndexClickListener(this, 1);
        this.backClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.pendingFlags != 0) {
                return true;

            } else {
                return false;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;

        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index1, Object object, int index2) {

        switch (index1) {
            case 0:
                return namenoDevicesState((LiveData<Boolean>) object, index2);
            default:
                return false;
        }
    }
    private boolean namenoDevicesState(
            LiveData<Boolean> liveData, int index) {

        // Only change id 0 sets bit 0x1; any other id is reported as not handled.
        if (index == 0) {

            synchronized (this) {

                pendingFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DeviceConnectListViewModel argVm) {

        this.vm = argVm;
        synchronized (this) {
            pendingFlags |= 0x2L;

        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long flags;

        // Flags are read and cleared under the lock, so bits set during this pass are kept for the
        // next one.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;

        }

        boolean viewModelNoDevicesStateViewVisibility = false;

        DeviceConnectListViewModel viewModel = this.vm;
        Boolean viewModelNoDevicesState = null;

        // Any of the three bits means the LiveData is read again.
        long setVisibility = flags & 7;

        if (setVisibility != 0) {
            LiveData<Boolean> progressNoDevicesState = null;

            if (viewModel != null) {

                progressNoDevicesState = viewModel.getNoDevicesState();
            }
            // Registering again on every pass moves the observer to a replaced view model's
            // LiveData; passing null drops it.
            updateLiveDataRegistration(0, progressNoDevicesState);

            if (progressNoDevicesState != null) {
                viewModelNoDevicesState = progressNoDevicesState.getValue();
            }

            // With no view model or no value, safeUnbox gives false, so both progress views get
            // false.
            viewModelNoDevicesStateViewVisibility = ViewDataBinding.safeUnbox(viewModelNoDevicesState);
        }

        // Listeners are set only on the full-rebind pass, not when only the data or the view model
        // changes.
        if ((flags & 4) != 0) {

            this.backButton.setOnClickListener(this.backClickListener);
            AppUiUtils.setSafeClickListener(this.cancelButton, this.cancelClickListener);

        }

        if (setVisibility != 0) {
            AppUiUtils.setVisibleIf(this.progressContainer, viewModelNoDevicesStateViewVisibility);
            AppUiUtils.setVisibleIf(this.progressBar, viewModelNoDevicesStateViewVisibility);

        }
    }

    @Override
    public final void onIndexClick(int controlIndex) {

        DeviceConnectListViewModel vmLocal1 = null;
        DeviceConnectListViewModel viewModel2 = null;

        // With a null view model the click is dropped. Otherwise each action is logged and then
        // started as a coroutine in the view model's scope.
        switch (controlIndex) {

            case 1:

                vmLocal1 = this.vm;
                boolean viewModelNotNull = vmLocal1 != null;

                if (viewModelNotNull) {

                    vmLocal1.log("On cancel scan click");
                    OnCancelClickContinuation initialFiredStateFailed = new OnCancelClickContinuation(vmLocal1, null);
                    ConnectionUtils.startCoroutine(ViewModelKt.getViewModelScope(vmLocal1), null, 0, initialFiredStateFailed, 3);
                }
                break;
            case 2:

                viewModel2 = this.vm;
                boolean initialFiredStateLocal = viewModel2 != null;

                if (initialFiredStateLocal) {

                    viewModel2.log("On back from scan click");
                    OnBackClickContinuation onBackClickContinuation = new OnBackClickContinuation(viewModel2, null);
                    ConnectionUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel2), null, 0, onBackClickContinuation, 3);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DeviceConnectListViewModel) variable);
            return true;
        }
        return false;
    }
}
