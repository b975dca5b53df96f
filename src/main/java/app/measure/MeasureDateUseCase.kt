package app.measure

import org.threeten.bp.LocalDate

/** Request of the last-measure-date lookup (measure.NotificationUseCase). */
object MeasureDateUseCase {
    /** The day to look back from; today when null. */
    data class Request(val today: LocalDate? = null)
}
