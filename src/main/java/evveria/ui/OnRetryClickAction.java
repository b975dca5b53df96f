/*
 * Retry action for the data error dialog, bound to a settings view model. With Bluetooth on it
 * starts a transfer and reacts to each of its states; otherwise it posts an event asking for
 * Bluetooth to be enabled.
 */
package evveria.ui;

import kotlin.jvm.functions.Function0;


import inrange.features.evveria.settings.EvveRiaSettingsViewModel;

import app.domain.interactor.Interactor;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import app.notifications.symptom.SensorsState;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.lifecycle.ViewModelKt;

import ui.step.NavigationEvent;

import device.SessionStore;

import app.dialogs.AppUiUtils;
import kotlinx.coroutines.flow.FlowKt;

public final class OnRetryClickAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        EvveRiaSettingsViewModel viewModel = (EvveRiaSettingsViewModel) this.receiver;
        // Retry only with Bluetooth on, otherwise ask to enable it
        if (((SensorsState) AppUiUtils.getCurrent(viewModel.settingsRepository)).bluetoothEnabled) {
            SessionStore.Request params = new SessionStore.Request(null);
            Flow flow = viewModel.transferController.invoke(params);
            RetryClickCoroutine coroutine = new RetryClickCoroutine(viewModel, null);
            // Collection runs in the view model's scope, so it is cancelled when the view model is
            // cleared. Each emitted state goes through a new RetryClickCoroutine.
            FlowKt.launchIn(FlowKt.onEach(flow, coroutine), ViewModelKt.getViewModelScope(viewModel));
        } else {
            viewModel.postEvent(NavigationEvent.SHOW_BLUETOOTH_ENABLED);
        }
        return Unit.INSTANCE;
    }

    public OnRetryClickAction(EvveRiaSettingsViewModel evveRiaSettingsViewModel) {
        super(0, evveRiaSettingsViewModel, EvveRiaSettingsViewModel.class, "onRetryClick", "onRetryClick()V", 0);
    }
}
