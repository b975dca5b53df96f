/*
 * Suspend lambda run for a disconnect click. When invoked with a flow collector, a throwable and a
 * continuation, it ignores the first two and creates a fresh instance bound to the same view
 * model. It then runs the body straight away, which logs that the device was cleaned and sends the
 * CLOSE action through the view model. The body has no suspension point, so it finishes in one
 * call and returns Unit.
 */
package disconnect.ui;

import app.lanlerex.state.LanleRexAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import inrange.features.device.disconnect.DeviceDisconnectViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "inrange.features.device.disconnect.DeviceDisconnectViewModel$onDisconnectClick$1", f = "DeviceDisconnectViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceDisconnectClickContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final DeviceDisconnectViewModel viewModel;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable error = (Throwable) p2;
        Continuation completion = (Continuation) p3;
        // A new instance per call keeps each run's continuation separate, since the lambda object
        // holds coroutine state.
        DeviceDisconnectClickContinuation clickContinuation = new DeviceDisconnectClickContinuation(viewModel, completion);
        return clickContinuation.invokeSuspend(Unit.INSTANCE);
    }

    public DeviceDisconnectClickContinuation(DeviceDisconnectViewModel deviceDisconnectViewModel, Continuation<? super DeviceDisconnectClickContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = deviceDisconnectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DeviceDisconnectViewModel deviceDisconnectViewModel = viewModel;
        deviceDisconnectViewModel.logger.getChannel("DEVICE_DISCONNECT_VIEW_MODEL").info("Device cleaned");
        deviceDisconnectViewModel.sendEvent(LanleRexAction.CLOSE);
        return Unit.INSTANCE;
    }
}
