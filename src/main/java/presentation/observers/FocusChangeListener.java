/*
 * Serves as the focus listener for three screens, with kind picking which fragment the owner is
 * cast to and which view-model state is changed. Each branch reads the current state from
 * LiveData, compares its selection flag with hasFocus, and publishes an updated state only when
 * they differ and no error is set on that field, so observers are not sent a state that already
 * matches. The INR screen also shows its number keyboard when focus arrives. Nothing is returned.
 */
package presentation.observers;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.bluetoothscan.ScanViewState;

import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment;
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserFragment;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel;

import app.databinding.RegInrBinding;

import app.compat.filter.RegInrState;

import inrange.features.deviceconnect.connect.DeviceConnectFragment;
import inrange.features.deviceconnect.connect.DeviceConnectViewModel;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.jvm.internal.Intrinsics;

import app.register.state.RegUserState;

import base.BaseFragment;
public final class FocusChangeListener implements View.OnFocusChangeListener {

    /**
     * Must be the fragment type that kind selects, or the cast in onFocusChange throws
     * ClassCastException.
     */
    public final BaseFragment owner;
    // Selects the screen: 0 INR registration, 1 user registration, otherwise device connect.
    public final int kind;

    public FocusChangeListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        final ScanViewState scanViewState;
        final RegUserState regUserState;

        switch (kind) {
            case 0:
                final RegInrFragment fragment = (RegInrFragment) owner;
                // Fails fast when owner is null, before any state is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is only shown when focus arrives and is not hidden here when focus
                // leaves; a missing binding or keyboard is skipped.
                if (hasFocus) {
                    final RegInrBinding binding = (RegInrBinding) fragment.binding;
                    if (binding != null) {
                        final NumberKeyboard keyboard = binding.numberKeyboard;
                        if (keyboard != null) {
                            keyboard.show();
                        }
                    }
                }

                final RegInrViewModel viewModel = fragment.getViewModel();
                final LiveData<RegInrState> liveData = viewModel.state;
                final RegInrState current = (RegInrState) liveData.getValue();
                // A null current state counts as different, but the null check further down then
                // stops the update.
                final boolean isSameState = current != null && current.inrSelected == hasFocus;
                if (!isSameState) {
                    RegInrState value = (RegInrState) liveData.getValue();
                    // While an INR error is set, focus changes are not written, so the error state
                    // is left as it is.
                    if ((value != null ? value.inrError : null) == null) {
                        final RegInrState state = (RegInrState) liveData.getValue();
                        if (state != null) {
                            final RegInrState copy = RegInrState.copy(state, 0.0f, null, hasFocus, null, false, 27);
                            // The copy is written to editCache.data, not to the state LiveData it
                            // was read from.
                            viewModel.editCache.data.setValue(copy);
                        }
                    }
                }
                return;
            case 1:
                final RegUserFragment fragment1 = (RegUserFragment) owner;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                final RegUserViewModel viewModel1 = fragment1.getViewModel();
                final MediatorLiveData<RegUserState> mutableState = viewModel1.mutableState;
                RegUserState state = (RegUserState) mutableState.getValue();
                // Focus changes are ignored while the name is empty or no state exists yet.
                boolean isNotInitialState = state != null && !state.isNameEmpty;
                if (isNotInitialState) {
                    final RegUserState currentState = (RegUserState) mutableState.getValue();
                    final boolean isSameState1 = currentState != null && currentState.isNameSelected == hasFocus;
                    if (!isSameState1) {
                        // The copy is built from stateLiveData's value, not from mutableState's,
                        // so a null there sets mutableState to null.
                        final RegUserState value = (RegUserState) viewModel1.stateLiveData.getValue();
                        if (value != null) {
                            regUserState = RegUserState.copy(value, null, null, hasFocus, false, false, null, null, false, false, null, false, 2043);
                        } else {
                            regUserState = null;
                        }
                        mutableState.setValue(regUserState);
                    }
                }
                return;
            default:
                final DeviceConnectFragment deviceConnectFragment = (DeviceConnectFragment) owner;
                Intrinsics.checkNotNullParameter(deviceConnectFragment, "this$0");
                final DeviceConnectViewModel deviceConnectViewModel = deviceConnectFragment.getViewModel();
                // Two LiveData objects are used: the state is read from getStateView and written
                // to getUiState.
                final LiveData stateView = deviceConnectViewModel.getStateView();
                final ScanViewState state1 = (ScanViewState) stateView.getValue();
                if (state1 != null) {
                    final boolean isSameState2 = state1.codeSelected == hasFocus;
                    // Updates only when no empty-code error is shown and the flag actually
                    // changes.
                    if (!state1.codeEmptyError && !isSameState2) {
                        scanViewState = state1;
                    } else {
                        scanViewState = null;
                    }
                    if (scanViewState != null) {
                        // The existing ScanViewState object is changed in place and then set
                        // again, so anything holding that reference sees the new flag even before
                        // observers run.
                        scanViewState.codeSelected = hasFocus;
                        state1.codeEmptyError = false;
                        ((MutableLiveData) deviceConnectViewModel.getUiState()).setValue(scanViewState);
                    }
                }
        }
    }
}
