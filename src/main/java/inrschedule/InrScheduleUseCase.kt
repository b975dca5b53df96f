package inrschedule

import app.notifications.symptom.Dated
import app.result.DateInfo
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate
import repository.InrScheduleRepository

/**
 * The date of the next INR measurement.
 */
class InrScheduleUseCase(
    private val repository: InrScheduleRepository,
    private val dateInfo: DateInfo,
) {
    /** The stored schedule, if any. */
    suspend fun current(): Dated? = repository.getSchedule()

    fun observe(): Flow<Dated?> = repository.observeSchedule()

    /** The next measurement date; null when none is planned. */
    suspend fun getNextDate(): LocalDate? = current()?.date
}
