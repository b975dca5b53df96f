package measure

import app.measure.MeasureDateUseCase
import app.result.DateInfo
import org.threeten.bp.LocalDate
import repository.InrMeasureRepository

/**
 * The date of the latest INR measure on or before a day (the home tab opens that day's history).
 */
class NotificationUseCase(
    private val repository: InrMeasureRepository,
    private val dtUtils: DateInfo
) {
    suspend fun lastMeasureDate(request: MeasureDateUseCase.Request): LocalDate? =
        repository.getLastDate(request.today ?: dtUtils.date)
}
