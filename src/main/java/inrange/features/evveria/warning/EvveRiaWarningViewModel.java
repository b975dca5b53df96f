/*
 * Drives the warning screen by exposing a flow that runs the storage reset use case. It also
 * watches the device flow and posts TO_TRANSFER as the screen's action once that watched flow
 * completes. The device flow is cut by transformWhile at the first false flag. Completion
 * therefore follows that flag, an error, the end of the source, or cancellation of the view model
 * scope.
 */
package inrange.features.evveria.warning;

import app.dialogs.AppUiUtils;


import app.transfer.TransferAction;

import device.ObserveDeviceUseCase;
import device.StorageResetUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import base.BaseViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EvveRiaWarningViewModel extends BaseViewModel<TransferAction> {
    public final StorageResetUseCase storageResetUseCase;
    /** Confirming the warning runs the reset use case once per click. */
    public final Flow confirmFlow;

    public EvveRiaWarningViewModel(ObserveDeviceUseCase observeDeviceUseCase, StorageResetUseCase storageResetUseCase) {
        this.storageResetUseCase = storageResetUseCase;
        this.confirmFlow = AppUiUtils.toFlow(storageResetUseCase);
        TransferFlagCollector transferFlagCollector = new TransferFlagCollector(null);
        // Posts TO_TRANSFER once the device flow ends
        @DebugMetadata(c = "inrange.features.evveria.warning.EvveRiaWarningViewModel$2", f = "EvveRiaWarningViewModel.kt", l = {}, m = "invokeSuspend")
        final class TransferActionPoster extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            @Override // kotlin.jvm.functions.Function3
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                // The collector and the completion cause are ignored. So TO_TRANSFER is posted
                // whether the flow ended normally, failed, or was cancelled together with the view
                // model scope.
                return new TransferActionPoster(continuation).invokeSuspend(Unit.INSTANCE);
            }

            public TransferActionPoster(Continuation<? super TransferActionPoster> continuation) {
                super(3, (Continuation) continuation);
            }

            @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                TransferAction transferAction = TransferAction.TO_TRANSFER;
                EvveRiaWarningViewModel.this.postAction(transferAction);
                return Unit.INSTANCE;
            }
        }
        // transformWhile emits nothing here and stops at the first false flag from the device
        // flow, and onCompletion then posts the action. Example: flags true, true, false end
        // collection at the third value. The collection runs in viewModelScope, so clearing the
        // view model stops it.
        FlowKt.launchIn(FlowKt.onCompletion(FlowKt.transformWhile(observeDeviceUseCase.observe(), transferFlagCollector), new TransferActionPoster(null)), ViewModelKt.getViewModelScope(this));
        AppUiUtils.emitDefault(observeDeviceUseCase);
    }
}
