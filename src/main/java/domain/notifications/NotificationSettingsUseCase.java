/*
 * Turns a timestamp parameter into a cold Flow whose body is a NotificationHappenCoroutine built
 * from that timestamp.
 */
package domain.notifications;

import app.domain.interactor.ChannelInteractor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.threeten.bp.OffsetDateTime;

public final class NotificationSettingsUseCase extends ChannelInteractor {
  @Override
  public final Flow createFlow(Object params) {
    // A value that is not an OffsetDateTime fails this cast; a null passes the cast and is then
    // rejected by the check below.
    OffsetDateTime markTime = (OffsetDateTime) params;
    Intrinsics.checkNotNullParameter(markTime, "params");
    NotificationHappenCoroutine coroutine = new NotificationHappenCoroutine(markTime, null);
    return FlowKt.flow(coroutine);
  }
}
