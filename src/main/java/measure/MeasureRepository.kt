package measure

import app.notifications.symptom.EditableMeasurement
import org.threeten.bp.LocalDate
import repository.InrMeasureRepository

/** Finds the INR measure of a day. */
class MeasureRepository(private val repository: InrMeasureRepository) {
    data class Query(val date: LocalDate)

    /** The latest measure of the day; null when the day has none. */
    suspend fun find(query: Query): EditableMeasurement? = repository.storeRemote(query.date)
}
