/*
 * Function reference to DorbeToViewModel.onRetryClick whose invoke carries that method's logic and
 * checks Bluetooth before retrying.
 */
package dorbeto;

import app.notifications.symptom.SensorsState;

import dialog.BluetoothDialogAction;

import app.dialogs.AppUiUtils;

import kotlin.jvm.functions.Function0;

import inrange.features.evveria.send.DorbeToViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModelKt;

import device.SessionStore;


import kotlinx.coroutines.flow.FlowKt;

public final class RetryClickReference extends FunctionReferenceImpl implements Function0 {
  public RetryClickReference(DorbeToViewModel receiver) {
    super(0, receiver, DorbeToViewModel.class, "onRetryClick", "onRetryClick()V", 0);
  }

  // Runs onRetryClick's body: observes the send flow when Bluetooth is enabled,
  // otherwise shows the enable-Bluetooth prompt.
  @Override
  public final Object invoke() {
    DorbeToViewModel viewModel = (DorbeToViewModel) this.receiver;
    // Reads the current SensorsState snapshot from deviceRepository; only its bluetoothEnabled
    // flag decides the branch.
    if (((SensorsState) AppUiUtils.getCurrent(viewModel.deviceRepository)).bluetoothEnabled) {
      SessionStore.Request request = new SessionStore.Request(null);
      Flow flow = viewModel.sessionStore.invoke(request);
      RetryClickContinuation onEach = new RetryClickContinuation(viewModel, null);
      // The collection runs in viewModelScope, so it stops when the view model is cleared; each
      // click launches another collection.
      FlowKt.launchIn(FlowKt.onEach(flow, onEach), ViewModelKt.getViewModelScope(viewModel));
    } else {
      viewModel.sendAction(BluetoothDialogAction.SHOW_BLUETOOTH_ENABLED);
    }
    return Unit.INSTANCE;
  }
}
