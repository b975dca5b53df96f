package inrcheck

import org.threeten.bp.LocalDate
import repository.InrMeasureRepository

/**
 * Whether an INR value is saved for a date.
 */
class InrMeasureChecker(private val repository: InrMeasureRepository) {
    suspend fun isMeasureExists(date: LocalDate): Boolean = repository.getMeasures(date).isNotEmpty()
}
