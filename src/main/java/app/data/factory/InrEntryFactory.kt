package app.data.factory

import app.domain.interactor.DoseRecordFactory
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.InputSource
import app.notifications.symptom.InrTier
import org.threeten.bp.LocalDate

/**
 * Builds a new INR measure; sequence is its position among the measures of the day.
 */
object InrEntryFactory {
    fun create(
        factory: DoseRecordFactory,
        id: String,
        date: LocalDate,
        inrValue: Float,
        sequence: Int,
        source: InputSource,
        tier: InrTier,
    ): EditableMeasurement = factory.createDoseRecord(id, date, inrValue, sequence, source, tier, null)
}
