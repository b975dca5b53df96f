/*
 * Holds the suspended state of the view model's inrNotification call between its suspension
 * points: owner and date keep its locals, result keeps the value it resumes with, and
 * invokeSuspend re-enters inrNotification with this object.
 */
package app.notifications;

import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

@DebugMetadata(
        c = "com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel",
        f = "NotificationsTabViewModel.kt",
        l = {163, 164},
        m = "inrNotification")
final public class InrNotificationContinuation extends ContinuationImpl {
    public NotificationsTabViewModel owner;
    public LocalDate date;
    public Object result;
    // Holds the resume point; its sign bit is used as a marker.
    public int labelState;
    public final NotificationsTabViewModel model;


    public InrNotificationContinuation(NotificationsTabViewModel notificationsTabViewModel, Continuation<? super InrNotificationContinuation> continuation) {
        super((Continuation) continuation);
        this.model = notificationsTabViewModel;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of the label before re-entering; by Kotlin coroutine convention this
        // marks a resumption rather than a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return NotificationsTabViewModel.inrNotification(this.model, this);
    }
}
