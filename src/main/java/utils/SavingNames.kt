package utils

import app.data.source.LocalDateDataSource
import app.domain.interactor.DoseRecordFactory
import app.entities.InrMeasureEntity
import app.notifications.symptom.InputSource
import app.notifications.symptom.InrTier
import org.threeten.bp.LocalDate

/** The target-range group of a tier: measures of the same group are compared (its code, as SaveInrMeasure compares). */
val InrTier.group: Long
    get() = code

/** DoseRecordFactory.createDoseRecord under the argument names SavingUtils passes. */
fun DoseRecordFactory.createDoseRecord(
    id: String,
    date: LocalDate,
    value: Float,
    order: Int,
    by: InputSource,
    dateTier: InrTier,
    note: String
): InrMeasureEntity = createDoseRecord(id, date, value, order, by, dateTier, note)

/** The suggested date store's save under the name SavingUtils calls. */
suspend fun LocalDateDataSource.saveSuggestDate(date: LocalDate) = saveSuggestedDate(date)
