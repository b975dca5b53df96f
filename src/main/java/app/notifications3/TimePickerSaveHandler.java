/*
 * Suspend lambda of three arguments that clears the time picker view model's pickerEvents. invoke
 * builds a fresh instance bound to the given continuation and runs its body at once with Unit, so
 * each call works on its own state object.
 */
package app.notifications3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel$onSaveClick$1$1", f = "NotificationSettingsTimePickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class TimePickerSaveHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final NotificationSettingsTimePickerViewModel viewModel;

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        return new TimePickerSaveHandler(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here before any state changes.
        ResultKt.throwOnFailure(result);
        this.viewModel.pickerEvents.setValue(null);
        return Unit.INSTANCE;
    }

    public TimePickerSaveHandler(NotificationSettingsTimePickerViewModel notificationSettingsTimePickerViewModel, Continuation<? super TimePickerSaveHandler> continuation) {
        // The arity of 3 passed to SuspendLambda matches the Function3 interface.
        super(3, (Continuation) continuation);
        this.viewModel = notificationSettingsTimePickerViewModel;
    }
}
