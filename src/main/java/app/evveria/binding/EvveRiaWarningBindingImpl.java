/*
 * Binds the warning layout's three buttons to their actions; nothing from the view model is
 * displayed. Each button gets a position-numbered listener. `onPositionSelected` maps 1 to a
 * cancel event, 2 to a transfer event and 3 to collecting the confirm flow in the view model's
 * scope. Dirty bit 1 marks a new view model and bit 2 a full rebind; only bit 2 reinstalls the
 * listeners.
 */
package app.evveria.binding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import base.BaseViewModel;
import inrange.features.evveria.warning.EvveRiaWarningViewModel;
import androidx.lifecycle.ViewModelKt;
import app.selection.PositionClickListener;
import app.transfer.TransferAction;
import app.dialogs.AppUiUtils;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.ktx.R;
import kotlinx.coroutines.flow.FlowKt;

public final
class EvveRiaWarningBindingImpl extends AbstractEvveRiaWarningBinding implements PositionClickListener.SelectionListener {

	public long dirtyFlags;

	public final PositionClickListener confirmClickListener;
	public final PositionClickListener cancelClickListener;
	public final PositionClickListener transferClickListener;

	/**
	 * Views with ids but no expressions. They fill slots 4 to 7.
	 */
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.title, 4);
		viewsWithIds.put(com.medlinks.lantedex.R.id.title_divider, 5);
		viewsWithIds.put(com.medlinks.lantedex.R.id.warning_title, 6);
		viewsWithIds.put(com.medlinks.lantedex.R.id.warning_description, 7);
	}

	public EvveRiaWarningBindingImpl(DataBindingComponent bindingComponent, View view) {
		// Eight slots: 0 is the root, 1 to 3 are cancel, transfer and confirm, and 4 to 7 come
		// from `viewsWithIds`.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewsWithIds));
	}

	private EvveRiaWarningBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view,
				(MaterialButton) bindings[1],
				(MaterialButton) bindings[2],
				(MaterialButton) bindings[3]);
		// -1 sets every bit; `invalidateAll` then narrows it to 2.
		dirtyFlags = -1L;
		cancelButton.setTag(null);
		transferButton.setTag(null);
		confirmButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		TextView view_title = (TextView) bindings[4];
		View view_titleDivider = (View) bindings[5];
		TextView view_warningDescription = (TextView) bindings[7];
		TextView view_warningTitle = (TextView) bindings[6];
		view.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
		// These numbers are the cases in `onPositionSelected`.
		confirmClickListener = new PositionClickListener(this, 3);
		cancelClickListener = new PositionClickListener(this, 1);
		transferClickListener = new PositionClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final void onPositionSelected(int position) {
		switch (position) {
			case 3:
			{
				EvveRiaWarningViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					// `launchIn` starts collecting `confirmFlow` in the view-model scope, so
					// collection is cancelled with the view model. Each tap starts another
					// collection.
					FlowKt.launchIn(viewModel.confirmFlow, ViewModelKt.getViewModelScope(viewModel));
				}

				break;
			}
			case 1:
			{
				// Typed as `BaseViewModel` because `sendEvent` is reached through it.
				BaseViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.sendEvent(TransferAction.CANCEL);
				}

				break;
			}
			case 2:
			{
				BaseViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.sendEvent(TransferAction.TO_TRANSFER);
				}

				break;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// A view model change alone (bit 1) skips this, since listeners look up `this.viewModel`
		// when clicked.
		if ((dirtyFlags & 2) != 0) {
			AppUiUtils.setSafeClickListener(cancelButton, cancelClickListener);
			AppUiUtils.setSafeClickListener(transferButton, transferClickListener);
			AppUiUtils.setSafeClickListener(confirmButton, confirmClickListener);
		}
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object observable, int flags) {
		return false;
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
			// Replaces pending bits with 2, which makes the next pass install all three listeners.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void setViewModel(EvveRiaWarningViewModel ___binding_0) {
		this.viewModel = ___binding_0;
		synchronized (this) {
			// Bit 1 has no work in `executeBindings`; it only makes `hasPendingBindings` report
			// true until the next pass.
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(4);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((EvveRiaWarningViewModel) variable);
            return true;
        }
        return false;
    }
}
