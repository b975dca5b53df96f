/*
 * Concrete binding for the disconnect screen. The constructor maps the layout's views and creates
 * four PositionClickListeners; their ids 1–4 route clicks back into onItemClick. Pending work is
 * recorded as bits in dirtyFlags under synchronized(this). Bit 0x1 means the step LiveData
 * changed, 0x2 means a view model was set, and 0x4 means a full invalidate. setViewModel and
 * onFieldChange set bits and request a rebind, while executeBindings takes the bits, clears them,
 * and copies the LanleRexViewState onto the views. Clicks go to the view model: next stores the
 * following step, cancel sends GO_BACK, forget runs the save use case, and confirm calls
 * handleBackClick.
 */
package inrange.device.binding;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import listeners.PositionClickListener;

import com.google.android.material.button.MaterialButton;


import app.lanlerex.state.LanleRexViewState;

import device.SaveDeviceUseCase;

import disconnect.ui.DeviceDisconnectClickContinuation;

import kotlin.NoWhenBranchMatchedException;

import inrange.features.device.disconnect.DeviceDisconnectViewModel;

import kotlinx.coroutines.flow.Flow;

import app.levels.Level;

import androidx.lifecycle.ViewModelKt;

import app.dialogs.AppUiUtils;

import kotlinx.coroutines.flow.FlowKt;

public final class DeviceDisconnectBindingImpl extends DeviceDisconnectBinding implements PositionClickListener.ItemClickCallback {

