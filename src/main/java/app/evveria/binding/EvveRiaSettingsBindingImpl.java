/*
 * Binds the transmit-settings layout to its view model. The constructor maps ten views, wraps the
 * three buttons in position-numbered click listeners and schedules a full rebind.
 * `executeBindings` reads the step `LiveData` and pushes visibility, label, image and title text
 * to the views; listeners are installed only on a full rebind. Clicks come back through
 * `onPositionSelected`: 1 cancel, 2 back, 3 next. Dirty bits are 1 for the `LiveData`, 2 for the
 * view model and 4 for a full rebind, and they are read and cleared under the instance lock.
 */
package app.evveria.binding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import inrange.features.evveria.settings.EvveRiaSettingsViewModel;
import app.selection.PositionClickListener;
import app.notifications.symptom.SensorsState;
import app.state.Step;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.step.NavigationEvent;
import ui.step.ViewState;
import app.dialogs.AppUiUtils;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.ktx.R;

public final
class EvveRiaSettingsBindingImpl extends AbstractEvveRiaSettingsBinding implements PositionClickListener.SelectionListener {

	/**
	 * Bitmask of pending work: 1 is `stepState` changed, 2 is a new view model, 4 is everything.
	 * It is only touched inside `synchronized(this)`.
	 */
	public long dirtyFlags;

	public final PositionClickListener nextClickListener;
	public final PositionClickListener actionClickListener;
	public final PositionClickListener backClickListener;

