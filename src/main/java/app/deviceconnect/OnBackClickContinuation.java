package app.deviceconnect;

import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The back click of the device list as a coroutine block (scope, continuation) for launch: runs
 * DeviceConnectListViewModel.onBackClick.
 */
public final class OnBackClickContinuation implements Function2<Object, Object, Object> {
    private final DeviceConnectListViewModel viewModel;

    public OnBackClickContinuation(DeviceConnectListViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return OnBackClickContinuationKt.onBackClick(viewModel, (Continuation) continuation);
    }
}