	public DeviceDisconnectBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Sets up 15 binding slots. Slots 11–14 come from viewIdToIndex; the other slots are
		// located by the layout's binding tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
	}

	private DeviceDisconnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot-to-field mapping, for example bindings[8] is the confirm button, bindings[1] the
		// cancel button and bindings[2] the step label.
		super(bindingComponent, root, (MaterialButton) bindings[8], (MaterialButton) bindings[1], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
		// The binding tags were needed only for mapBindings. Clearing them leaves each view's tag
		// free.
		this.confirmButton.setTag(null);
		this.cancelButton.setTag(null);
		this.nextButton.setTag(null);
		this.forgetButton.setTag(null);
		this.titleView.setTag(null);
		this.descriptionView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.stepLabel.setTag(null);
		this.deviceImage.setTag(null);
		this.subtitleView.setTag(null);
		this.footerView.setTag(null);
		// Storing this binding under R.id.dataBinding lets the binding be found again from the
		// root view.
		root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
		// Each id is echoed back to onItemClick: 1 is cancel, 2 confirm, 3 next and 4 forget.
		this.nextListener = new PositionClickListener(this, 3);
		this.cancelListener = new PositionClickListener(this, 1);
		this.forgetListener = new PositionClickListener(this, 4);
		this.confirmListener = new PositionClickListener(this, 2);
		// Sets bit 0x4, so the first executeBindings installs the listeners and fills every
		// step-driven view.
		invalidateAll();
	}

	public static final SparseIntArray viewIdToIndex;

	static {
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(com.medlinks.lantedex.R.id.title, 11);
		viewIdToIndex.put(com.medlinks.lantedex.R.id.title_divider, 12);
		viewIdToIndex.put(com.medlinks.lantedex.R.id.buttons_guideline, 13);
		viewIdToIndex.put(com.medlinks.lantedex.R.id.bottom_space, 14);
	}

	/**
	 * Starts with all bits set, so hasPendingBindings reports true before the first bind.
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
			// Assigning replaces any bits already set. This loses nothing, because 0x4 falls
			// inside the 0x7 mask and forces every view to be recomputed.
			dirtyFlags = 0x4;
		}
		requestRebind();
	}

	@Override
	public final void setViewModel(DeviceDisconnectViewModel viewModel) {
		mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2;
		}
		// 4 is the binding id of the viewModel variable
		notifyPropertyChanged(4);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the step LiveData that executeBindings registers through
		// updateLiveDataRegistration(0, ...).
		switch (localFieldId) {
			case 0 : {
				return onChangeViewModelStep((LiveData<LanleRexViewState>) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeViewModelStep(LiveData<LanleRexViewState> viewModelStep, int fieldId) {
		// Returning true tells the data binding library that a rebind is needed. Any other fieldId
		// is ignored.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	public final PositionClickListener nextListener;
	public final PositionClickListener cancelListener;
	public final PositionClickListener forgetListener;
	public final PositionClickListener confirmListener;
	@Override
	public final void onItemClick(int i) {
		// The view model is read when the click happens. A click that arrives while no view model
		// is set does nothing.
		DeviceDisconnectViewModel viewModel = mViewModel;
		boolean viewModelJavaLangObjectNull = false;
		boolean viewModelJavaLangObjectNull2 = false;

		switch (i) {
			case
					3:
			{

				viewModelJavaLangObjectNull2 = (viewModel) != (null);
				if (viewModelJavaLangObjectNull2) {




					viewModel.logger.getChannel("DEVICE_DISCONNECT_VIEW_MODEL").info(
							"On disconnect next click, step = " + viewModel.currentStep());
					Level currentStep = viewModel.currentStep();
					// FIFTH is treated as the last step, so values()[ordinal + 1] is indexed only
					// for earlier steps. For example, from ordinal 2 the next step is values()[3].
					Level lastStep = Level.FIFTH;
					// Advances to the following step, staying on the last one
					Level nextStep = currentStep != lastStep ? Level.values()[currentStep.ordinal() + 1] : lastStep;
					viewModel.savedState.set("SELECTED_STEP", nextStep);

				}
				break;
			}
			case
					1:
			{

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModel.logger.getChannel("DEVICE_DISCONNECT_VIEW_MODEL").info("On disconnect cancel click");
					viewModel.sendAction(app.lanlerex.state.LanleRexAction.GO_BACK);

				}
				break;
			}
			case
					4:
			{

				viewModelJavaLangObjectNull2 = (viewModel) != (null);
				if (viewModelJavaLangObjectNull2) {




					viewModel.logger.getChannel("DEVICE_DISCONNECT_VIEW_MODEL").info("On disconnect forget click");
					// The parameters carry null. The repository's flow is launched in
					// viewModelScope, and the DeviceDisconnectClickContinuation runs once the flow
					// completes.
					SaveDeviceUseCase.SaveDeviceParams params = new SaveDeviceUseCase.SaveDeviceParams(null);
					Flow saveFlow = viewModel.repository.invoke(params);
					DeviceDisconnectClickContinuation onSaved = new DeviceDisconnectClickContinuation(viewModel, null);
					FlowKt.launchIn(FlowKt.onCompletion(saveFlow, onSaved), ViewModelKt.getViewModelScope(viewModel));

				}
				break;
			}
			case
					2:
			{

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					// The confirm click, id 2, calls handleBackClick rather than sending an
					// action.
					viewModel.handleBackClick();

				}
				break;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The bits are copied and cleared under the lock. Changes that arrive during this pass
			// set fresh bits and lead to another rebind.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DeviceDisconnectViewModel viewModel = mViewModel;
		Level viewModelStepLevel = null;
		String stepLabelText = null;
		// Any of the three bits counts. For example, setViewModel alone sets 0x2, and 0x2 & 0x7 is
		// nonzero, so the step state is read again.
		long stepDirty = dirtyFlags & 0x7L;
		boolean titleVisible;
		boolean confirmVisible;
		boolean forgetVisible;
		boolean footerVisible;
		String subtitle;
		boolean nextVisible;

		if (stepDirty != 0) {
			LiveData viewModelStep;
			if (viewModel != null) {
				viewModelStep = viewModel.step;
			} else {
				viewModelStep = null;
			}
			// The observer is re-registered in slot 0 on every step pass, so a new view model's
			// LiveData replaces the old one; passing null drops the observation.
			updateLiveDataRegistration(0, viewModelStep);
			LanleRexViewState viewState;
			if (viewModelStep != null) {
				viewState = (LanleRexViewState) viewModelStep.getValue();
			} else {
				viewState = null;
			}
			boolean nextHidden;
			if (viewState != null) {
				titleVisible = viewState.titleVisible;
				confirmVisible = viewState.confirmVisible;
				footerVisible = viewState.footerVisible;
				subtitle = viewState.subtitle;
				viewModelStepLevel = viewState.level;
				nextHidden = viewState.nextHidden;
				forgetVisible = viewState.forgetVisible;
			} else {
				// Without a state, every optional view is hidden and the step number becomes 0.
				// Because nextHidden stays false here, the next button is still shown.
				subtitle = null;
				forgetVisible = false;
				titleVisible = false;
				confirmVisible = false;
				footerVisible = false;
				nextHidden = false;
			}
			// The step label uses Level.value, not the ordinal; a level whose value is 3 formats
			// val_step with 3.
			int stepNumber = viewModelStepLevel != null ? viewModelStepLevel.value : 0;
			nextVisible = !nextHidden;
			stepLabelText = stepLabel.getResources().getString(com.medlinks.lantedex.R.string.val_step, Integer.valueOf(stepNumber));
		} else {
			// These defaults exist only for definite assignment. The second stepDirty check keeps
			// them from ever reaching the views.
			viewModelStepLevel = null;
			subtitle = null;
			forgetVisible = false;
			titleVisible = false;
			confirmVisible = false;
			footerVisible = false;
			nextVisible = false;
		}
		// Listeners are installed only on a full invalidate. They look up mViewModel when clicked,
		// so swapping the view model needs no new listeners.
		if ((dirtyFlags & 0x4L) != 0) {
			this.confirmButton.setOnClickListener(confirmListener);
			// Cancel alone goes through AppUiUtils.setSafeClickListener; the other three buttons
			// use setOnClickListener.
			AppUiUtils.setSafeClickListener(this.cancelButton, cancelListener);
			this.nextButton.setOnClickListener(nextListener);
			this.forgetButton.setOnClickListener(forgetListener);
		}
		if (stepDirty != 0) {
			AppUiUtils.setVisibleOrGone(this.confirmButton, confirmVisible);
			AppUiUtils.setVisibleOrInvisible(this.nextButton, nextVisible);
			AppUiUtils.setVisibleOrGone(this.forgetButton, forgetVisible);
			AppUiUtils.setVisibleOrGone(this.titleView, titleVisible);
			// The description has no flag of its own and follows titleVisible.
			AppUiUtils.setVisibleOrGone(this.descriptionView, titleVisible);
			TextViewBindingAdapter.setText(this.stepLabel, stepLabelText);

			// The first step shows no image; the others show their own picture
			ImageView image = this.deviceImage;
			// A null level counts as ordinal 0. Ordinals 1 to 4 pick device_settings,
			// device_settings_data, device_settings_data_bluetooth and device_disconnect_confirm
			// in that order. Any ordinal above 4 throws NoWhenBranchMatchedException.
			int ordinal = viewModelStepLevel != null ? viewModelStepLevel.ordinal() : 0;
			if (ordinal != 0) {
				int imageRes;
				switch (ordinal) {
					case 1:
						imageRes = com.medlinks.lantedex.R.drawable.device_settings;
						break;
					case 2:
						imageRes = com.medlinks.lantedex.R.drawable.device_settings_data;
						break;
					case 3:
						imageRes = com.medlinks.lantedex.R.drawable.device_settings_data_bluetooth;
						break;
					case 4:
						imageRes = com.medlinks.lantedex.R.drawable.device_disconnect_confirm;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				image.setVisibility(View.VISIBLE);
				image.setImageResource(imageRes);
			} else {
				image.setVisibility(View.GONE);
			}

			TextViewBindingAdapter.setText(this.subtitleView, subtitle);
			AppUiUtils.setVisibleOrGone(this.footerView, footerVisible);
		}
	}
	// flag mapping
	//    flag 0 (0x1L): viewModel.step
	//    flag 1 (0x2L): viewModel
	//    flag 2 (0x4L): viewModel.null
	// flag mapping end

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceDisconnectViewModel) variable);
            return true;
        }
        return false;
    }
}
