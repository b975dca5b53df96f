package device;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stops the device scan when run; it never suspends and ignores the collector it receives.
 */
@DebugMetadata(c = "inrange.libraries.domain.interactor.device.ScanDevicesObservable$createObservable$1",
        f = "ScanDevicesObservable.kt",
        l = {},
        m = "invokeSuspend")
public final class ScanDevicesFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScanDevicesUseCase outer;

    public ScanDevicesFlowContinuation(ScanDevicesUseCase scanDevicesUseCase, Continuation<? super ScanDevicesFlowContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.outer = scanDevicesUseCase;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Each call runs on a fresh copy from create, so one instance can be invoked many times
        // without sharing state.
        return ((ScanDevicesFlowContinuation) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Rethrows if resumed with a failure; on the invoke path the input is Unit, so nothing is
        // thrown.
        ResultKt.throwOnFailure(obj);
        outer.manager.startScan();
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanDevicesFlowContinuation(outer, (Continuation) continuation);
    }
}
