package app.notifications;

import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

import kotlin.coroutines.Continuation;

import app.notifications.symptom.NotificationSettings;
import app.notifications.symptom.WarfarinSchedule;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "warfarinNotification", c = "com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel", f = "NotificationsTabViewModel.kt", l = {
        143,
        144
})
public final class WarfarinNotificationContinuation extends ContinuationImpl {
    public final NotificationsTabViewModel viewModel;

    public WarfarinNotificationContinuation(NotificationsTabViewModel viewModel, Continuation<? super WarfarinNotificationContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    // These fields hold values that must survive the two suspension points recorded in the
    // metadata.
    public NotificationSettings warfarinState;
    public WarfarinSchedule warfarinLevel;
    public NotificationsTabViewModel tabModel;

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so warfarinNotification continues
        // from the saved state rather than starting over.
        this.state |= Integer.MIN_VALUE;
        return NotificationsTabViewModel.warfarinNotification(this.viewModel, null, this);
    }
}
