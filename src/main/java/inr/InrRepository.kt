package inr

import app.result.DateInfo
import org.threeten.bp.LocalDate
import repository.InrScheduleRepository

/**
 * The planned date of the next INR measure. Without a plan it is LocalDate.MAX, a day never
 * reached, so no INR reminder is due.
 */
class InrRepository(
    private val repository: InrScheduleRepository,
    @Suppress("unused") private val dateInfo: DateInfo,
) {
    suspend fun nextDate(): LocalDate = repository.getSchedule()?.date ?: LocalDate.MAX
}
