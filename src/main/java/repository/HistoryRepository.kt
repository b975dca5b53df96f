package repository

import app.history3.UpdateHistoryDetailsAction
import app.notifications.symptom.DayRecord
import app.notifications.symptom.DaySymptoms
import app.notifications.symptom.InrMeasurement
import app.notifications.symptom.MeasurementInfo
import app.notifications.symptom.MeasurementView
import app.result.InvokeResult
import org.threeten.bp.LocalDate

/**
 * What the history screens read: warfarin marks by epoch seconds, INR values and symptoms by date,
 * and the report link from the server.
 */
interface HistoryRepository {
    /** The warfarin marks between the two instants (epoch seconds), oldest first. */
    suspend fun fetchCalendarByIds(from: Long, to: Long): List<MeasurementInfo>

    /** The latest warfarin mark between the two instants (epoch seconds). */
    suspend fun fetchCalendarByRange(from: Long, to: Long): MeasurementView?

    /** The symptoms of the date. */
    suspend fun fetchDailySummary(date: LocalDate): DaySymptoms?

    /** Symptoms and INR values of every date up to this one, latest first. */
    suspend fun fetchDailyReport(date: LocalDate): List<DayRecord>

    /** The INR values of the last month dates that have any, up to lastDate. */
    suspend fun fetchMonthlyHistory(month: Int, lastDate: LocalDate): List<InrMeasurement>

    /** The INR values between the two dates, latest first. */
    suspend fun fetchRangeSummary(startDate: LocalDate, endDate: LocalDate): List<InrMeasurement>

    /** The symptoms between the two dates, latest first. */
    suspend fun fetchRangeReport(startDate: LocalDate, endDate: LocalDate): List<DaySymptoms>

    suspend fun getReportLink(type: Int, date: LocalDate): InvokeResult<String>

    /** Runs the edit; a successful one asks for a sync. */
    suspend fun confirmSync(block: UpdateHistoryDetailsAction)

    /** Runs the edit; one that changed something asks for a sync. */
    suspend fun runInTransaction(block: suspend () -> Boolean)

    // The names the use cases call these by.
    suspend fun getMeasurements(from: Long, to: Long): List<MeasurementInfo> = fetchCalendarByIds(from, to)
    suspend fun getMeasurementView(from: Long, to: Long): MeasurementView? = fetchCalendarByRange(from, to)
    suspend fun getDaySymptoms(date: LocalDate): DaySymptoms? = fetchDailySummary(date)
    suspend fun getDaySymptoms(startDate: LocalDate, endDate: LocalDate): List<DaySymptoms> =
        fetchRangeReport(startDate, endDate)
    suspend fun getDayRecords(date: LocalDate): List<DayRecord> = fetchDailyReport(date)
    suspend fun getInrMeasures(months: Int, date: LocalDate): List<InrMeasurement> = fetchMonthlyHistory(months, date)
    suspend fun getInrMeasures(startDate: LocalDate, endDate: LocalDate): List<InrMeasurement> =
        fetchRangeSummary(startDate, endDate)
}
