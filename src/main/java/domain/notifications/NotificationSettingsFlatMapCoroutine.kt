package domain.notifications

import app.notifications.symptom.NotificationSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Combines the stored switches with the given minutes and emits every result.
suspend fun emitNotificationSettings(collector: FlowCollector<NotificationSettings>, beforeMinutes: Long, useCase: StoredNotificationSettingsUseCase ){
    val beforeEnabled = useCase.storage.observeWarfarinBeforeEnable()
    val storage = useCase.storage
    val inTimeEnabled = storage.observeWarfarinInTimeEnable()
    val afterEnabled = storage.observeWarfarinAfterEnable()
    val countEnabled = storage.observeWarfarinCountEnable()
    val anyEnabled = storage.observeAnyWarfarinEnabled()
    // Gets the switches in argument order, so keep it matching its parameters.
    val  transform = MarkDayByNumber(beforeMinutes)
    // No output until each flow has emitted once; any later change re-emits. Returns only when all
    // five flows complete.
    collector.emitAll(combine(beforeEnabled, inTimeEnabled, afterEnabled, countEnabled, anyEnabled, transform))
}
