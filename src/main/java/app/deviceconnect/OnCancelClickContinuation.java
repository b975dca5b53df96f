package app.deviceconnect;

import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The cancel click of the device list as a coroutine block (scope, continuation) for launch: runs
 * DeviceConnectListViewModel.onCancelClick.
 */
public final class OnCancelClickContinuation implements Function2<Object, Object, Object> {
    private final DeviceConnectListViewModel viewModel;

    public OnCancelClickContinuation(DeviceConnectListViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return OnCancelClickContinuationKt.onCancelClick(viewModel, (Continuation) continuation);
    }
}
