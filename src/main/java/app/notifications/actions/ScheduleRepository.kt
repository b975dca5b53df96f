package app.notifications.actions

import app.datetime.endOfDayEpochSecond
import app.datetime.startOfDayEpochSecond
import app.domain.interactor.SubjectInteractor
import app.notifications.symptom.MeasurementInfo
import app.result.DateInfo
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate
import repository.WarfarinMarkRepository

/**
 * The warfarin mark of one day (the tablets taken against the planned ones), null when the day
 * has none. The day's bounds are taken in the offset of [dtUtils].
 */
class ScheduleRepository(
    private val repository: WarfarinMarkRepository,
    private val dtUtils: DateInfo
) : SubjectInteractor<ScheduleRepository.Load, MeasurementInfo?>() {

    override fun createFlow(params: Load): Flow<MeasurementInfo?> =
        repository.observeInRange(startOfDayEpochSecond(params.date, dtUtils), endOfDayEpochSecond(params.date, dtUtils))

    data class Load(val date: LocalDate)
}
