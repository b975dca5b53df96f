/*
 * Owns the BLE scan state: a state flow of scanned devices that starts empty, a scanning flag, a
 * logger, and a scan callback built on first use that writes back into this controller.
 */
package app.scan;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.result.AppLogger;

import kotlin.Lazy;

public final class ScanController {
    public final Lazy callback;
    public final MutableStateFlow devicesFlow;
    /**
     * The same flow object as devicesFlow, so both names observe identical values.
     */
    public final MutableStateFlow devicesStateFlow;
    public final AppLogger logger;
    public boolean isScanning;

    public ScanController(AppLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        this.devicesFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.devicesStateFlow = this.devicesFlow;
        // Creates the scan callback on first access
        final class CallbackFactory extends Lambda implements Function0 {
            public CallbackFactory() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return new ScanCallbackHandler(ScanController.this);
            }
        }
        CallbackFactory callbackFactory = new CallbackFactory();
        // Kotlin's default lazy is synchronized, so only one handler is created even if it is
        // first read from several threads.
        this.callback = kotlin.LazyKt.lazy(callbackFactory);
    }
}
