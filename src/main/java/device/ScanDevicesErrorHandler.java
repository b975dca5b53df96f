package device;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resets the device manager whatever throwable it receives; the throwable is neither inspected nor
 * rethrown.
 */
@DebugMetadata(c = "inrange.libraries.domain.interactor.device.ScanDevicesObservable$createObservable$2",
        f = "ScanDevicesObservable.kt",
        l = {},
        m = "invokeSuspend")
public final class ScanDevicesErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final ScanDevicesUseCase outer;

    public ScanDevicesErrorHandler(ScanDevicesUseCase scanDevicesUseCase, Continuation<? super ScanDevicesErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.outer = scanDevicesUseCase;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance per call, so repeated invocations share no state; the collector argument
        // is unused.
        return new ScanDevicesErrorHandler(outer, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        outer.manager.reset();
        return Unit.INSTANCE;
    }
}
