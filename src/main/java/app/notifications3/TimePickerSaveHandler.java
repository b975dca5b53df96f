package app.notifications3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel;

import filter.q_2;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel$onSaveClick$1$1", f = "NotificationSettingsTimePickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class TimePickerSaveHandler extends SuspendLambda implements q_2 {
    public final NotificationSettingsTimePickerViewModel viewModel;

    @Override
    public final Object l(Object collector, Object error, Object continuation) {
        // Each call builds a fresh instance, so no state carries over between runs.
        return new TimePickerSaveHandler(this.viewModel, (Continuation) continuation).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs the same way whatever error value l received.
        this.viewModel.pickerEvents.k(null);
        return Unit.INSTANCE;
    }

    public TimePickerSaveHandler(NotificationSettingsTimePickerViewModel notificationSettingsTimePickerViewModel, Continuation<? super TimePickerSaveHandler> continuation) {
        // Arity 3 matches the three arguments l receives.
        super(3, (Continuation) continuation);
        this.viewModel = notificationSettingsTimePickerViewModel;
    }
}
