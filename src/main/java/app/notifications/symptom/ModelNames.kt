package app.notifications.symptom

// Names the Kotlin callers use for the shared models.

/** The target range of the account. */
typealias HistoryTarget = app.domain.TargetRange

/** The target range a new measure is classified against. */
typealias InrTarget = app.domain.TargetRange

/** One INR measure. */
typealias InrMeasure = EditableMeasurement

/** The date of the next INR measurement. */
typealias InrSchedule = Dated

/** The symptoms of one day. */
typealias ScheduleItem = app.domain.SymptomsRecord

/** The diagnoses chosen by the patient. */
typealias Diagnosis = SymptomGroup

/** One drug of the compatibility list. */
typealias DrugInteraction = IdentifiedItem
