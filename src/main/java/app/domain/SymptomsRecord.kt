package app.domain

import app.notifications.symptom.SymptomSelection
import org.threeten.bp.LocalDate

/**
 * The symptoms recorded for one day.
 */
interface SymptomsRecord {
    val savedDate: LocalDate

    fun getSymptoms(): List<SymptomSelection>
}
