/*
 * Concrete binding for the device main screen. The constructor maps eight slots, keeps the three
 * buttons, and creates PositionClickListeners with ids 1–3 that route back into onItemClick. In
 * dirtyFlags, 0x1 means the view model was set and 0x2 means a full invalidate. executeBindings
 * acts only on 0x2, where it installs the listeners. Each click sends a ScreenTarget to the view
 * model: 1 sends GO_BACK, 2 TO_DISCONNECT and 3 TO_TRANSMIT. A click is ignored while no view
 * model is set.
 */
package inrange.device.binding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import inrange.features.device.main.DeviceMainViewModel;

public final class DeviceMainBindingImpl extends DeviceMainBinding implements PositionClickListener.ItemClickCallback {

	public DeviceMainBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Slots 4–7 come from viewIdToIndex; the constructor keeps none of those views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
	}

	private DeviceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[1] is the back button, bindings[2] the disconnect button and bindings[3] the
		// transmit button, while bindings[0] is the root FrameLayout.
		super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
		this.backButton.setTag(null);
		this.disconnectButton.setTag(null);
		this.transmitButton.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.transmitListener = new PositionClickListener(this, 3);
		this.backListener = new PositionClickListener(this, 1);
		this.disconnectListener = new PositionClickListener(this, 2);
		invalidateAll();
	}

	public static final SparseIntArray viewIdToIndex;

	static {
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(R.id.container, 4);
		viewIdToIndex.put(R.id.device_img, 5);
		viewIdToIndex.put(com.google.firebase.ktx.R.id.title, 6);
		viewIdToIndex.put(R.id.description, 7);
	}

	/**
	 * Starts with all bits set, so a binding is pending before the first pass.
	 */
	public long dirtyFlags = -1L;

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change ever triggers a rebind.
		return false;
	}

	@Override
	public final void setViewModel(DeviceMainViewModel viewModel) {
		mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x1 requests a rebind, but executeBindings checks only 0x2, so no view changes.
			// The view model matters only when a click arrives.
			dirtyFlags |= 0x1;
		}
		// 4 is the binding id of the viewModel variable
		notifyPropertyChanged(4);
		requestRebind();
	}

	public final PositionClickListener transmitListener;
	public final PositionClickListener backListener;
	public final PositionClickListener disconnectListener;
	@Override
	public final void onItemClick(int i) {
		DeviceMainViewModel viewModel = mViewModel;
		boolean viewModelJavaLangObjectNull = false;
		boolean viewModelJavaLangObjectNull2 = false;


		switch (i) {
			case
					3:
			{

				viewModelJavaLangObjectNull2 = (viewModel) != (null);
				if (viewModelJavaLangObjectNull2) {




					viewModel.sendAction(app.navigation2.ScreenTarget.TO_TRANSMIT);

				}
				break;
			}
			case
					1:
			{

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModel.sendAction(app.navigation2.ScreenTarget.GO_BACK);

				}
				break;
			}
			case
					2:
			{

				viewModelJavaLangObjectNull2 = (viewModel) != (null);
				if (viewModelJavaLangObjectNull2) {




					viewModel.sendAction(app.navigation2.ScreenTarget.TO_DISCONNECT);

				}
				break;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Back uses a plain setOnClickListener, while disconnect and transmit go through
		// AppUiUtils.setSafeClickListener.
		if ((dirtyFlags & 0x2L) != 0) {
			this.backButton.setOnClickListener(backListener);
			app.dialogs.AppUiUtils.setSafeClickListener(this.disconnectButton, disconnectListener);
			app.dialogs.AppUiUtils.setSafeClickListener(this.transmitButton, transmitListener);
		}
	}
	// flag mapping
	//    flag 0 (0x1L): viewModel
	//    flag 1 (0x2L): viewModel.null
	// flag mapping end

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceMainViewModel) variable);
            return true;
        }
        return false;
    }
}
