/*
 * Exposes notification settings as a Flow that switches to a new inner flow each time the stored
 * minutes-before-warfarin value changes, cancelling the previous inner flow.
 */
package domain.notifications;


import app.data.source.ReminderDataSource;

import app.domain.interactor.SubjectInteractor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class StoredNotificationSettingsUseCase extends SubjectInteractor {
  public final ReminderDataSource storage;

  @Override
  public final Flow createFlow(Object params) {
    // The cast accepts only Unit, or null, which the check then rejects; the value itself is not
    // used.
    Intrinsics.checkNotNullParameter((Unit) params, "params");
    return FlowKt.flatMapLatest(this.storage.observeBeforeWarfarinMinutes(), new NotificationSettingsFlatMapCoroutine(null, this));
  }

  public StoredNotificationSettingsUseCase(ReminderDataSource storage) {
    super();
    Intrinsics.checkNotNullParameter(storage, "storage");
    this.storage = storage;
  }
}
