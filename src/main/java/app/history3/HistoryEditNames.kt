package app.history3

import app.domain.TargetRange
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.MeasurementInfo
import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.SymptomType
import app.result.DateInfo
import org.threeten.bp.LocalDate

// The names the history edit calls the model members by.

/** The measure's uuid. */
val EditableMeasurement.id: String get() = uuid

/** A measure added in the edit: it has no position in its day yet (stored ones count from 1). */
val EditableMeasurement.isNew: Boolean get() = position <= 0

/** The measure's position among the measures of its day. */
var EditableMeasurement.order: Int
    get() = position
    set(value) = setPosition(value)

val SymptomSelection.type: SymptomType get() = symptom

val UpdateHistoryDetails.Params.date: LocalDate get() = localDate

fun DateInfo.today(): LocalDate = date

/** The tablets planned for the marked day. */
fun MeasurementInfo.getPlanned(): Float = min

/** The day the target range was set. */
val TargetRange.date: LocalDate get() = savedDate
