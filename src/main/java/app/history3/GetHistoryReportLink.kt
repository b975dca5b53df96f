/*
 * Asks the history repository for a report link covering the chosen period's months up to today's
 * date, returning the link or null.
 */
package app.history3

import app.notifications.symptom.HistoryRange
import repository.HistoryRepository
import app.result.DateInfo
import app.result.InvokeResultError
import app.result.InvokeResultSuccess
import app.usecase.UseCase

class GetHistoryReportLink(private val historyRepository: HistoryRepository, private val dtUtils: DateInfo) :
    UseCase<GetHistoryReportLink.Params, String?>() {

    data class Params(val period: HistoryRange)

    override suspend fun doWork(params: Params): String? {
        /**
         * Any result that is not an error is cast as a success carrying a String.
         */
        return when (val result = historyRepository.getReportLink(params.period.months, dtUtils.getDate())) {
            is InvokeResultError -> null
            else -> (result as InvokeResultSuccess<String>).data
        }
    }
}
