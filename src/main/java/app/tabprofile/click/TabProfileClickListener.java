/*
 * Turns a click into a ViewModel action according to an integer action code fixed at construction.
 * The host must be the TabProfileBindingImpl, whose viewModel field supplies the target. Codes 1
 * to 5 send ViewEvent instances, with code 1 choosing Open or Close from the current state. Code 6
 * starts a ProfileLaunchBlock coroutine in the ViewModel's scope. Any other code does nothing.
 */
package app.tabprofile.click;

import android.view.View;

import base.BaseViewModel;

import inrange.feature.tabprofile.TabProfileViewModel;

import tabprofile.ProfileLaunchBlock;

import ui.state.ViewEvent;
import ui.state.ViewState;

import app.databinding2.TabProfileBindingBase;
import app.databinding2.TabProfileBindingImpl;

public final class TabProfileClickListener implements View.OnClickListener {
    /**
     * Declared as the marker Host type, but onClick casts it to TabProfileBindingImpl, so any
     * other implementation throws ClassCastException.
     */
    public final TabProfileClickListener.Host host;
    /**
     * Chooses the switch branch in onClick. The value is fixed, so one listener instance always
     * performs the same action.
     */
    public final int action;

    public TabProfileClickListener(TabProfileClickListener.Host host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        TabProfileBindingImpl binding = (TabProfileBindingImpl) host;
        int actionType = action;

        switch (actionType) {
            case 1:
                TabProfileViewModel tabProfileViewModel = binding.viewModel;
                // No ViewModel is bound yet, so the click is ignored.
                if (tabProfileViewModel == null) return;
                ViewState currentViewState = (ViewState) tabProfileViewModel.state.getValue();
                // If the state exists and reports a connected device, the event is Close. If the
                // state is null or not connected, it is Open.
                ViewEvent event = (currentViewState != null && currentViewState.isDeviceConnected)
                        ? ViewEvent.Close.INSTANCE
                        : ViewEvent.Open.INSTANCE;
                tabProfileViewModel.onEvent(event);
                break;

            case 2:
                // The field is read fresh on every click, so a ViewModel bound after the listener
                // was created is still used.
                BaseViewModel baseViewModel2 = binding.viewModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.getClass();
                    baseViewModel2.onEvent(ViewEvent.Reload.INSTANCE);
                }
                break;

            case 3:
                BaseViewModel baseViewModel3 = binding.viewModel;
                if (baseViewModel3 != null) {
                    baseViewModel3.getClass();
                    baseViewModel3.onEvent(ViewEvent.Confirm.INSTANCE);
                }
                break;

            case 4:
                BaseViewModel baseViewModel4 = binding.viewModel;
                if (baseViewModel4 != null) {
                    baseViewModel4.getClass();
                    baseViewModel4.onEvent(ViewEvent.Cancel.INSTANCE);
                }
                break;

            case 5:
                BaseViewModel baseViewModel5 = binding.viewModel;
                if (baseViewModel5 != null) {
                    baseViewModel5.getClass();
                    baseViewModel5.onEvent(ViewEvent.Start.INSTANCE);
                }
                break;

            case 6:
                TabProfileViewModel tabProfileViewModel2 = binding.viewModel;
                // As in case 1, a click with no bound ViewModel does nothing.
                if (tabProfileViewModel2 == null) return;
                tabProfileViewModel2.getClass();

                // Unlike cases 2 to 5, which send a ViewEvent, this case hands a
                // ProfileLaunchBlock to BuildersKt.launch.
                ProfileLaunchBlock launchBlock = new ProfileLaunchBlock(tabProfileViewModel2, null);
                // The coroutine belongs to the ViewModel's viewModelScope, so it is cancelled when
                // the ViewModel is cleared. It uses no extra context and starts in default mode.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(tabProfileViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launchBlock);
                break;

            // Codes outside 1 to 6 do nothing.
            default:
                binding.getClass();
                break;
        }
    }

    /**
     * Has no methods of its own; the only requirement comes from the cast in onClick.
     */
    public interface Host {
    }
}
