package app.domain.interactor

import app.entities.InrScheduleEntity
import app.entities.RecordItem
import app.notifications.symptom.MeasurementInfo
import org.threeten.bp.LocalDate

// The names the use cases call the DoseRecordFactory members by.

/** A new warfarin mark at timeSeconds (epoch seconds). */
fun DoseRecordFactory.createMark(
    timeSeconds: Long,
    isTaken: Boolean,
    actualTabletsCount: Float,
    plannedTabletsCount: Float,
): RecordItem = createTimedDose(timeSeconds, isTaken, actualTabletsCount, plannedTabletsCount)

/** The stored mark with a new taken flag and tablet count. */
fun DoseRecordFactory.updateMark(isTaken: Boolean, tabletsCount: Float, mark: MeasurementInfo): RecordItem =
    createScheduleAlarm(isTaken, tabletsCount, mark)

/** An INR measurement schedule for the date. */
fun DoseRecordFactory.createInrSchedule(date: LocalDate, enabled: Boolean): InrScheduleEntity =
    createDoseSummary(date, enabled)
