package app.notifications3;

import app.coroutine.d_2;

import eh.e_2;
import eh.i_2;

import inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel;

import filter.q_2;

import zg.l_2;

@e_2(c = "inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel$onSaveClick$1$1", f = "NotificationSettingsTimePickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class TimePickerSaveHandler extends i_2 implements q_2 {
    public final NotificationSettingsTimePickerViewModel viewModel;

    @Override
    public final Object l(Object collector, Object error, Object continuation) {
        // Each call builds a fresh instance, so no state carries over between runs.
        return new TimePickerSaveHandler(this.viewModel, (d_2) continuation).s(l_2.a);
    }

    @Override
    public final Object s(Object result) {
        m7.e_2.H(result);
        // Runs the same way whatever error value l received.
        this.viewModel.pickerEvents.k(null);
        return l_2.a;
    }

    public TimePickerSaveHandler(NotificationSettingsTimePickerViewModel notificationSettingsTimePickerViewModel, d_2<? super TimePickerSaveHandler> continuation) {
        // Arity 3 matches the three arguments l receives.
        super(3, (d_2) continuation);
        this.viewModel = notificationSettingsTimePickerViewModel;
    }
}
