package domain.warfarin

import app.data.source.CountDataSource
import app.datetime.toIsoDateTime
import app.notifications.symptom.WarfarinCount
import app.result.DateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The tablets left and the time their "few tablets" warning was armed, as one value that changes
 * whenever either does.
 */
class WarfarinCountRepository(
    private val storage: CountDataSource,
    private val dtUtils: DateInfo
) {
    fun observeCount(): Flow<WarfarinCount> =
        combine(storage.alarmInstantFlow, storage.count) { alarmTime, count ->
            WarfarinCount(alarmTime?.toIsoDateTime(dtUtils), count)
        }
}
