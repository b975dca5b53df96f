package domain.notifications

import app.notifications.symptom.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Combines the stored switches with the given minutes and emits every result.
suspend fun emitNotificationSettings(collector: FlowCollector<NotificationSettings>, beforeMinutes: Long, useCase: StoredNotificationSettingsUseCase ){
    val beforeEnabled = useCase.storage.observeWarfarinBeforeEnable()
    val storage = useCase.storage
    val inTimeEnabled = storage.observeWarfarinInTimeEnable()
    val afterEnabled = storage.observeWarfarinAfterEnable()
    val countEnabled = storage.observeWarfarinCountEnable()
    val inrEnabled = storage.observeInrEnable()
    // Gets the switches in argument order, so keep it matching its parameters.
    val  transform = MarkDayByNumber(beforeMinutes)
    // No output until each flow has emitted once; any later change re-emits. Returns only when all
    // five flows complete.
    collector.emitAll(combine(beforeEnabled, inTimeEnabled, afterEnabled, countEnabled, inrEnabled, transform))
}

/**
 * Builds the settings from the five stored switches (before, on time, after, few tablets, INR)
 * and the minutes before the taking time.
 */
class MarkDayByNumber(private val beforeMinutes: Long) :
    suspend (Boolean, Boolean, Boolean, Boolean, Boolean) -> NotificationSettings {
    override suspend fun invoke(before: Boolean, inTime: Boolean, after: Boolean, count: Boolean, inr: Boolean) =
        NotificationSettings(before, inTime, after, inr, count, beforeMinutes)
}

/** flatMapLatest's step of StoredNotificationSettingsUseCase: the settings for each stored minutes value. */
class NotificationSettingsFlatMapCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val useCase: StoredNotificationSettingsUseCase,
) : suspend (Long) -> Flow<NotificationSettings> {
    override suspend fun invoke(beforeMinutes: Long): Flow<NotificationSettings> =
        flow { emitNotificationSettings(this, beforeMinutes, useCase) }
}
