package warfarin

import app.datetime.endOfDayEpochSecond
import app.datetime.startOfDayEpochSecond
import app.domain.interactor.SubjectInteractor
import app.notifications.actions.NotificationActions
import app.notifications.symptom.MeasurementInfo
import app.result.DateInfo
import kotlinx.coroutines.flow.Flow
import repository.WarfarinMarkRepository

/**
 * The warfarin mark of the emitted day (tablets taken), null when the day has none. The day's
 * bounds are taken in the offset of [dtUtils].
 */
class WarfarinUseCase(
    private val repository: WarfarinMarkRepository,
    private val dtUtils: DateInfo
) : SubjectInteractor<NotificationActions.DateParams, MeasurementInfo?>() {

    override fun createFlow(params: NotificationActions.DateParams): Flow<MeasurementInfo?> =
        repository.observeInRange(startOfDayEpochSecond(params.date, dtUtils), endOfDayEpochSecond(params.date, dtUtils))
}