	/**
	 * Views that carry ids but no expressions. They land in slots 8 and 9 of the bindings array.
	 */
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.title, 8);
		viewsWithIds.put(com.medlinks.lantedex.R.id.title_divider, 9);
	}

	public EvveRiaSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
		// `mapBindings` fills a 10-slot array: slots 0 to 7 from tagged views, 8 and 9 from
		// `viewsWithIds`.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewsWithIds));
	}

	private EvveRiaSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot order: 6 is back, 1 is action, 7 is next, 5 is hint, 2 is the step label, 4 is the
		// image and 3 is the description.
		super(bindingComponent, view,
				(MaterialButton) bindings[6],
				(MaterialButton) bindings[1],
				(MaterialButton) bindings[7],
				(TextView) bindings[5],
				(TextView) bindings[2],
				(ImageView) bindings[4],
				(TextView) bindings[3]);
		// -1 sets every bit; `invalidateAll` below then replaces it with 4.
		dirtyFlags = -1L;
		// Clears the binding tags `mapBindings` used to locate each view.
		backButton.setTag(null);
		actionButton.setTag(null);
		nextButton.setTag(null);
		hintText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		stepLabel.setTag(null);
		stepImage.setTag(null);
		descriptionText.setTag(null);
		TextView view_title = (TextView) bindings[8];
		View view_titleDivider = (View) bindings[9];
		// Stores this binding on the root so `DataBindingUtil` can find it from the view later.
		view.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
		// These position numbers are the cases `onPositionSelected` switches on.
		nextClickListener = new PositionClickListener(this, 3);
		actionClickListener = new PositionClickListener(this, 1);
		backClickListener = new PositionClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final void onPositionSelected(int position) {
		switch (position) {
			case 3:
			{
				EvveRiaSettingsViewModel viewModel_ = this.viewModel;
				if (viewModel_ != null) {

					viewModel_.logger.getChannel("DEVICE_TRANSMIT_SETTINGS_VIEW_MODEL").info(
							/* message = */ "On next from transmit settings click, step = " + viewModel_.getStep()
					);
					// When Bluetooth is off, the event is sent but the step still advances below.
					boolean enabled = ((SensorsState) AppUiUtils.getCurrent(viewModel_.settingsRepository)).bluetoothEnabled;
					if (!enabled) {
						viewModel_.sendEvent(NavigationEvent.SHOW_BLUETOOTH_ENABLED);
					}
					// Move on to the step after the current one.
					Step currentStep = viewModel_.getStep();
					// The current step must not be the last `Step` constant, since ordinal + 1
					// would then index past `values()`.
					Step nextStep = currentStep == Step.FIRST ? Step.SECOND : Step.values()[currentStep.ordinal() + 1];
					viewModel_.savedState.set("SELECTED_STEP", nextStep);
				}

				break;
			}
			case 1:
			{
				EvveRiaSettingsViewModel viewModel_ = this.viewModel;
				if (viewModel_ != null) {
					viewModel_.onCancelClick();
				}

				break;
			}
			case 2:
			{
				EvveRiaSettingsViewModel viewModel_ = this.viewModel;
				if (viewModel_ != null) {
					viewModel_.onBackClick();
				}

				break;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Copy and clear under the lock, so a change that arrives during binding sets fresh bits
		// and triggers another pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		EvveRiaSettingsViewModel viewModel = this.viewModel;

		boolean viewModelWithNextJavaLangBooleanFalsePresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers = false;
		Step viewModelStateOrNullStep = null;
		String valStepViewModelStateOrNullStep = null;
		boolean viewModelWithErrorWithNextPresentationUiUiutilsVisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers = false;
		String viewModelStateOrNullTitle = null;
		boolean viewModelWithBackPresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers = false;
		LiveData viewModelStepState = null;
		ViewState viewModelStateOrNull = null;

		// 7 covers the `LiveData` bit, the view model bit and the full-rebind bit.
		long dirtyFlagsAnd7 = dirtyFlags & 7;
		if (dirtyFlagsAnd7 != 0) {
			if (viewModel != null) {
				viewModelStepState = viewModel.stepState;
			}
			// Observes `stepState` as field 0 so its changes reach `onFieldChange`. Passing null
			// drops the previous registration.
			updateLiveDataRegistration(0, viewModelStepState);

			if (viewModelStepState != null) {
				viewModelStateOrNull = (ViewState) viewModelStepState.getValue();
			}

			// With no state, the booleans stay false and the title and step stay null.
			if (viewModelStateOrNull != null) {
				viewModelWithBackPresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers = viewModelStateOrNull.withBack;
				viewModelStateOrNullTitle = viewModelStateOrNull.title;
				viewModelStateOrNullStep = viewModelStateOrNull.step;
				viewModelWithErrorWithNextPresentationUiUiutilsVisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers = viewModelStateOrNull.withError;
				viewModelWithNextJavaLangBooleanFalsePresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers = viewModelStateOrNull.withNext;
			}

			// Inverted because `setInvisibleIf` hides on true. For example, `withBack` false hides
			// the back button, and a null state hides both back and next.
			viewModelWithBackPresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers = !viewModelWithBackPresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers;
			viewModelWithNextJavaLangBooleanFalsePresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers = !viewModelWithNextJavaLangBooleanFalsePresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers;
			// A missing step formats the label with 0.
			int step = viewModelStateOrNullStep != null ? viewModelStateOrNullStep.value : 0;
			valStepViewModelStateOrNullStep = stepLabel.getResources().getString(com.medlinks.lantedex.R.string.val_step, step);
		}

		// Listeners are installed only on a full rebind, so a view model swap alone leaves them in
		// place. They read `this.viewModel` at click time anyway.
		if ((dirtyFlags & 4) != 0) {
			this.backButton.setOnClickListener(backClickListener);
			// The action button goes through `setSafeClickListener`; back and next use plain
			// listeners.
			AppUiUtils.setSafeClickListener(actionButton, actionClickListener);
			nextButton.setOnClickListener(nextClickListener);
		}

		if (dirtyFlagsAnd7 != 0) {
			AppUiUtils.setInvisibleIf(backButton, viewModelWithBackPresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers);
			AppUiUtils.setInvisibleIf(nextButton, viewModelWithNextJavaLangBooleanFalsePresentationUiUiutilsInvisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers);
			AppUiUtils.setVisibleIf(hintText, viewModelWithErrorWithNextPresentationUiUiutilsVisibleWithYouMustUtilityClassAndOnlyHaveStaticMembers);
			TextViewBindingAdapter.setText(stepLabel, valStepViewModelStateOrNullStep);
			// Image for the current step.
			ImageView stepImageView = stepImage;
			Intrinsics.checkNotNullParameter(stepImageView, "<this>");
			// A step is required here. Ordinal 0 shows my_results, ordinal 1 shows
			// my_results_data, and any other ordinal throws NoWhenBranchMatchedException.
			Intrinsics.checkNotNullParameter(viewModelStateOrNullStep, "step");
			// Because the state fields default to null, every pass through this block needs
			// `stepState` to hold a `ViewState` with a step. That includes the first pass after
			// `invalidateAll`.
			int ordinal = viewModelStateOrNullStep.ordinal();
			int imageRes;
			if (ordinal != 0) {
				if (ordinal != 1) {
					throw new NoWhenBranchMatchedException();
				}
				imageRes = com.medlinks.lantedex.R.drawable.my_results_data;
			} else {
				imageRes = com.medlinks.lantedex.R.drawable.my_results;
			}
			stepImageView.setImageResource(imageRes);
			// The state's title goes to the description view; the title view in slot 8 is never
			// written.
			TextViewBindingAdapter.setText(descriptionText, viewModelStateOrNullTitle);
		}
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object observable, int flags) {
		boolean changed = false;
		if (fieldId != 0) {
			return false;
		}
		LiveData liveDataViewState = (LiveData) observable;
		if (flags == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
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
	public final void setViewModel(EvveRiaSettingsViewModel ___binding_0) {
		this.viewModel = ___binding_0;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(4);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EvveRiaSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
