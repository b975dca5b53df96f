/*
 * Answers history reads from the local queries, fetches report links from the remote API, and
 * switches refresh off after edits that report a change. Every LocalDate is passed on as its
 * ISO-8601 text (yyyy-MM-dd), so the queries and the request receive plain strings, never date
 * objects.
 */
package app.data.repository

import app.data.WarfarinQueries
import api.HistoryApi
import repository.HistoryRepository
import app.history3.UpdateHistoryDetailsAction
import app.notifications.symptom.InrMeasurement
import app.refresh.RefreshRegistry
import app.result.InvokeResult
import app.result.InvokeResultError
import app.result.InvokeResultSuccess
import app.version.ReportBodyRequest
import org.threeten.bp.LocalDate

internal class HistoryRepositoryImpl(
    private val api: HistoryApi,
    private val queries: WarfarinQueries,
    private val syncManager: RefreshRegistry,
) : HistoryRepository {
    override suspend fun fetchCalendarByIds(from: Long, to: Long) =
        queries.findEntriesBetween(from, to)

    override suspend fun fetchCalendarByRange(from: Long, to: Long) =
        queries.findSyncBetween(from, to)

    override suspend fun fetchDailySummary(date: LocalDate) =
        queries.findByName(date.toString())

    override suspend fun fetchDailyReport(date: LocalDate) =
        queries.findByUuid(date.toString())

    override suspend fun fetchMonthlyHistory(month: Int, lastDate: LocalDate): List<InrMeasurement> =
        queries.findByIdAndName(month, lastDate.toString())

    override suspend fun fetchRangeSummary(startDate: LocalDate, endDate: LocalDate) =
        queries.findByNameAndRange(startDate.toString(), endDate.toString())

    /**
     * Any Throwable raised while building the request or during the call becomes an
     * InvokeResultError, so callers read a failure from the result instead of catching it.
     */
    override suspend fun getReportLink(type: Int, date: LocalDate): InvokeResult<String> {
        return try {
            val timeStr = date.toString()

            val response = api.fetchReportLink(
                ReportBodyRequest(type, timeStr)
            )
            // Only the link field of the response is returned.
            InvokeResultSuccess(response.link)
        } catch (e: Throwable) {
            InvokeResultError(e)
        }
    }

    override suspend fun confirmSync(block: UpdateHistoryDetailsAction) {
        // The action's Boolean result decides the outcome: false leaves refresh as it was.
        val result = block.invoke()
        if (result) syncManager.setRefreshEnabled(false)
    }

    override suspend fun runInTransaction(block: suspend () -> Boolean) {
        // Refresh is switched off only when the edit changed something.
        if (block()) syncManager.setRefreshEnabled(false)
    }

    override suspend fun fetchRangeReport(startDate: LocalDate, endDate: LocalDate) =
        queries.findByUuidAndTimestamp(startDate.toString(), endDate.toString())
}
